/*
 * Immutable record pairing a title and description with a list of strings.
 */
package com.lantalin.beato.model

data class Notices(val title: String,val description: String,val data: List<String>)

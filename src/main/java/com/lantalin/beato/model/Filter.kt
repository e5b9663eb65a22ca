/*
 * Pairs a filter title with the string options listed under it.
 */
package com.lantalin.beato.model

data class Filter(
    val title: String,
    val data: List<String>
)

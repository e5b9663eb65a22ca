/*
 * Holds two strings and a flag; generated equality compares all three.
 */
package com.lantalin.beato.model

data class Categories(val title: String, val image: String, val isTag: Boolean)

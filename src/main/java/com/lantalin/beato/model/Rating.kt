/*
 * Holds a whole-number rating, a title, and a mutable list of option strings.
 */
package com.lantalin.beato.model

data class Rating(val rating: Long, val title: String, val options: ArrayList<String>)

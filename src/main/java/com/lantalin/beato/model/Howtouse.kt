/*
 * Pairs a type string with a url string, and neither may be null.
 */
package com.lantalin.beato.model

data class Howtouse(
    val type: String,
    val url: String
)

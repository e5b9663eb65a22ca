/*
 * Text label paired with a background colour kept as a String.
 */
package com.lantalin.beato.model

data class Tag(
    val bgColour: String,
    val text: String
)

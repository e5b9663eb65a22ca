/*
 * Mutable answer text and selection flag, defaulting to empty and unselected.
 */
package com.lantalin.beato.model

data class Option(
    var answer: String="",
    var isSelected: Boolean = false
)

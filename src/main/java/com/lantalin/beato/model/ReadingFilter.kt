/*
 * Describes one selectable filter by title and icon, with a mutable, nullable selection flag
 * defaulting to false.
 */
package com.lantalin.beato.model

data class ReadingFilter(
    val title: String,
    val icon: String,
    var selected: Boolean? = false
)

/*
 * Pairs a date string with a selection flag; only the flag can change.
 */
package com.lantalin.beato.model

data class StringIsSelected (
    val date: String,
    var isSelected: Boolean
)

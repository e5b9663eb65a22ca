/*
 * Id/value pair whose mutable isSelected, defaulting to false, still counts in equals and
 * hashCode.
 */
package com.lantalin.beato.model

data class KeyValuePair(
    val id: String,
    val value: String,
    var isSelected: Boolean = false
)

/*
 * Holds one filter entry as an id string and its value.
 */
package com.lantalin.beato.model

data class FilterElement(
    val id: String,
    val value: String
)

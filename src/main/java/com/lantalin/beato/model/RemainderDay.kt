/*
 * Immutable pair of a list of day strings and one time string.
 */
package com.lantalin.beato.model

data class RemainderDay(
    val days : List<String>,
    val time : String
)

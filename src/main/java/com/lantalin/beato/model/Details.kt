/*
 * Pairs the days and time strings as given, with no parsing or checks.
 */
package com.lantalin.beato.model

data class Details(
    val days: String,
    val time: String
)

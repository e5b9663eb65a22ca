/*
 * Immutable record of an id, step count, calories, unit and time string.
 */
package com.lantalin.beato.model

data class Routine(
    val id: Long,
    val steps: Long,
    val calories: Double,
    val unit: String,
    val apptime: String
)

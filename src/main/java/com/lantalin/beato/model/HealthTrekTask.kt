/*
 * Immutable record pairing a task name with two integer icon values.
 */
package com.lantalin.beato.model

data class HealthTrekTask(
    val icon: Int,
    val taskName: String,
    val icon1: Int
)

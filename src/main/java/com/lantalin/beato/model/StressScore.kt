/*
 * Immutable score record with time, result text, integer score and title, all required.
 */
package com.lantalin.beato.model

data class StressScore(
    val apptime: String,
    val result: String,
    val score: Int,
    val title: String
)

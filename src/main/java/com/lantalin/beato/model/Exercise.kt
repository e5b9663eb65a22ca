/*
 * Records one exercise entry: its type, a Long time value and a description.
 */
package com.lantalin.beato.model

data class Exercise(
    val type: String,
    val time: Long,
    val description: String,
)

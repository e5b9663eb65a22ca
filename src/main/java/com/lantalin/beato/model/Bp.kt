/*
 * Carries a systolic and a diastolic reading as Long values, plus a free-text description.
 */
package com.lantalin.beato.model

data class Bp(
    val systolic: Long,
    val diastolic: Long,
    val description: String
)

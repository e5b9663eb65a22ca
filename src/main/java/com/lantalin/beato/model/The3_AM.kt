/*
 * Holds one reading: its type and time as text, plus numeric value, id and date.
 */
package com.lantalin.beato.model

data class The3_AM(
    val readingtype: String,
    val reading: Long,
    val readingid: Long,
    val readingtime: String,
    val date: Long
)

/*
 * Holds one recorded reading, where only the id and value are numeric and the rest are strings.
 */
package com.lantalin.beato.model

data class ReadingObject(
    val readingid: Long,
    val reading_value: Long,
    val reading_time: String,
    val units: String,
    val date: String,
    val time: String,
    val reading_measure: String
)

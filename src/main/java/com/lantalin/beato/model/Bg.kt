/*
 * Holds one device reading record: its value, average, unit, status, timing strings and
 * description, all non-null.
 */
package com.lantalin.beato.model

/**
 * The data class derives equals, hashCode and copy from all twelve properties.
 */
data class Bg(
    val reading: Long,
    val avgreading: Long,
    val readingdevice: String,
    val unit: String,
    val id: Long,
    val readingstatus: String,
    val devicenumber: String,
    val apptime: String,
    val readingtime: String,
    val readingtype: String,
    val timeleft: String,
    val description: String
)

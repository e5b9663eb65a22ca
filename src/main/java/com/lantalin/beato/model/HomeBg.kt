/*
 * Immutable record of one integer reading, with a Long id and string fields for times, unit,
 * status and device.
 */
package com.lantalin.beato.model

data class HomeBg(
    val id: Long,
    val readingtime: String,
    val readingtype: String,
    val reading: Int,
    val apptime: String,
    val unit:String,
    val readingstatus:String,
    val devicenumber:String,
    val readingdevice:String,
    val activityName:String
)

/*
 * Carries one reading record as mutable, mostly String fields.
 */
package com.lantalin.beato.cgm.model

/**
 * Equality covers all eleven fields; only apptime_ts is a Long.
 */
data class Reading(
    var apptime: String,
    var apptime_ts: Long,
    var created: String,
    var devicenumber: String,
    var entrydate: String,
    var id: String,
    var reading: String,
    var readingdevice: String,
    var readingtime: String,
    var readingtype: String,
    var units: String
)

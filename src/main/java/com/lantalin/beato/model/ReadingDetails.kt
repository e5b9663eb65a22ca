/*
 * Holds one reading's value, time, measure, notes, tagged user, change figures, date, type, device
 * and unit.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson reads and writes the JSON key "entrydate" into readingdate; since most fields are var,
 * equals and hashCode can change after construction.
 */
data class ReadingDetails(
    var readingid: Long,
    val readingValue: Long,
    var readingTime: String,
    var readingMeasure: String,
    var readingNotes: String,
    var taggedUserid: Long,
    var taggedUserName: String,
    var showReadingChange: Boolean,
    var readingChangeValue: Long,
    val apptime: Long,
    @SerializedName("entrydate") val readingdate: String,
    var readingtype: String,
    var readingdevice: String,
    var devicenumber: String,
    var readingUnit: String
) : Serializable

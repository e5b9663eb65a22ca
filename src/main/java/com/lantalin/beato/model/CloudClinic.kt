/*
 * Holds past and upcoming appointment texts plus a tagged doctor, with an optional appointment.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case JSON keys to these properties, and the constructor defaults
 * appointment to null.
 */
data class CloudClinic(
    @SerializedName("appt_past_title")
    val apptPastTitle: String,

    @SerializedName("appt_past_content")
    val apptPastContent: String,

    @SerializedName("appt_title")
    val apptTitle: String,

    @SerializedName("appt_content")
    val apptContent: String,

    @SerializedName("tagged_doctor")
    val taggedDoctor: HomeTaggedDoctor,

    val appointment: Appointment? = null
)

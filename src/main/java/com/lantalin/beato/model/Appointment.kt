/*
 * Describes one appointment for Gson, where @SerializedName maps snake_case JSON keys such as
 * appt_ts onto camelCase properties. The fields time, id, docid, userid and orderid match their
 * JSON keys by name.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Appointment(
    @SerializedName("show_prescription") val showPrescription: Boolean,
    @SerializedName("start_consultation") val startConsultation: Boolean,
    @SerializedName(value = "appt_ts") val apptTs: String,
    @SerializedName("appt_date") val apptDate: String,
    val time: String, val id: Long, @SerializedName("doctor_name")  val doctorName: String, @SerializedName("doctor_image") val doctorImage: String,
    val docid: Long, val userid: Long,
    val orderid: Long,
    @SerializedName("appt_type")val apptType: String
)

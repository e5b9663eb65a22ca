/*
 * Describes a health-record reply: a success flag, message, date and report filters, report types
 * and reading data.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class HealthRecord(
    @SerializedName("is_success")
    val isSuccess: Boolean,
    val message: String,
    @SerializedName("date_filter")
    val dateFilter: Filter,
    @SerializedName("report_filter")
    val reportFilter: List<String>,
    @SerializedName("reports_type")
    val types: List<Type>,
    @SerializedName("reading_data")
    val readingData: List<ReadingData>
)

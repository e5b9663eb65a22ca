/*
 * Carries a health-records result: a success flag and message, one date filter, and six typed
 * lists.
 */
package com.lantalin.beato.model

data class HealthRecordsModel(
    val is_success: Boolean,
    val message: String,
    val date_filter: DateFilter,
    val summary_card: List<SummaryCard>,
    val reading_filters: List<ReadingFilter>,
    val time_line_data: List<TimeLineData>,
    val report_filter: List<ReportData>,
    val record_data: List<RecordsData>
)

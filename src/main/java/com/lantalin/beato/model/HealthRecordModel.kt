/*
 * Carries success, message, filters, timeline records, graph points and add-log details together.
 */
package com.lantalin.beato.model

data class HealthRecordModel(
    val is_success: Boolean,
    val message: String,
    val filters: Filters,
    val record_data: List<TimeLineData>,
    val graph_data: List<Graph>,
    val add_log: AddLog
)

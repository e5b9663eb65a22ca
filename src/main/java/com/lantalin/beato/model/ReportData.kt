/*
 * Pairs a report title with a flag for whether it is selected.
 */
package com.lantalin.beato.model

data class ReportData(
    val title: String,
    val is_selected: Boolean
)

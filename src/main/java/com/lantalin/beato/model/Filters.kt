/*
 * Bundles one date filter with lists of summary cards and reading filters.
 */
package com.lantalin.beato.model

data class Filters(
    val date_filter: DateFilter,
    val summary_card: List<SummaryCard>,
    val reading_filters: List<ReadingFilter>,
)

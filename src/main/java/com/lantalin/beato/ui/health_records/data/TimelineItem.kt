/*
 * Groups measurement entries under one header date; the list defaults to empty, not null.
 */
package com.lantalin.beato.ui.health_records.data

data class TimelineItem(
    val headerDate: String? = null,
    val detailsList: List<SingleDescriptionItem>? = mutableListOf()
)

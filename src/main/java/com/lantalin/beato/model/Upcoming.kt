/*
 * Pairs a titled, described upcoming section with its list of UpcomingDatum items.
 */
package com.lantalin.beato.model

data class Upcoming(
    val title: String,
    val description: String,
    val data: List<UpcomingDatum>
)

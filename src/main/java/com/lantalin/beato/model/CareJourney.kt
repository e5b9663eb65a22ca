/*
 * Groups a titled care journey into separate lists of past and upcoming events.
 */
package com.lantalin.beato.model

data class CareJourney(
    val past_events: List<PastEvent>,
    val title: String,
    val upcoming_events: List<UpcomingEvent>
)

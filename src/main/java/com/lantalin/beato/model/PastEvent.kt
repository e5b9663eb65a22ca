/*
 * Groups a list of events under one date string.
 */
package com.lantalin.beato.model

data class PastEvent(
    val date: String,
    val events: List<Event>
)

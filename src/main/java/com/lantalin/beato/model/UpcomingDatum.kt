/*
 * Holds one upcoming entry's texts, plus controller, activity name and URL strings.
 */
package com.lantalin.beato.model

data class UpcomingDatum(
    val update: String,
    val highlight: String,
    val cta: String,
    val controller: String,
    val activityName: String,
    val url: String
)

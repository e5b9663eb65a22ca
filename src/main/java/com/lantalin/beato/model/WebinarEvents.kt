/*
 * Holds one webinar event entry; banner_url alone is nullable and defaults to null when omitted.
 */
package com.lantalin.beato.model

data class WebinarEvents(
    val id: Long,
    val schedule: String,
    val cta_url: String,
    val activityName: String,
    val controller: String,
    val nav_pills: NavPills,
    val title: String,
    val subtitle: String,
    val ctas: List<Cta>,
    val banner_url: String? = null
)

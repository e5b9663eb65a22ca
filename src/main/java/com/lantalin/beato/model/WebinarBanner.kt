/*
 * Holds one webinar banner's display, link and campaign fields as a plain value class.
 */
package com.lantalin.beato.model

/**
 * isTracked is the only var, starts false and counts in equals, so flipping it changes equality.
 */
data class WebinarBanner(
    val id: String,
    val name: String,
    val image_url: String,
    val controller: String,
    val activityName: String,
    val section: String,
    val order: Long,
    val startdate: Any? = null,
    val enddate: Any? = null,
    val bannerid: Long,
    val url: String,
    val categoryid: Long,
    val productid: Long,
    val campaigns: Campaigns,
    val color: String,
    val bgcolor: String,
    val save: String,
    val saveicon: String,
    val show_saving_tag: Boolean,
    val type: String,

    var isTracked: Boolean = false
)

/*
 * Groups a webinar page's success flag, banner, nav pills, profile, text and cta details.
 */
package com.lantalin.beato.model

data class WebinarDetails(
    val is_success: Boolean,
    val banner_url: String,
    val nav_pills: NavPills,
    val profile: WebinarProfile,
    val title: String,
    val description: String,
    val cta_details: CtaDetails
)

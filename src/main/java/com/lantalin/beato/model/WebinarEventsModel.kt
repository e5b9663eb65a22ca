/*
 * Groups a success flag with the banner, upcoming and past webinar event lists.
 */
package com.lantalin.beato.model

data class WebinarEventsModel(
    val is_success: Boolean,
    val banner_1: List<WebinarBanner>,
    val upcoming: List<WebinarEvents>,
    val past_events: List<WebinarEvents>
)

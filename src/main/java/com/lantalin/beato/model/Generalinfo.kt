/*
 * Immutable record that groups boolean flags, Int counts, one Long value and text fields into a
 * single value.
 */
package com.lantalin.beato.model

/**
 * Only youtubePopup may be null; every other field must be given non-null, and the generated
 * equals, hashCode and copy cover all of them.
 */
data class Generalinfo(
    val dlpuser: Boolean,
    val drluser: Boolean,
    val offlineuser: Boolean,
    val isNew: Boolean,
    val hasChildProfile: Boolean,
    val isParent: Boolean,
    val cartqty: Int,
    val addressid: Int,
    val bluetooth: Boolean,
    val profilecompletionpercent: Int,
    val isenrolledincareprogram: Boolean,
    val isSubscribed: Boolean,
    val csphonenumber: String,
    val subscriptionPlan: String,
    val recommended_products_text: String,
    val newFeature: String,
    val showdoctorconsult: Boolean,
    val troubleshoot_seconds: Long,
    val youtubePopup: YoutubePopup?,
    val bg_curv_count: Boolean,
    val newCurv: Boolean,
    val ambrosia_url: String,
    val newSmart: Boolean
)

/*
 * Carries subscription status, plan name and expiry, plus controller, activity and care-link
 * strings.
 */
package com.lantalin.beato.model

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class Subscription(
    val is_subscribed: Boolean? = null,
    val plan_name: String? = null,
    val plan_expiry: String? = null,
    val controller: String? = null,
    val activityName: String? = null,
    val cta_care_url: String? = null
)

/*
 * Holds a Long heart rate with its unit, a stress status, a first-time flag and call-to-action
 * fields.
 */
package com.lantalin.beato.model

data class WellfyScore(
    val title: String,
    val heartRate: Long,
    val unit: String,
    val stressStatus: String,
    val cta_text: String,
    val cta_url: String,
    val first_time: Boolean,
    val controller: String,
    val activityName: String
)

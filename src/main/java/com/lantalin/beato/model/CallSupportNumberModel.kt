/*
 * Groups two phone numbers, a health-coach URL, a controller and activity name, and chat and call
 * support times, all as plain strings.
 */
package com.lantalin.beato.model

data class CallSupportNumberModel(
    val phone_cs: String,
    val phone_healthcoach: String,
    val healthcoach_url: String,
    val controller: String,
    val activityName: String,
    val chatSupportTime: String,
    val callSupportTime: String

)

/*
 * Holds nine optional strings, one for each named feature such as profile, logs, orders and
 * reminders, and every one defaults to null.
 */
package com.lantalin.beato.model

data class NewRewards(
    val my_profile: String? = null,
    val my_logs: String? = null,
    val health_tracker: String? = null,
    val my_prescription: String? = null,
    val tag_your_doctor: String? = null,
    val my_order: String? = null,
    val blood_glucose_reminder: String? = null,
    val medicine_reminder: String? = null,
    val alert_contact: String? = null
)

/*
 * Serializable record whose id is fixed, whose meal_type and time_value can change, and whose
 * remind_on starts as an empty list.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Reminder (
    val id: Long,
    var meal_type: Long,
    val remind_on: ArrayList<Day>? = ArrayList<Day>(),
    val reminder_time: String? = null,
    var time_value: Long = 0

):Serializable

/*
 * Serializable record of one reminder: its source, meal type, optional days (empty by default) and
 * time (zero by default).
 */
package com.lantalin.beato.persistence

import com.lantalin.beato.model.Day
import java.io.Serializable

data class MigrateReminder(
        val source: String,
        var meal_type: Long,
        val remind_on: ArrayList<Day>? = ArrayList(),
        var reminder_time: Long = 0
        ) : Serializable

/*
 * Describes a reading reminder by its source, meal type, remind-on entries and time, all of them
 * required.
 */
package com.lantalin.beato.model

data class NewSugarReadingReminderModel(
    val source: String,
    val mealType: Long,
    val remindOn: List<RemindOn>,
    val reminderTime: Long
)

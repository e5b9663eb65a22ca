/*
 * Holds one logged activity entry, with its time as text and as a Long, plus any attached
 * medicines.
 */
package com.lantalin.beato.cgm.model

data class Activities(
    val app_time: String,
    val app_time_ts: Long,
    val description: String,
    val duration: String,
    val id: String,
    val intake: String,
    val isAllDay: String,
    val mealType: String,
    val medicine: ArrayList<MedicineModel>,
    val mood: String,
    val type: String
)

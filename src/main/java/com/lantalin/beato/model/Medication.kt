/*
 * Medication section with title, description, call-to-action, controller, activity name and its
 * MedicationDatum entries.
 */
package com.lantalin.beato.model

data class Medication(
    val title: String,
    val description: String,
    val cta: String,
    val controller: String,
    val activityName: String,
    val data: List<MedicationDatum>
)

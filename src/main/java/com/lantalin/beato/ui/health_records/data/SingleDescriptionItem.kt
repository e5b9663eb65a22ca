/*
 * One measurement entry: title, value, unit, time, action description and notes, all optional
 * text.
 */
package com.lantalin.beato.ui.health_records.data

data class SingleDescriptionItem(
    val itemTitle: String? = null,
    val measurementData: String? = null,
    val measurementUnit: String? = null,
    val time: String? = null,
    val actionDescription: String? = null,
    val notes: String? = null

)

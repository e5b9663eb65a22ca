/*
 * A record filter option: title, integer image and a checked flag, false by default.
 */
package com.lantalin.beato.ui.health_records.data

data class RecordFilterItem(
    val title: String? = null,
    val image: Int? = null,
    val isChecked: Boolean? = false

)

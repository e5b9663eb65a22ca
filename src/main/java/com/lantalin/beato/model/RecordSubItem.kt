/*
 * Describes one uploaded record; all five fields are nullable strings that default to null.
 */
package com.lantalin.beato.model

data class RecordSubItem(
    val image_url: String? = null,
    val file_name: String? = null,
    val upload_time: String? = null,
    val record_type: String? = null,
    val document_url: String? = null
)

/*
 * An immutable value holding five required, non-null strings, compared field by field.
 */
package com.lantalin.beato.model

data class Footer(
    val cta_action: String,
    val cta_text: String,
    val description: String,
    val event_id: String,
    val title: String
)

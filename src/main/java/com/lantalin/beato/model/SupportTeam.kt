/*
 * Support team entry; all five fields are required, non-null strings.
 */
package com.lantalin.beato.model

data class SupportTeam(
    val cta_text: String,
    val cta_url: String,
    val description: String,
    val image_url: String,
    val title: String
)

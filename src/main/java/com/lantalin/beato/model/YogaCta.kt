/*
 * Holds one call-to-action's link, icon, text and two colors, all required, non-null strings.
 */
package com.lantalin.beato.model

data class YogaCta(
        val cta_url: String,
        val icon: String,
        val cta_text: String,
        val cta_color: String,
        val cta_bgcolor: String
)

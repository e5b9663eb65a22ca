/*
 * Immutable record of seven string fields, running from bg and icon to phone.
 */
package com.lantalin.beato.model

data class Healthcoach(
    val bg: String,
    val icon: String,
    val tag: String,
    val title: String,
    val description: String,
    val ctaText: String,
    val phone:String
)

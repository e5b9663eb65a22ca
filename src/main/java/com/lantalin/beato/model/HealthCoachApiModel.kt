/*
 * Holds a phone number with its call-to-action text.
 */
package com.lantalin.beato.model

data class HealthCoachApiModel(
    val phone: String,
    val ctaText: String
)

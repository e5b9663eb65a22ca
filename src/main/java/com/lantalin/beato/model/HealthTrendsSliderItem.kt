/*
 * Immutable record pairing a name with a color held as a string.
 */
package com.lantalin.beato.model

data class HealthTrendsSliderItem(
    val name: String,
    val color: String
)

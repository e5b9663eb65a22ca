/*
 * Pairs a health condition's title with an image string.
 */
package com.lantalin.beato.model

data class HealthCondition(
    val title: String,
    val image: String
)

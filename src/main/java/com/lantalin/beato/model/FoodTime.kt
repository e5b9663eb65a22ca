/*
 * Pairs a food-time title with whether that option is selected.
 */
package com.lantalin.beato.model

data class FoodTime(
    val title: String,
    val selected: Boolean
)

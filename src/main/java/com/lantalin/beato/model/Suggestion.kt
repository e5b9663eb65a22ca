/*
 * Plain data holder for one suggested product, its offer text and prices.
 */
package com.lantalin.beato.model

data class Suggestion(
    val image: String,
    val offer: String,
    val offered_prize: String,
    val original_prize: String,
    val title: String,
    val productid :String
)

/*
 * Groups trending cards under a title; the card list is mutable and starts empty.
 */
package com.lantalin.beato.model

data class RecipeContent(
    val title: String,
    val content: MutableList<TrendingCard> = mutableListOf()

)

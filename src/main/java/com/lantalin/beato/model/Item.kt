package com.lantalin.beato.model

/**
 * One title and value line of a health summary card.
 */
data class Item(
    val title: String,
    val value: String
)

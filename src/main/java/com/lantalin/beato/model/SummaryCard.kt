/*
 * Holds one summary card's display settings together with its list of Item entries.
 */
package com.lantalin.beato.model

data class SummaryCard(
    val title : String,
    val icon : String,
    val color_code : String,
    val data: List<Item>,
    val unit: String,
    val type :String
)

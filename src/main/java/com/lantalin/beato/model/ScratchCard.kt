/*
 * Holds six strings describing one scratch card, with value-based equality and copy.
 */
package com.lantalin.beato.model

data class ScratchCard(
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val controller: String,
    val activityname: String
)

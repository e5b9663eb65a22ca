/*
 * Holds one item's display text, icon and background, navigation targets, and product and category
 * ids.
 */
package com.lantalin.beato.model

data class Essential(
    val activityName: String,
    val bg: String,
    val icon: String,
    val line1: String,
    val line2: String,
    val controller: String,
    val url: String,
    val event: String,
    val productid: Int,
    val categoryid: Int,
    val tag: Tag?
)

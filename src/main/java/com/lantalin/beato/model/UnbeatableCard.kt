/*
 * Describes one card; Gson maps the snake_case JSON keys for the thumbnail, CTA URL and CTA text
 * onto camelCase fields through SerializedName.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * eventTracked is the only mutable property and starts false, so it can be flipped after the card
 * is built.
 */
data class UnbeatableCard(
    val id: Long,
    val total : Long,
    val key: String,
    val title: String,
    val description: String,
    @SerializedName("thumbnail_image_url")
    val thumbnailImageURL: String,
    val bookmarked: Boolean,
    val tags: List<String>,
    @SerializedName("cta_url")
    val ctaURL: String,
    @SerializedName("cta_text")
    val ctaText: String,
    val footer: String,
    val activityName: String,
    val controller: String,
    val productid : Long,
    val categoryid : Long,
    var eventTracked: Boolean = false
)

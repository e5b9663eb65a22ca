/*
 * Holds one trending content card decoded from JSON by Gson. It carries display text, an image,
 * call-to-action and video links, and the ids of a product and a category.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * bookmarked and isTracked are var, so a card can be updated in place after decoding.
 */
data class TrendingCard(
    val id: Long,
    val key: String,
    val type: String,
    val title: String,
    val categoryname: String,
    val description: String,
    @SerializedName("thumbnail_image_url")
    val thumbnailImageURL: String,
    var bookmarked: Boolean,
    val tags: List<String>,
    @SerializedName("cta_url")
    val ctaURL: String,
    @SerializedName("cta_text")
    val ctaText: String,
    val footer: String,
    val activityName: String,
    val controller: String,
    val productid: Long,
    val categoryid: Long,
    @SerializedName("video_icon")
    val videoIcon: String? = null,
    val video_url : String,
    var isTracked : Boolean = false
)

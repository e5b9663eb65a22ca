/*
 * Holds one recipe card as parsed by Gson; SerializedName maps the two snake_case JSON keys onto
 * the camel-case URL properties.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * isTracked is the only mutable property and defaults to false when not passed.
 */
data class RecipeCard(
    val id: Long,
    val key: String,
    val title: String,
    val description: String,
    @SerializedName("thumbnail_image_url")
    val thumbnailImageURL: String,
    val bookmarked: Boolean,
    val tags: List<String>,
    @SerializedName("video_url")
    val videoURL: String,
    val activityName: String,
    val controller: String,
    val productid: Long,
    val categoryid: Long,
    var isTracked:Boolean = false
)

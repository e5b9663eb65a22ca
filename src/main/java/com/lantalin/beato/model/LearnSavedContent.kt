/*
 * Describes one saved content item with its bookmark flag, thumbnail URL and video URL.
 */
package com.lantalin.beato.model

data class LearnSavedContent(
    val id: Int,
    val key: String,
    val title: String,
    val description: String,
    val bookmarked: Boolean,
    val thumbnail_image_url: String,
    val video_url: String
)

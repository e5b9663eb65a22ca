/*
 * Holds a keyed, tagged content item with description, thumbnail, bookmark state and cta_url link.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * Property names match the JSON keys directly.
 */
data class Content3(
        val id: Int,
        val key: String,
        val title: String,
        val description: String,
        val thumbnail_image_url: String,
        val bookmarked: Boolean,
        @SerializedName("cta_url")
        val cta_url: String,
        val tags: List<String>
)

/*
 * Describes one yoga item with display text, tags, bookmark state and optional call-to-action
 * data.
 */
package com.lantalin.beato.model

/**
 * The single cta fields and the ctas list default to null, so callers may omit them.
 */
data class Yoga(
    val id: Long,
    val key: String,
    val title: String,
    val description: String,
    val thumbnail_image_url: String,
    val bookmarked: Boolean,
    val tags: List<String>,
    val videotext: String,
    val peopletext: String,
    val cta_url: String? = null,
    val cta_text: String? = null,
    val cta_color: String? = null,
    val activityName: String,
    val controller: String,
    val productid: Long,
    val categoryid: Long,
    val ctas : List<YogaCta>? = null
)

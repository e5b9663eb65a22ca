/*
 * Holds a keyed, tagged content item with bookmark state, links, and product and category ids.
 */
package com.lantalin.beato.model

data class Content2(
    val id: Int,
    val key: String,
    val title: String ,
    val tags: List<String>,
    val bookmarked: Boolean,
    val cta_url: String,
    val thumbnail_image_url: String,
    val activityName: String,
    val productid: Int,
    val categoryid: Int
)

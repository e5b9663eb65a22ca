/*
 * Immutable value holder that groups a title, a description, an image URL, cta_text and a list of
 * ContentTips.
 */
package com.lantalin.beato.model

data class Tips(
    val title: String,
    val content: List<ContentTips>,
    val cta_text: String,
    val image_url: String,
    val description: String
)

/*
 * Holds one webinar card's image, link and product ids.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the image_url key to imageURL.
 */
data class WebinarCard(
    val id: Long,

    @SerializedName("image_url")
    val imageURL: String,
    val url: String,
    val activityName: String,
    val controller: String,
    val productid: Long,
    val categoryid: Long
)

/*
 * Describes one yoga content entry; Gson maps the JSON key image_url to imageURL, and other keys
 * match field names.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class YogaData(
        val id: Long,
        @SerializedName("image_url")
        val imageURL: String,
        val url: String,
        val activityName: String,
        val controller: String,
        val productid: Long,
        val categoryid: Long
)

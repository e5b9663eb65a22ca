/*
 * Gson maps the JSON keys thumbnailUrl and videoUrl onto these URL properties.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class ShortVideo(
    @SerializedName("thumbnailUrl") val thumbnailURL: String,
    @SerializedName("videoUrl") val videoURL: String,
)

/*
 * Models one linked item with its title and target names; Gson reads JSON key img_url into imgURL.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Diabetes(
    val id: Long,
    @SerializedName("img_url")
    val imgURL: String,
    val title: String,
    val url: String,
    val subtitle: String,
    val controller: String,
    val activityName : String
)

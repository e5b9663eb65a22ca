/*
 * Search payload read by Gson, where SerializedName binds each JSON key to a property.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class LearnSearchData(
    @SerializedName("title")
    val title: String,
    @SerializedName("types")
    val types: List<String>,
    @SerializedName("history")
    val histories: List<String>,
    @SerializedName("content")
    val contents: List<ContentData>,
    @SerializedName("count")
    val count: Int
)

/*
 * Search response wrapper that Gson fills, reading the JSON key "is_success" into isSuccess.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class LearnSearchModel(
    @SerializedName("is_success")
    val isSuccess: Boolean,
    val message: String,
    val data: LearnSearchData
)

package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * Shared reply shape: is_success gives the outcome and message holds the accompanying text.
 */
data class BaseResponse(
    // Matches the JSON key "is_success" using a SerializedName directive.
    @SerializedName("is_success") val isSuccess: Boolean,

    val message: String
)

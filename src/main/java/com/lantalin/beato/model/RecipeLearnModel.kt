/*
 * Response holding filters and content; every field is nullable, and is_success is read as a
 * string.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class RecipeLearnModel(
    @SerializedName("is_success")
    val isSuccess: String? = null,
    val filters: List<RecipeFilter>? = null,
    val content: RecipeContent? = null
)

/*
 * Gson fills these fields from a recipe response, and both recipe fields share the
 * DiabetesFriendlyRecipes type.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class FilterRecipe(

    @SerializedName("is_success")
    val isSuccess: Boolean? = false,

    val ingredients: DiabetesFriendlyRecipes? = null,

    @SerializedName("diabetes_friendly_recipes")
    val diabetesFriendlyRecipes: DiabetesFriendlyRecipes? = null,

)

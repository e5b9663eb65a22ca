/*
 * Bundles title, description and image URL text; the URL is not validated.
 */
package com.lantalin.beato.model

data class FreeStyleInfoModel(
    val title: String,
    val description : String,
    val imageUrl : String
)

/*
 * Gson-mapped data for one learn article; snake_case JSON keys are renamed through SerializedName,
 * and every other property must match its JSON key exactly.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class LearnArticleModel(
    @SerializedName("is_success")
    val isSuccess : String ,
    val topimage : String,
    val topvideo : String? = null ,
    val title : String,
    val footer : String ,
    val description1: String ,
    val image2: String ,
    val description2 : String,
    val subtitle : String ,
    val description3 : String ,
    val ingredients: String ,
    val method : String ,
    val description4 : String,
    @SerializedName("cta_url")
    val ctaURL : String ,
    @SerializedName("cta_text")
    val ctaText : String,
    @SerializedName("bottom_text")
    val bottomText : String ,
    val data : String,
    val rate_text : String ,
    val list : List<LearnRating>
)

/*
 * Holds one badge entry read by Gson, which maps the JSON key is_achieved onto isAchieved.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class PreviewBadge(
    val image:String,
    val title: String,
    val description: String,
    val description2: String,
    val date: String,

    @SerializedName("is_achieved")
    val isAchieved: Boolean

)

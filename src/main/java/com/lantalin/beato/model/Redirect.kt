/*
 * Gson-mapped redirect target holding product and category ids, activity name, optional tab id,
 * controller and URL.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Redirect(
        val productid : Long,
        val categoryid : Long,
        val activityName : String,
        @SerializedName("tabid") val tabid: Int? = null,
        val controller : String,
        val url : String
)

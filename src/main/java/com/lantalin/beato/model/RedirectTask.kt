/*
 * Gson-mapped redirect payload whose JSON keys categoryid and productid map onto the camel-case
 * categoryID and productID properties; tabid is nullable with a null default.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class RedirectTask(
        @SerializedName("categoryid")
        val categoryID:Long,
        @SerializedName("productid")
        val productID: Long,
        val activityName: String,
        @SerializedName("tabid")
        val tabid: Int? = null,
        val controller: String,
        val url: String
)

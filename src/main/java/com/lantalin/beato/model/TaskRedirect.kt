/*
 * Redirect target held by each TaskListContent. Gson maps the keys categoryid, productid and
 * tabid, and only tabid may be null.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class TaskRedirect(
    @SerializedName("categoryid")
    val categoryID: Long,
    @SerializedName("productid")
    val productID: Long,
    val activityName: String,
    val controller: String,
    @SerializedName("tabid")
    val tabid : Int? =null,
    val url: String
)

/*
 * Carries two required strings and two required integer IDs as one value.
 */
package com.lantalin.beato.model

data class ViewAllClick (
    val activityName: String,
    val controller: String,
    val productid: Int,
    val categoryid: Int

)

/*
 * Immutable record of banner text fields plus two Long identifiers, all required and non-null.
 */
package com.lantalin.beato.model

data class GetOrderBanner(
    val imageurl: String,
    val iconurl: String,
    val created: String,
    val section: String,
    val status: String,
    val productid: Long,
    val categoryid: Long,
    val activityName: String,
    val controller: String
)

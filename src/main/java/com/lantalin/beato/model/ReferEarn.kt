/*
 * Immutable value record; only activityName has a default, so callers pass every other field, and
 * imageurl and url accept null.
 */
package com.lantalin.beato.model

data class ReferEarn(
    val activityName: String? = null,
    val controller: String,
    val event: String,
    val bannerheight: String,
    val productid: Long,
    val categoryid: Long,
    val imageurl: String?,
    val url: String?,
    val title: String,
    val description: String,
    val icon: String
)

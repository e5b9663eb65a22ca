/*
 * Holds one strip banner entry. Every field is nullable and defaults to null, so a record with any
 * subset of values still constructs.
 */
package com.lantalin.beato.model

/**
 * startdate and enddate are typed Any?, so any kind of value can be stored there.
 */
data class StripBanner(
    val bannerid: Long? = null,
    val name: String? = null,
    val imageurl: String? = null,
    val controller: String? = null,
    val activityname: String? = null,
    val section:String? = null,
    val order: Long? = null,
    val startdate: Any? = null,
    val enddate: Any? = null,
    val url: String? = null,
    val categoryid: Long? = null,
    val productid: Long? = null,
    val campaigns: Campaigns? = null
)

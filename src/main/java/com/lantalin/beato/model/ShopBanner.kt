/*
 * Serializable record of a shop banner's image, link targets, ordering, schedule, category,
 * product, campaign and display colours.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * Serializing succeeds only if campaigns and any non-null startdate or enddate value are
 * themselves Serializable.
 */
data class ShopBanner(
    val bannerid: Int,
    val name: String,
    val imageurl: String,
    val controller: String,
    val activityname: String,
    val section: String,
    val order: Int,
    val startdate: Any?,
    val enddate: Any?,
    val url: String,
    val categoryid: Int,
    val productid: Int,
    val campaigns: CampaignModel,
    val color: String,
    val bgcolor: String,
    val save: String,
    val saveicon: String,
    val show_saving_tag: Boolean
): Serializable

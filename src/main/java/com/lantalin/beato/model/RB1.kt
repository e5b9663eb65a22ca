/*
 * Serializable banner record linking an image and url to a campaign, category, product and order;
 * dates are typed Any.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class RB1(
    val activityname: String,
    val bannerid: Int,
    val campaigns: Campaign,
    val categoryid: Int,
    val controller: String,
    val enddate: Any,
    val imageurl: String,
    val name: String,
    val order: Int,
    val productid: Int,
    val section: String,
    val startdate: Any,
    val url: String
) : Serializable

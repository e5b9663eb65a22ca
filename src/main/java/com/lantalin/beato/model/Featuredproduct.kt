/*
 * Holds one featured product's ids, name, image, order limit, campaigns, price and discount
 * figures, quantity, rating and status.
 */
package com.lantalin.beato.model

data class Featuredproduct(

    val productid: Int,
    val categoryid: Int,
    val productname: String,
    val productimage: String,
    val max_order_qty: Int,
    val campaigns: HomeCampaigns,
    val mrp: Int,
    val asp: Int,
    val discount: Int,
    val quantity: Int,
    val rating_count: Int,
    val rating: Double,
    val status: String,

    )

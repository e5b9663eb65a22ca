/*
 * Holds one coupon's terms as they arrive in JSON. Through SerializedName, Gson maps the
 * snake_case keys onto the camelCase fields. couponcode, onlinediscount, subtitle and desc already
 * match their keys.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

/**
 * couponDescription is the only nullable field and the only one with a default. Every other value
 * is declared non-null.
 */
data class Coupon(
    val couponcode: String,
    @SerializedName("discount_amount") val discountAmount: Long,
    @SerializedName("coupon_text") val couponText: String,
    @SerializedName("discount_percentage") val discountPercentage: Long,
    @SerializedName("mincart_value") val mincartValue: Long,
    @SerializedName("maxcart_value") val maxcartValue: Long,
    @SerializedName("discount_cap") val discountCap: Long,
    @SerializedName("products_included") val productsIncluded: String,
    @SerializedName("product_level_quantity_limit") val productLevelQuantityLimit: Long,
    val onlinediscount: String,
    @SerializedName("mob_only") val mobOnly: Long,
    @SerializedName("web_only") val webOnly: Long,
    @SerializedName("usage_flag") val usageFlag: String,
    @SerializedName("usage_count") val usageCount: Long,
    @SerializedName("coupon_title") val couponTitle: String,
    @SerializedName("coupon_description") val couponDescription: String? = null,
    val subtitle: String,
    val desc: String
)

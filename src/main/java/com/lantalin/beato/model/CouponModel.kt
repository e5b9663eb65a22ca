/*
 * Pairs a message string with a list of Coupon entries.
 */
package com.lantalin.beato.model

data class CouponModel(
    val message: String,
    val coupons: List<Coupon>
)

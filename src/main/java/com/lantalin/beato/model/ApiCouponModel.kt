/*
 * Holds a list of coupon records, each giving a code, discount amounts, cart limits, usage and
 * platform fields and display text. Every field starts as an empty string or zero, so a record
 * exists before any value is set.
 */
package com.lantalin.beato.model

import java.util.ArrayList

class ApiCouponModel {
    var coupons: ArrayList<CouponModel> = arrayListOf()

    class CouponModel {
        var couponcode: String = ""
        var products_included: String = ""
        var onlinediscount: String = ""
        var discount_amount: Int = 0
        var discount_percentage: Int = 0
        var discount_cap: Int = 0
        var mincart_value: Int = 0
        var maxcart_value: Int = 0
        var usage_flag: String = ""
        var usage_count: Int = 0
        var product_level_quantity_limit: Int = 0
        var mob_only: Int = 0
        var web_only: Int = 0
        var coupon_title: String = ""
        var coupon_description: String = ""
        var coupon_image: String = ""
        // selected starts false and is the only field whose type, Boolean, is inferred rather than
        // declared.
        var selected=false
    }
}

/*
 * Mutable checkout request in which every field has a default, so callers can create it empty and
 * set only the options they need.
 */
package com.lantalin.beato.model

data class RequestCheckout(
    var rewards: Boolean = false,
    var cashback: Boolean = false,
    var couponcode: String = "",
    var online: Boolean = false,
    var initialdiscount: Boolean = false,
    var addressid: Long = 0L,
    var paymentmode: String = "",
    var paymentmethod: String = ""
)

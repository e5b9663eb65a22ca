/*
 * Immutable holder for an order response: a message, order and payment identifiers, Long cart and
 * order amounts, wallet balances and a JuspaySession.
 */
package com.lantalin.beato.model

data class IOModel(
    val message: String,
    val userorderid: Long,
    val razorpayorderid: String,
    val paytmtxnToken:String,
    val carttotal: Long,
    val cartmrp: Long,
    val cartdiscount: Long,
    val cartcoupon: Long,
    val couponcode: String,
    val cartreward: Long,
    val cartcashback: Long,
    val cartshipping: Long,
    val cartonline: Long,
    val ordertotal: Long,
    val balancewallet: Long,
    val balancecashback: Long,
    val juspaySession: JuspaySession
)

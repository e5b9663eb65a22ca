/*
 * Immutable order record whose fields are all required and non-null, unlike Order.
 */
package com.lantalin.beato.model

data class OrderDetails(
    val orderid: Long,
    val amount: Long,
    val shipping: Long,
    val created: String,
    val paymenttype: String,
    val online_payable: Int
)

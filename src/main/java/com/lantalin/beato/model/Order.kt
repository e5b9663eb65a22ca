/*
 * Immutable order summary in which every field is nullable and defaults to null, so any subset may
 * be omitted.
 */
package com.lantalin.beato.model

data class Order(
    val orderid: Long? = null,
    val status: String? = null,
    val created: String? = null,
    val paymenttype: String? = null,
    val address: String? = null,
    val total: Long? = null,
    val discount: Long? = null,
    val price: Long? = null,
    val shipping: Long? = null
)

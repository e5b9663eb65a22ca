/*
 * Immutable product record with pricing and quantity fields, each nullable and defaulting to null,
 * so any can be omitted.
 */
package com.lantalin.beato.model

data class OrderDetailProduct(
    val productid: Long? = null,
    val name: String? = null,
    val netprice: Long? = null,
    val imageURL: String? = null,
    val quantity: Long? = null,
    val mrp: Long? = null,
    val asp: Long? = null,
    val discount: Long? = null,
    val created: String? = null
)

/*
 * One upsell product: Long id, net price and quantity, plus two text fields.
 */
package com.lantalin.beato.model

data class UpsellProduct(
    val productid: Long,
    val netprice: Long,
    val quantity:Long,
    val pitch:String,
    val ctatext:String
)

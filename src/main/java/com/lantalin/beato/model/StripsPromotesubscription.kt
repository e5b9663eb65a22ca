/*
 * Holds a product's prices, offer window, image and call-to-action text, with a nested sale strip
 * and promote plan.
 */
package com.lantalin.beato.model

/**
 * Every property defaults to null; the offer price and time fields are typed Any?, so their value
 * type is not fixed.
 */
data class StripsPromotesubscription(
    val productid: Long? = null,
    val name: String? = null,
    val mrp: Long? = null,
    val asp: Long? = null,
    val offerprice: Any? = null,
    val offernetprice: Any? = null,
    val offerendtime: Any? = null,
    val offerstarttime: Any? = null,
    val discount: Long? = null,
    val img: String? = null,
    val quantity: Long? = null,
    val descriptionURL: String? = null,
    val ctaButtonTextTitle: String? = null,
    val ctaButtonTextDescription: String? = null,
    val saleStrip: SaleStrip? = null,
    val promoteplan: PromotePlan? = null
)

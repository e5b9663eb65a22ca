/*
 * Bundles an order summary's required parts; as a plain class, not a data class, it compares by
 * identity rather than content.
 */
package com.lantalin.beato.model

class OrderSummaryModel(
    val orderdetails: OrderDetails,
    val products: List<OrderSummaryProducts>,
    val address: OtpResponseModelAddress,
    val ctas: Ctas,
    val banners: List<GetOrderBanner>,
    val isofferapplicable: Boolean,
    val upsell: Upsell
)

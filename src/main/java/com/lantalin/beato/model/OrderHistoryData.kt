/*
 * Groups an order's details, products, tracking entries, status, contact text and cancel flag,
 * with every field nullable and defaulting to null.
 */
package com.lantalin.beato.model

data class OrderHistoryData(
    val order: Order? = null,
    val products: List<OrderDetailProduct>? = null,
    val tracking: List<Tracking>? = null,
    val status: OrderStatus? = null,
    val contact_us: String? = null,
    val cancel_order: Boolean? = null
)

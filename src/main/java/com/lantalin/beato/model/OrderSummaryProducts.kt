/*
 * Describes one summarized product by id, icon, name and quantity, all required.
 */
package com.lantalin.beato.model

data class OrderSummaryProducts(
    val productid: Long,
    val icon: String,
    val name: String,
    val quantity: Long
)

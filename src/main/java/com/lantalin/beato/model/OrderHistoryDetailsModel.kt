/*
 * Wraps one optional order history payload, which stays null when omitted.
 */
package com.lantalin.beato.model

data class OrderHistoryDetailsModel(
    val data: OrderHistoryData? = null
)

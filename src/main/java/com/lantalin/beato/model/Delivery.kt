/*
 * Carries an order's id together with its delivery status, tracking and message strings.
 */
package com.lantalin.beato.model

data class Delivery(
    val delivery_message: String,
    val orderid: Long,
    val status: String,
    val tracking: String
)

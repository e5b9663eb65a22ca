/*
 * Bundles the fields of one payment request, such as client token and expiry, amount, currency and
 * customer contact, with a nested PaymentFilter.
 */
package com.lantalin.beato.model

/**
 * Every field except paymentFilter is a String, amount and expiry included, so this type checks no
 * number or date format.
 */
data class Payload(
    val clientId: String,
    val amount: String,
    val merchantId: String,
    val clientAuthToken: String,
    val clientAuthTokenExpiry: String,
    val environment: String,
    val lastName: String,
    val action: String,
    val customerId: String,
    val returnUrl: String,
    val currency: String,
    val firstName: String,
    val customerPhone: String,
    val customerEmail: String,
    val orderId: String,
    val description: String,
    val displayBusinessAs: String,
    val paymentFilter: PaymentFilter
)

/*
 * Immutable value holding a session's status, ids, payment links and SDK payload.
 */
package com.lantalin.beato.model

data class JuspaySession(
    val status: String,
    val id: String,
    val orderid: String,
    val paymentLinks: PaymentLinks,
    val sdk_payload: SDKPayload

)

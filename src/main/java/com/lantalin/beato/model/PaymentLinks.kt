/*
 * Holds a web link string and an expiry whose type is Any.
 */
package com.lantalin.beato.model

/**
 * The expiry has no fixed type, so callers must cast it before use.
 */
data class PaymentLinks(
    val web: String,
    val expiry: Any
)

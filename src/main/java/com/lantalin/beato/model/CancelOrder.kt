/*
 * Wraps a single Boolean that carries the cancel-order status.
 */
package com.lantalin.beato.model

data class CancelOrder(
    val cancelorderstatus: Boolean
)

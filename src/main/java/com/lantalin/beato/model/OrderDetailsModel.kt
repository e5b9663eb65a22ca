/*
 * Immutable record of product values, prices and status included, all held as required strings.
 */
package com.lantalin.beato.model

data class OrderDetailsModel(
    val imageUrl : String,
    val productTitle : String,
    val productPrice : String,
    val productOgPrice : String,
    val productDate : String,
    val productStatus : String,
)

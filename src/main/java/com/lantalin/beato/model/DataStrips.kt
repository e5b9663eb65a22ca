/*
 * Holds subscription, lancet, strip and swab lists alongside a single product details object.
 */
package com.lantalin.beato.model

data class DataStrips(
    val activesubscription: List<Activesubscription>,
    val lancets: List<Lancet>,
    val promotesubscription: List<Promotesubscription>,
    val strips: List<Strip>,
    val swabs: List<Swab>,
    val product_details: ProductDetails
)

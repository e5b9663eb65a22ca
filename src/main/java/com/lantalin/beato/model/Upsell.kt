/*
 * Holds a showupsell flag alongside a list of UpsellProduct entries.
 */
package com.lantalin.beato.model

data class Upsell(
    val showupsell: Boolean,
    val products: List<UpsellProduct>
)

/*
 * Holds three product text sections, each defaulting to empty when not passed.
 */
package com.lantalin.beato.model

data class ProductDetails(
    val description: String = "",
    val more_info: String = "",
    val specifications: String = ""
)

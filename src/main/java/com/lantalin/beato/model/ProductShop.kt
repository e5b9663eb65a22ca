/*
 * Holds a shop product's display fields; prices and discount are strings, not numbers.
 */
package com.lantalin.beato.model

data class ProductShop(
    val title : String,
    val image : String,
    val mrp : String,
    val asp : String,
    val discount :String
)

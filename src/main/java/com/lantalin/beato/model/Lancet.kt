/*
 * Product entry with integer prices; only quantity can change after construction, and changing it
 * alters equality.
 */
package com.lantalin.beato.model

data class Lancet(
    val asp: Int,
    val count: Int,
    val discount: Int,
    val img: String,
    val isselected: Boolean,
    val mrp: Int,
    val name: String,
    val productid: Int,
    var quantity: Int
)

/*
 * Swab product entry where quantity alone is mutable after construction.
 */
package com.lantalin.beato.model

data class Swab(
    val asp: Int,
    val count: Int,
    val discount: Int,
    val img: String,
    val isselected: Boolean,
    val mrp: Int,
    val name: String,
    val productid: Int,
    var quantity:Int
)

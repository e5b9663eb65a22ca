/*
 * Immutable product record for a strip, holding pricing, image, counts, ids and display flags, all
 * non-null.
 */
package com.lantalin.beato.model

/**
 * Note the types: perstrip and sale are strings, while mrp, asp and discount are integers.
 */
data class Strip(
    val asp: Int,
    val count: Int,
    val discount: Int,
    val img: String,
    val isselected: Boolean,
    val mrp: Int,
    val name: String,
    val perstrip: String,
    val productid: Int,
    val quantity: Int,
    val sale: String,
    val showaddtocart: Boolean,
    val showmrp: Boolean,
    val buynow: Boolean,
    val categoryid: Int
)

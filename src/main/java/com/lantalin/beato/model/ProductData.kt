/*
 * Holds the full detail of one product, including its images, rating, ordering flags and
 * description texts; it is declared Serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Only quantity is a var, so it can change in place while the other fields stay fixed.
 */
data class ProductData(
    val additionalinformation: String,
    val asp: Int,
    val categoryid: Int,
    val discount: Int,
    val fulldescription: Any,
    val images: ArrayList<String>,
    val max_order_qty: Int,
    val mrp: Int,
    val order_shipped: Boolean,
    val ordered_before: Boolean,
    val productdescription: String,
    val productid: Int,
    val productimage: String,
    val productname: String,
    var quantity:Int,
    val rating: Double,
    val rating_count: Int,
    val shortdescription: String,
    val specification: String,
    val status: String
) : Serializable

/*
 * Holds a product's price, discount, campaign, order-limit and quantity fields, and is declared
 * java.io.Serializable.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class Product(
    val asp: Int,
    val campaigns:Campaigns,
    val categoryid: Int,
    val discount: Int,
    val max_order_qty: Int,
    val mrp: Int,
    val productid: Int,
    val productimage: String,
    val productname: String,
    val quantity:Int

):Serializable

/*
 * Holds product details in nullable, null-defaulted fields; being Serializable, instances can be
 * written as Java serialized objects.
 */
package com.lantalin.beato.model

import java.io.Serializable

data class UserOrderProduct(
    var productid: Int? = null,
    var created: String? = null,
    var imageURL: String? = null,
    var mrp: Int? = null,
    var name: String? = null,
    var netprice: Int? = null,
    var status: String? = null,
    var rating: Int? = null,
    var count: String? = null,
    var product_active: Boolean? = null
) : Serializable

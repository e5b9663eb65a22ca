/*
 * Holds one product plus cart counts, categories and message strings, and is Serializable so it
 * can be passed as one object.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * Only recommended_products may be null, so callers must check it before use.
 */
data class ProductDetailModel(
    val cartPopup: CartPopup,
    val cartqty: Int,
    val carttotal: Int,
    val categories: ArrayList<Category>,
    val maxqtymsg: String,
    val message: String,
    val product: ProductData,
    val sharemessage: String,
    val showFreeShippingPopup: Boolean,
    val url: String,
    val recommended_products: List<ProductsModel>?
) : Serializable

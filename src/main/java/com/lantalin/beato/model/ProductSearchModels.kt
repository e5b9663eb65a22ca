/*
 * Carries search-result products and banners with cart counts, categories and message strings in
 * one Serializable object.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * Every field here is non-null, so a search result always carries its lists.
 */
data class ProductSearchModels(
    val cartPopup: CartPopup,
    val cartqty: Int,
    val carttotal: Int,
    val categories: ArrayList<Category>,
    val maxqtymsg: String,
    val message: String,
    val products: ArrayList<ProductsModel>,
    val searchbanners: ArrayList<ShopBanner>,
    val showFreeShippingPopup: Boolean
) : Serializable

/*
 * Bundles message texts, cart quantity and total, a popup flag and model, subcategories, category
 * data and offers.
 */
package com.lantalin.beato.model

import java.util.ArrayList

/**
 * No field is nullable, and cartqty and carttotal hold whole numbers only.
 */
data class ShopCategoryDetailsModel(
    val message: String,
    val maxqtymsg: String,
    val cartqty: Long,
    val carttotal: Long,
    val showFreeShippingPopup: Boolean,
    val cartPopup: CartPopup,
    val categoryname: String,
    val categories: ArrayList<CategoryModel>,
    val data: CategoryData,
    val offer: ArrayList<CategoryOffer>
)

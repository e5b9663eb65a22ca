/*
 * Pairs shop home sections with cart totals, popups and messages.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * Serializing this needs every nested type to be serializable too.
 */
data class ShopHomeModels (

    val bottomTitle: String,
    val bottomImg:String,
    val cartPopup: CartPopup,
    val cartqty : Int,
    val carttotal : Int,
    val categories: ArrayList<CategoryModel>,
    val data: ShopHomeData,
    val maxqtymsg: String,
    val message: String,
    val showFreeShippingPopup: Boolean

):Serializable

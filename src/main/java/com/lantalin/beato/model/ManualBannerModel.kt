/*
 * Wraps the list of shop banners; java.util.ArrayList is the same type as Kotlin's ArrayList.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class ManualBannerModel(
    val banners: ArrayList<ShopBanner>
)

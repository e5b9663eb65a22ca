/*
 * Holds the sections of a shop home screen as one immutable, serializable value: brands, category
 * groups, product lists, a flash sale and numbered banners.
 */
package com.lantalin.beato.model

import java.io.Serializable

/**
 * All properties are non-null without defaults; the four product lists share one type, as do all
 * banners.
 */
data class ShopHomeData (
    val brands: ArrayList<BrandModel>,
    val categories: Healthcategories,
    val featuredcombos: RecommendedProducts,
    val recommended_products: RecommendedProducts,
    val flashsale: FlashSaleModel,
    val healthcategories: Healthcategories,
    val orderagain: RecommendedProducts,
    val shopbanner1: Shopbanner1,
    val shopbanner2: Shopbanner1,
    val shopbanner3: Shopbanner1,
    val shopbanner5: Shopbanner1,
    val shopbanner6: Shopbanner1,
    val shopbanner7: Shopbanner1,
    val shopbanner8: Shopbanner1,
    val shopbanner9: Shopbanner1,
    val shopbanner10: Shopbanner1,
    val shopbanner11: Shopbanner1,
    val shopbanner12: Shopbanner1,
    val trending_now: RecommendedProducts

): Serializable

/*
 * Groups four ArrayLists; copy() shares the same lists, so edits show in both.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class CategoryData(
    val subcategory: ArrayList<SubCategory>,
    val categorydetailsbanner1: ArrayList<ShopBanner>,
    val trendingproducts: ArrayList<ShopModel>,
    val allproducts: ArrayList<ShopModel>
)

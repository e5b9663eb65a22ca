/*
 * Bundles one health condition, one category and one shop product together.
 */
package com.lantalin.beato.model

data class ShopModelNew(val healthCondition: HealthCondition, val category:Categories, val productShop: ProductShop)

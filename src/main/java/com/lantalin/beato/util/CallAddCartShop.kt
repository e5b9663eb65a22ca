/*
 * Callback contract for handing a ShopModel to an add-to-cart handler.
 */
package com.lantalin.beato.util

import com.lantalin.beato.model.ShopModel

interface CallAddCartShop {
    fun addCart(model: ShopModel)
}

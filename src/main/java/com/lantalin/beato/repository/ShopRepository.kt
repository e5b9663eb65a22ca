/*
 * Fetches the shop home data and unwraps the Retrofit Response into ShopHomeModels through the
 * inherited apiRequest, using a ShopApi created once per repository.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.model.ShopHomeModels
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.retrofit.ShopApi
import com.lantalin.beato.util.SafeApiRequest

class ShopRepository : SafeApiRequest() {

    private var shopApi =  RetrofitHelper.getInstance().create(ShopApi::class.java)

    suspend fun getShop() : ShopHomeModels {
        return apiRequest { shopApi.getShop() }
    }

}

package com.lantalin.beato.retrofit

import com.lantalin.beato.model.ShopHomeModels
import retrofit2.Response
import retrofit2.http.GET

/**
 * Declares one GET that returns the shop home payload as ShopHomeModels.
 */
interface ShopApi {

    @GET("v6/shop/getHome")
    suspend fun getShop() : Response<ShopHomeModels>

}

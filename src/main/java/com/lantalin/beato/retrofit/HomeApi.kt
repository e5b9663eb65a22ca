/*
 * Declares the home screen endpoints: a POST that returns home details for a HomePostModel, and a
 * GET that returns the tab list. Both paths are relative to the Retrofit base URL.
 */
package com.lantalin.beato.retrofit

import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import com.lantalin.beato.model.HomeTabModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApi {

    @POST("v5/home/gethomedetails")
    suspend fun getHomeDetails(@Body homePostModel: HomePostModel) : Response<HomeDetailsModel>

    @GET("v1/home/getHomeTabs")
    suspend fun getHomeTabs() : Response<HomeTabModel>

}

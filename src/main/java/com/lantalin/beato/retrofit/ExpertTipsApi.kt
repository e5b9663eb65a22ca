/*
 * Declares a POST that sends a HomePostModel and returns a HomeDetailsModel, using the same
 * endpoint as HomeApi.getHomeDetails.
 */
package com.lantalin.beato.retrofit

import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ExpertTipsApi {

    @POST("v5/home/gethomedetails")
    suspend fun getHomeDetails(@Body homePostModel: HomePostModel) : Response<HomeDetailsModel>



}

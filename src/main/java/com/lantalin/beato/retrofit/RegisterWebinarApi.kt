/*
 * Declares the webinar form submission, which posts a RegisterWebinarDao and hands the repository
 * the server's BaseResponse wrapped in a Retrofit Response.
 */
package com.lantalin.beato.retrofit

import com.lantalin.beato.dao.RegisterWebinarDao
import com.lantalin.beato.model.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterWebinarApi {

    @POST("v3/learn/submitwebinarform")
    suspend fun postRegisterWebinar(@Body registerWebinarDao: RegisterWebinarDao) : Response<BaseResponse>

}

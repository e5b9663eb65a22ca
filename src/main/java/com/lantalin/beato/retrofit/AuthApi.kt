/*
 * Declares the token request, which posts an AuthModel along with an Authorization header supplied
 * by the caller.
 */
package com.lantalin.beato.retrofit

import com.lantalin.beato.model.AuthModel
import com.lantalin.beato.model.AuthResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    /**
     * Returns a plain Call rather than suspending, so the caller must execute or enqueue it.
     */
    @POST("v1/onboarding/generatetoken")
    fun getAccessToken(
        @Header("Authorization") authorization: String,
        @Body authModel: AuthModel
    ): Call<AuthResponseModel>

}

/*
 * Builds Retrofit instances against Constant.BASE_URL with a Gson converter. getInstance attaches
 * an OkHttp client that carries Auth2Interceptor, BeatoAuthenticator and the logger.
 * getAuthApiService builds a Retrofit with no custom client for AuthApi, so token requests skip
 * those hooks.
 */
package com.lantalin.beato.retrofit

import com.lantalin.beato.util.Auth2Interceptor
import com.lantalin.beato.util.BeatoAuthenticator
import com.lantalin.beato.util.Constant
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    private const val TAG = "RetrofitHelper"

    /**
     * With level NONE, this interceptor logs nothing.
     */
    private val logger = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    private val okHttp = OkHttpClient.Builder()
        // 30 seconds
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(Auth2Interceptor())
        .authenticator(BeatoAuthenticator())
        .addInterceptor(logger)


    /**
     * Each call builds a new Retrofit and a new OkHttpClient from the shared builder.
     */
    fun getInstance(): Retrofit {
        return Retrofit.Builder().baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).
            client(okHttp.build()).
            build()
    }

    fun getAuthApiService() : AuthApi {
        return Retrofit.Builder().baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AuthApi::class.java)
    }

}

/*
 * Declares the learn section endpoints: reading and saving categories, two versions of the home
 * payload, a paged feed and two bookmark posts. Every call suspends and returns a Retrofit
 * Response, so an error status comes back as a Response rather than as the model, and callers must
 * read the body themselves.
 */
package com.lantalin.beato.retrofit

import com.google.gson.JsonObject
import com.lantalin.beato.model.BaseResponse
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.LearnCategoriesModel
import com.lantalin.beato.model.LearnFeedModel
import com.lantalin.beato.model.LearnHomeModal
import com.lantalin.beato.model.LearnModel
import com.lantalin.beato.model.SaveCategoryModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LearnApi {

    /**
     * This v2 bookmark returns a raw JSON object, unlike the v3 postLearnBookmark.
     */
    @POST("v2/learn/bookmark")
    suspend fun postBookmark(@Body bookMark: BookMark) : Response<JsonObject>

    @GET("v2/learn/get_categories")
    suspend fun getCategory() : Response<LearnCategoriesModel>

    @POST("v2/learn/save_categories")
    suspend fun postCategory(@Body saveCategoryModel: SaveCategoryModel) : Response<JsonObject>

    @GET("v2/learn/get_learn_home")
    suspend fun getLearn() : Response<LearnModel>

    @GET("v3/learn/learnhome")
    suspend fun getLearnHome() : Response<LearnHomeModal>

    /**
     * Paging goes in the path with the page size first, so getFeed(10, 2) requests
     * v2/learn/get_feed/10/2.
     */
    @GET("v2/learn/get_feed/{perPage}/{pageNo}")
    suspend fun getFeed(@Path("perPage") perPage: Int,
    @Path("pageNo") pageNo: Int) : Response<LearnFeedModel>

    @POST("v3/learn/bookmark")
    suspend fun postLearnBookmark(@Body bookmark: BookMark) : Response<BaseResponse>

}

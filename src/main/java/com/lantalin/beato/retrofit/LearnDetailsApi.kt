/*
 * Declares one POST that sends a BaseDao body and returns the recipe details as a
 * LearnArticleModel.
 */
package com.lantalin.beato.retrofit

import com.lantalin.beato.dao.BaseDao
import com.lantalin.beato.model.LearnArticleModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LearnDetailsApi {

    @POST("v3/learn/getRecipeDetails")
    suspend fun getRecipeDetails(@Body baseDao: BaseDao) : Response<LearnArticleModel>

}

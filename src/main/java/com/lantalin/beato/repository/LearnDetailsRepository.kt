/*
 * Fetches a learn article by sending a BaseDao to LearnDetailsApi.getRecipeDetails inside
 * apiRequest.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.dao.BaseDao
import com.lantalin.beato.model.LearnArticleModel
import com.lantalin.beato.retrofit.LearnDetailsApi
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.util.SafeApiRequest

class LearnDetailsRepository : SafeApiRequest(){

    private var learnDetailsApiApi: LearnDetailsApi = RetrofitHelper.getInstance().create(
        LearnDetailsApi::class.java)

    suspend fun getLearnDetailsApiApi(baseDao: BaseDao) : LearnArticleModel{
        // The BaseDao is forwarded unchanged as the request argument, and the result is returned
        // as a LearnArticleModel.
        return apiRequest { learnDetailsApiApi.getRecipeDetails(baseDao) }
    }

}

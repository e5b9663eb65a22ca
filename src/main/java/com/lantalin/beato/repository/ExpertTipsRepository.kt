/*
 * Fetches home details for expert tips. getHomeDetails sends a HomePostModel through a Retrofit
 * ExpertTipsApi proxy, wrapped in the inherited apiRequest helper.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import com.lantalin.beato.retrofit.ExpertTipsApi
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.util.SafeApiRequest

class ExpertTipsRepository : SafeApiRequest(){

    private var expertTipsApi: ExpertTipsApi = RetrofitHelper.getInstance().create(ExpertTipsApi::class.java)

    suspend fun getHomeDetails(homePostModel: HomePostModel) : HomeDetailsModel {
        // The network call is passed as a lambda, so it runs inside apiRequest rather than here.
        return apiRequest{expertTipsApi.getHomeDetails(homePostModel)}
    }

}

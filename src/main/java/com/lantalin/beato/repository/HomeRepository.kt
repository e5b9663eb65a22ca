/*
 * Loads home-screen data through a Retrofit HomeApi proxy. getHomeDetails sends a HomePostModel,
 * getHomeTabs takes no input, and both are routed through apiRequest.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import com.lantalin.beato.model.HomeTabModel
import com.lantalin.beato.retrofit.HomeApi
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.util.SafeApiRequest

class HomeRepository : SafeApiRequest(){

    /**
     * Created once per repository instance; Retrofit's create builds the interface implementation
     * from the instance that RetrofitHelper returns.
     */
    private var homeApi: HomeApi = RetrofitHelper.getInstance().create(HomeApi::class.java)


    suspend fun getHomeDetails(homePostModel: HomePostModel) : HomeDetailsModel{
        return apiRequest{homeApi.getHomeDetails(homePostModel)}
    }

    suspend fun getHomeTabs() : HomeTabModel{
        return apiRequest { homeApi.getHomeTabs() }
    }

}

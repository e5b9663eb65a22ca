/*
 * Builds the page and limit query from its arguments, parses the reply with Gson into
 * RewardHistoryModel and passes it to the listener given with each call. A 401 refreshes the token
 * and repeats the call for the same page. Any other error passes the error's toString text to
 * onFail.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.RewardHistoryModel

/**
 * Loads one page of the rewards earned through health trek tasks.
 */
class RewardsHistoryApi {

    interface RewardsHistoryApiListener {
        fun onSuccess(model: RewardHistoryModel)
        fun onFail(msg: String)
    }

    fun callRewardHistoryApi(context: Context, pageNo: Int, perPage: Int, listener: RewardsHistoryApiListener) {
        // pageNo 2 with perPage 10 gives page=2&limit=10; neither value is checked here.
        val url = "https://api.glucose-care.example/v1/healthtrack/rewardhistory?page=$pageNo&limit=$perPage"
        val request = object : JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener { listener.onSuccess(Gson().fromJson(it.toString(), RewardHistoryModel::class.java)) },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { callRewardHistoryApi(context, pageNo, perPage, listener) }
                else listener.onFail(error.toString())
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

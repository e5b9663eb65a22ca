/*
 * Fetches the day's tasks with the secret-key headers, parses the reply with Gson into TaskModel
 * and passes it to the listener fixed at construction. A 401 refreshes the token and calls
 * callRewardsTaskApi again. Other errors give onFail the error's toString text, not a message read
 * from the reply body.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.TaskModel

/**
 * Loads today's health trek tasks.
 */
class RewardsTaskApi(private val listener: RewardsTaskApiListener) {

    interface RewardsTaskApiListener {
        fun onSuccess(model: TaskModel)
        fun onFail(msg: String)
    }

    fun callRewardsTaskApi(context: Context) {
        val request = object : JsonObjectRequest(Request.Method.GET,
            "https://api.service.example/v1/healthtrack/dailytasks", null,
            Response.Listener { listener.onSuccess(Gson().fromJson(it.toString(), TaskModel::class.java)) },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { callRewardsTaskApi(context) }
                else listener.onFail(error.toString())
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

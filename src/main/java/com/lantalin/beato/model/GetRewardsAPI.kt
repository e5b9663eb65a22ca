/*
 * Fetches rewards data with a GET request through the app's shared request queue and reports the
 * outcome to a RewardsApiListener. A response that fails to parse still reaches onSuccessful as a
 * default model. A 401 response starts a token refresh that is handed the retry runnable, while
 * other errors call onLoadFail. Callers construct it with a listener and then call getRewards.
 */
package com.lantalin.beato.model

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.persistence.RefreshToken
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class GetRewardsAPI(pListener: RewardsApiListener) {
    private var onRetry: Runnable
    private var listener: RewardsApiListener

    init {
        listener = pListener
        // Wraps listener.onRetry so that an exception thrown by the listener is printed rather
        // than passed to whatever runs this runnable.
        onRetry = Runnable {
            try {
                listener.onRetry()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getRewards() {
        val jsonObject = JSONObject()
        try {

            val responseListener = Response.Listener<JSONObject> { response ->
                var model = RewardsApiModel()
                // If Gson throws, the empty RewardsApiModel built above is what onSuccessful
                // receives.
                try {
                    model = Gson().fromJson(response.toString(), RewardsApiModel::class.java)
                    Log.d("Rewards", model.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                listener.onSuccessful(model)
            }
            val errorListener = Response.ErrorListener { error ->
                if (error != null && error.networkResponse != null) {

                    // Only a 400 gets a message, while other statuses and errors without a network
                    // response report an empty string.
                    when (error.networkResponse.statusCode) {
                        401 -> RefreshToken.refreshToken(onRetry)
                        400 -> listener.onLoadFail("Some Error Occured!")
                        else -> {
                            listener.onLoadFail("")
                        }
                    }

                } else {
                    listener.onLoadFail("")
                }
            }

            val request = object : JsonObjectRequest(
                Method.GET, "https://api.rewards-host.example/v3/settings/getrewardsdata", jsonObject, responseListener,
                errorListener
            ) {
                // Sends the app-wide key map as the request headers.
                override fun getHeaders(): MutableMap<String, String> =
                    App.getSecretKeyMap()
            }
            App.getInstance().addToRequestQueue(request, "RewardsAPi")
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    interface RewardsApiListener {
        fun onSuccessful(rewardsApiModel: RewardsApiModel)
        fun onLoadFail(err: String)
        fun onRetry()
    }
}

/*
 * Fetches the health coach home data with an authenticated Volley GET and reports the outcome
 * through the Listener given at construction. A successful JSON body is mapped by Gson into
 * HealthCoachApiModel and passed to onHealthCoachHome. A 400 reply is turned into a message by
 * App.getErrorMessage, a 401 hands the onRetry runnable to RefreshToken, and every other failure
 * reaches onFail with an empty string. Nothing here reissues the request; after onRetry, that is
 * left to the listener.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.HealthCoachApiModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class HealthCoachApi(private val listener: Listener) {

    interface Listener {
        fun onHealthCoachHome(model: HealthCoachApiModel)
        fun onRetry()
        fun onFail(msg: String)
    }

    /**
     * Wrapped in try/catch so that an exception thrown by the listener's onRetry is printed rather
     * than passed back into RefreshToken.refreshToken, which receives this runnable.
     */
    private val onRetry = Runnable {
        try {
            listener.onRetry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun getHealthCoachHome(context: Context) {
        try {

            val statusUrl = "https://api.healthservice.example/v3/coach/gethome"

            val responseListener =
                Response.Listener<JSONObject> { response ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    Log.e("coach_home_res", response.toString())
                    try {
                        val healthCoachModel = Gson()
                            .fromJson(response.toString(), HealthCoachApiModel::class.java)
                        listener.onHealthCoachHome(healthCoachModel)
                    } catch (e: Exception) {
                        // This runs both when Gson cannot map the body and when onHealthCoachHome
                        // itself throws, so a listener exception is also reported as a failure
                        // with an empty message.
                        listener.onFail("")
                        e.printStackTrace()
                    }
                }

            val errorListener = Response.ErrorListener { error: VolleyError? ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                // A null networkResponse, which Volley gives for timeouts or lost connectivity,
                // goes to the outer else and reports an empty message. A 500 reply, for example,
                // falls into the when's else and does the same.
                if (error != null && error.networkResponse != null) {
                    when (error.networkResponse.statusCode) {
                        400 -> {
                            val errorMsg = App.getErrorMessage(error)
                            listener.onFail(errorMsg)
                        }
                        // Unauthorized: refresh the token, then retry
                        401 -> RefreshToken.refreshToken(onRetry)
                        else -> {
                            listener.onFail("")
                        }
                    }
                } else {
                    listener.onFail("")
                }
            }

            val getHealthCoachHomeJsonRequest = object : JsonObjectRequest(
                Method.GET, statusUrl, null,
                responseListener, errorListener
            ) {
                // Volley's default getHeaders returns an empty map, so this override makes
                // App.getSecretKeyMap() the full header set of the request.
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(getHealthCoachHomeJsonRequest)
        } catch (e: Exception) {
            // This runs when building or queueing the request throws, and the listener then gets
            // onFail with an empty message.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }
    }
}

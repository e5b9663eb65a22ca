/*
 * Loads the gamification home data with a GET request and reports the result to a three-method
 * Listener. Both callbacks close the loading dialog first. A successful body is parsed into a
 * GamesRewardModel, and a 400 or any other error becomes onFail. A 401 sends no failure. Instead
 * it hands the onRetry Runnable to RefreshToken.refreshToken, and that Runnable later calls
 * listener.onRetry, so the listener must call getGamificationHome again itself. This class never
 * resends the request.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.GamesRewardModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class GamesRewardApi(pListener: Listener) {
    private var listener = pListener

    fun getGamificationHome(context: Context) {

        App.mProgressDialog(context, context.getString(R.string.str_loading), true)

        try {
            val successListener = Response.Listener<JSONObject> { res ->
                val TAG = "GamificationHome"
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                // Logs the raw response at error level under "GamificationHome_res".
                Log.e(TAG + "_res", res.toString())
                // The parse and onGamesRewardSuccess share one try. An exception thrown inside the
                // listener's success handler is also caught here and leads to onFail(""), so the
                // listener can get both calls.
                try {
                    val model =  Gson().fromJson(res.toString(), GamesRewardModel::class.java)
                    listener.onGamesRewardSuccess(model)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG + "_Exec", Unit.toString())
                    listener.onFail("")
                    e.printStackTrace()
                }

            }

            val errorListener = Response.ErrorListener { error ->

                App.mProgressDialog(context, context.getString(R.string.str_loading), false)

                if (error?.networkResponse != null) {
                    val statusCode = error.networkResponse.statusCode
                    // 400 gives the server's message, 401 starts the token refresh with no onFail,
                    // and every other status gives an empty failure.
                    when (statusCode) {
                        400 -> {
                            val msg = App.getErrorMessage(error)
                            listener.onFail(msg)
                        }
                        // Nothing is reported to the listener right away. The listener only hears
                        // back if RefreshToken runs the Runnable.
                        401 -> {
                            // Refresh the token, then let the listener retry
                            RefreshToken.refreshToken(onRetry)
                        }
                        else -> {
                            listener.onFail("")
                        }
                    }
                } else {
                    listener.onFail("")
                }

            }

            val request = object : JsonObjectRequest(
                Request.Method.GET, "https://api.app.example/v3/gamification/gethomev2", null,
                successListener,
                errorListener
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            // A failure before queuing closes the dialog and reports an empty message.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * The property is set when the class is constructed, so it already exists when a 401 arrives.
     * Exceptions thrown by the listener's onRetry are caught and printed here, so they do not
     * reach RefreshToken.
     */
    private val onRetry =  Runnable {
        try {
            listener.onRetry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onRetry is called only on the 401 path, after the token refresh.
     */
    interface Listener {
        fun onGamesRewardSuccess(model: GamesRewardModel)
        fun onFail(msg: String)
        fun onRetry()
    }
}

/*
 * Fetches the device visibility settings with one GET request through the app's shared Volley
 * queue and passes the result to the listener given at construction. getDevice shows a loading
 * dialog before it builds the request, and each Volley callback closes that dialog first. On
 * success the JSON body is parsed with Gson into a DeviceVisibilityModel and passed to onSuccess;
 * any Volley error calls onFail. Exceptions thrown while building or queuing the request are only
 * printed, and neither callback runs for them.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.DeviceVisibilityModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class DeviceVisibilityApi(pListener: DeviceVisibilityListener) {

    private var listener = pListener

    fun getDevice(context: Context) {

        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)

            val successListener = Response.Listener<JSONObject> { res ->

                App.mProgressDialog(context, context.getString(R.string.str_loading), false)

                // The parse has no try of its own, and the outer try only covers building and
                // queuing the request, not this callback.
                val model = Gson().fromJson(res.toString(), DeviceVisibilityModel::class.java)

                listener.onSuccess(model)

            }

            val errorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)

                // The error message is logged under the tag "TAGGED", and the failure reaches the
                // listener without any detail.
                Log.d("TAGGED", error.message)
                listener.onFail()

            }

            val request = object : JsonObjectRequest(
                Request.Method.GET, "https://api.app.example/v1/monitor/bg/device_visibility", null,
                successListener,
                errorListener
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    // Volley asks for the headers when it sends the request, so the map that
                    // App.getSecretKeyMap returns at that moment becomes the full set of headers.
                    return App.getSecretKeyMap()
                }
            }

            // Timeout of 100000 ms with one retry. Volley adds timeout × multiplier on each retry,
            // so the multiplier of 1 makes the retry wait 200000 ms.
            request.retryPolicy = DefaultRetryPolicy(100000, 1, 1f)
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * For each request that reaches Volley's delivery, exactly one of these methods is called, on
     * the thread that Volley delivers on.
     */
    interface DeviceVisibilityListener {
        fun onSuccess(model: DeviceVisibilityModel)
        fun onFail()
    }
}

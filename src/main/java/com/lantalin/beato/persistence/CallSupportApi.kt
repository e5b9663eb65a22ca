/*
 * Fetches support contact data with a GET that has no body, shows a loading dialog until Volley
 * responds, and reports to the listener given at construction. The response is parsed with Gson
 * into CallSupportNumberModel, and if parsing throws, onFail gets an empty message instead.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.CallSupportNumberModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class CallSupportApi(apiListener: CallSupportApi.Listener) {

    interface Listener {
        fun onSuccess(data: CallSupportNumberModel)
        fun onFail(msg: String)
    }

    private var listener = apiListener

    fun callSupportApi(context: Context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val apiObject: JsonObjectRequest = object : JsonObjectRequest(
                    Method.GET,
                    "https://api.service.example/v3/settings/gethome",
                    null,
                    Response.Listener<JSONObject?> { response ->
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        Log.e("support_call_req", response.toString())
                        // The try covers both parsing and the onSuccess call, so an exception
                        // thrown inside the listener's onSuccess also ends in onFail.
                        try {
                            val data = Gson().fromJson(response.toString(), CallSupportNumberModel::class.java)
                            listener.onSuccess(data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("support_call_error", Unit.toString())
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener { error: VolleyError? ->
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        // Only an HTTP 400 yields a message, taken from App.getErrorMessage. Other
                        // status codes give an empty string, as do errors with no network
                        // response, such as timeouts or lost connectivity.
                        if (error?.networkResponse != null) {
                            if (error.networkResponse.statusCode == 400) {
                                listener.onFail(App.getErrorMessage(error))
                            } else {
                                listener.onFail("")
                            }
                        } else {
                            listener.onFail("")
                        }
                    }) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // No retry policy is set here, so Volley's default timeout and retry count apply.
            App.getInstance().addToRequestQueue(apiObject)
        } catch (e: Exception) {
            // If creating or queuing the request throws, the exception is only printed and neither
            // listener method is called.
            e.printStackTrace()
        }
    }
}

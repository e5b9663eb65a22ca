/*
 * Saves the user's minimum and maximum glucose targets by posting them to the backend, with a
 * loading dialog shown until Volley calls back. The response body is ignored: any success calls
 * onSuccess and any error calls onFail, and neither carries data.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class CGMTargetApi(pListener: CGMTargetApi.Listener) {

    interface Listener{
        fun onSuccess()
        fun onFail()
    }

    private var listener = pListener

    fun setTarget(context: Context, minTarget: String, maxTarget:String){
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            //PASSING JSON OBJECT
            val jsonObject = JSONObject()
            // Both targets are sent exactly as the strings given, with no numeric check and no
            // check that min is below max.
            jsonObject.put("min_target", minTarget)
            jsonObject.put("max_target", maxTarget)
            val apiObject: JsonObjectRequest = object : JsonObjectRequest(
                    Method.POST,
                    "https://api.service.example/v3/monitor/bg/savecgm_target",
                    jsonObject,
                    Response.Listener<JSONObject?> { response ->
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        listener.onSuccess()
                    },
                    Response.ErrorListener { error: VolleyError? ->
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        listener.onFail()
                    }) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Raises the initial socket timeout to 100000 ms and keeps Volley's default retry
            // count and backoff multiplier.
            apiObject.retryPolicy = DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            App.getInstance().addToRequestQueue(apiObject)
        } catch (e: Exception) {
        // Hides the dialog again so that a failure while building or queuing the request does not
        // leave it showing. The listener is not called in this case.
        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
        Log.e("EXCEPTION CATCH", e.message, e)
    }
    }
}

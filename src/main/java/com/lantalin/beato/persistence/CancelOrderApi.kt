/*
 * Cancels a shop order by posting its id and a reason, showing a loading dialog until Volley calls
 * back. The result goes to the listener given at construction. Both the success path and the error
 * path hide the dialog before calling the listener. A response body is parsed with Gson into
 * StatusMessageModel for onSuccess.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.StatusMessageModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class CancelOrderApi(pListener: CancelOrderApi.CancelOrderListener) {

    private var listener: CancelOrderApi.CancelOrderListener = pListener

    interface CancelOrderListener{
        fun onSuccess(model: StatusMessageModel)
        fun onFail(msg: String)
    }

    fun cancelOrder(context: Context, orderId: Int, reason: String){
        try {
            //Calling Progress Bar
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)

            //Passing Json Object
            val jsonObject = JSONObject()
            // orderid goes into the body as a JSON number and reason as a string.
            jsonObject.put("orderid", orderId)
            jsonObject.put("reason", reason)

            // Logs the full request body, including the reason text.
            Log.e("testing", "req "+jsonObject)

            //API Call
            val apiObject: JsonObjectRequest = object : JsonObjectRequest(
                    Method.POST,
                    "https://api.service.example/v3/shop/canceluserorder",
                    jsonObject,
                    Response.Listener<JSONObject?> { response ->
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        Log.e("testing", "res "+response)
                        // Starts as a default instance, so a response Gson cannot parse still
                        // reaches onSuccess instead of onFail. In that case it carries whatever
                        // defaults StatusMessageModel has.
                        var statusModel = StatusMessageModel()
                        try {
                            //Setting Response into Status Message Model
                            statusModel = Gson().fromJson(response.toString(), StatusMessageModel::class.java)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        listener.onSuccess(statusModel)
                    },
                    Response.ErrorListener { error ->
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        // An HTTP 400 gives the fixed message "Some Error Occured!". Other status
                        // codes give an empty string, as do errors without a network response,
                        // such as timeouts.
                        if (error?.networkResponse != null) {
                            if (error.networkResponse.statusCode == 400) {
                                listener.onFail("Some Error Occured!")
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
            // Sets an initial timeout of 100000 ms and keeps Volley's default retry count and
            // backoff multiplier.
            apiObject.retryPolicy = DefaultRetryPolicy(100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.getInstance().addToRequestQueue(apiObject)
        }catch (e: Exception){
            // If building or queuing the request throws, the exception is only printed and neither
            // listener method is called.
            e.printStackTrace()
        }
    }
}

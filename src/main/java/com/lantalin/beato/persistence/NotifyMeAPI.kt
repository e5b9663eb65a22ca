/*
 * Registers a notify-me request for one product by POSTing its id, and passes the server's reply,
 * mapped to a NotifyMeModel, to the NotifyMeApiListener given at construction. The loading dialog
 * is shown before the request is queued and hidden in both Volley callbacks. Every failure
 * reported to the listener carries an empty message, so callers cannot tell a network error from
 * an unreadable reply.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class NotifyMeAPI(pListener: NotifyMeApiListener) {

    interface NotifyMeApiListener {
        fun onSuccess(model: NotifyMeModel)
        fun onFail(msg: String)
    }
    private var listener: NotifyMeApiListener = pListener

    fun notifyMe(context: Context, productId: Int) {
        // For productId 42 the body sent is {"productid":42}.
        val body = JSONObject()

        try {
            body.put("productid", productId)
            Log.e("req_search", body.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true)
        try {

            val apiCall = object : JsonObjectRequest(
                Request.Method.POST, "https://api.sample-health.example//v4/shop/notifyme", body,
                Response.Listener {
                    App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    // A reply Gson cannot map is passed to onFail with an empty message.
                    val model: NotifyMeModel
                    try {
                        model = Gson().fromJson(it.toString(), NotifyMeModel::class.java)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        listener.onFail("")
                        return@Listener
                    }
                    listener.onSuccess(model)
                },
                Response.ErrorListener {
                    App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    listener.onFail("")
                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Fetches the details of one past order with a Volley GET. It passes them, parsed by Gson into an
 * OrderHistoryDetailsModel, to the listener given at construction. The loading dialog is shown
 * before the request and hidden in both Volley callbacks. Any error reaches onFail with an empty
 * message.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.OrderHistoryDetailsModel

class OrderHistoryDetailsApi(pListener: OrderHistoryDetailsListener) {
    private var listener:OrderHistoryDetailsListener = pListener

    fun getDetails(context: Context,orderID: Long) {
        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true)
        try {
            val apiCall = object : JsonObjectRequest(
                Request.Method.GET, "https://api.sample-health.example/v3/shop/orderdetails/${orderID}", null,
                Response.Listener {
                    App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    listener.onSuccess(Gson().fromJson(it.toString(), OrderHistoryDetailsModel::class.java))
                },
                Response.ErrorListener {
                    App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    listener.onFail("")
                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall,"getOrderDetails")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OrderHistoryDetailsListener{

        fun onSuccess(model: OrderHistoryDetailsModel)
        fun onFail(msg:String)

    }
}

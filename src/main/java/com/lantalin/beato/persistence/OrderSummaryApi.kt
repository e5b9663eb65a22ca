/*
 * Posts an order id and a one-click flag to the order details endpoint, then hands the parsed
 * result to a listener supplied by the caller. getSummary shows the loading dialog, builds the
 * JSON body, wraps two Volley callbacks and queues an OrderSummaryRequest through App. Each
 * callback hides the dialog again before calling the listener. The listener is fixed at
 * construction, so every call made on one instance reports to the same receiver.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.OrderSummaryModel
import org.json.JSONException
import org.json.JSONObject

class OrderSummaryApi(pListener: Listener) {

    private var listener: Listener = pListener

    interface Listener {

        fun onSuccess(orderSummaryModel: OrderSummaryModel)

        fun onFail(msg: String)

    }

    fun getSummary(context: Context, orderId: String, oneClickBuy: Boolean) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val json = JSONObject()
            try {
                json.put("oneclickbuy", oneClickBuy)
                json.put("orderid", orderId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val mListener: Response.Listener<JSONObject> =
                object : Response.Listener<JSONObject> {
                    override fun onResponse(response: JSONObject) {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        // Gson maps the whole response object onto OrderSummaryModel by field
                        // name.
                        val model = Gson().fromJson(response.toString(), OrderSummaryModel::class.java)
                        listener.onSuccess(model)

                    }
                }

            val mErrorListener: Response.ErrorListener =
                object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        try {
                            // error.message can be null, and Kotlin's toString() on a null value
                            // gives the text "null" rather than throwing.
                            listener.onFail(error.message.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            val request: OrderSummaryRequest = OrderSummaryRequest(json, mListener,  mErrorListener
            )
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            // If building or queueing the request throws, the dialog is closed and onFail is
            // called with no message text, so the caller still hears back once.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }

    }


}

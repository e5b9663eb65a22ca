/*
 * Loads the available coupons with an authenticated Volley GET and hands the Gson-parsed
 * CouponModel to a Listener. A loading dialog is shown first. It is closed on the success, error
 * and exception paths before the listener is told.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.CouponModel
import com.lantalin.beato.ui.Log

class NewCouponApi(pListener: Listener) {

    interface Listener {
        fun onSuccess(model: CouponModel)
        fun onFail()
    }

    private var listener: Listener = pListener

    fun getCoupons(context: Context) {
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            val apihandler = object : JsonObjectRequest(
                Method.GET,
                "https://api.app.example/v4/shop/getcoupons",
                null,
                { response ->
                    App.mProgressDialog(
                        context,
                        context.getString(R.string.str_loading),
                        false
                    )
                    Log.e("resp_coupon", response.toString())
                    // Parsing and the onSuccess call share this try, so both a Gson error and an
                    // exception from onSuccess end in onFail().
                    try {
                        val gson = Gson()
                        val model = gson.fromJson(response.toString(), CouponModel::class.java)
                        listener.onSuccess(model)
                    } catch (e: Exception) {
                        listener.onFail()
                        e.printStackTrace()
                    }
                },
                {
                    // The VolleyError is ignored. HTTP errors, timeouts and lost connections all
                    // reach the same onFail() with no detail.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    listener.onFail()
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apihandler)
        } catch (e: java.lang.Exception) {
            // Only failures while building or queueing land here. The dialog is closed so that it
            // is not left showing.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail()
        }
    }
}

/*
 * Fetches the banners for one order by POSTing {"orderid": id} and delivers them as a list of
 * Banner objects to the Listener given at construction. The loading dialog is shown before the
 * request and hidden in both Volley callbacks and in the catch around request setup. Errors are
 * sorted by HTTP status. A 401 hands the onRetry Runnable to RefreshToken, which forwards to
 * Listener.onRetry.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.Banner
import org.json.JSONException
import org.json.JSONObject

class OrderBannerApi(pListener: Listener) {

    private var listener: Listener = pListener

    fun getBanner(context: Context, orderid: String) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)

        try {
            val body = JSONObject()
            try {
                body.put("orderid", orderid)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val apiCall = object : JsonObjectRequest(
                Request.Method.POST, "https://api.sample-health.example/v1/shop/getorderbanners", body,
                Response.Listener {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // A reply without a banner key ends here with no Listener call. {"banner":[]}
                    // yields an empty list passed to onSuccess, and two array entries yield a list
                    // of two Banners in array order.
                    if (it.has("banner")) {
                        val banner = it.getJSONArray("banner")
                        val banners: ArrayList<Banner> = ArrayList()
                        if (banner.length() > 0) {
                            for (i in 0 until banner.length()) {
                                val json = banner.getJSONObject(i)
                                banners.add(Gson().fromJson(json.toString(), Banner::class.java))
                            }
                        }
                        listener.onSuccess(banners)
                    }

                }, Response.ErrorListener {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // A null status means no network response arrived and gives an empty message.
                    // Any status other than 401 gives the fixed message.
                    when (it?.networkResponse?.statusCode) {
                        null -> listener.onFail("")
                        // expired token: refresh it, then retry through onRetry
                        401 -> RefreshToken.refreshToken(onRetry)
                        else -> listener.onFail("Some Error Occured!")
                    }

                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }

            App.getInstance().addToRequestQueue(apiCall)
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            // Unlike the other files' setup catches, this one also reports onFail with an empty
            // message.
            listener.onFail("")
        }
    }

    private var onRetry = Runnable {
        try {
            listener.onRetry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface Listener {
        fun onSuccess(banners: ArrayList<Banner>)
        fun onFail(msg: String)
        fun onRetry()
    }

}

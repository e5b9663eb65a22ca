/*
 * Requests the cart totals for checkout and returns the parsed NewCheckoutModel through a
 * Listener. The request sends the chosen coupon, rewards, cashback, address and payment options.
 * getData shows a loading dialog, builds the JSON body and queues an authenticated Volley POST,
 * then closes the dialog on every outcome before it calls the listener. Failures are split:
 * onFail(err) is used for a 400 response that carries a message, and the plain onFail() for
 * everything else.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.NewCheckoutModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class NewCheckoutApi(pListener: Listener) {

    interface Listener {
        fun onSuccess(model: NewCheckoutModel)
        fun onFail()
        fun onFail(err: String)
    }

    /**
     * Set at construction, and every getData call reports to this same listener.
     */
    private var listener: Listener = pListener

    fun getData(context: Context, couponcode: String, reward: Boolean, addressId: Int, online: Boolean, cashback: Boolean,paymentmode:String,paymentmethod:String, firstRequest: Boolean, couponForceRemove: Boolean) {
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            // Body keys map one to one from the parameters, except initialdiscount, which is
            // always sent as false. For example, addressId 12 with reward true gives
            // "addressid":12 and "rewards":true.
            var jsonObject = JSONObject()
            try {
                jsonObject.put("rewards", reward)
                jsonObject.put("cashback", cashback)
                jsonObject.put("couponcode", couponcode)
                jsonObject.put("online", online)
                jsonObject.put("initialdiscount", false)
                jsonObject.put("addressid", addressId)
                jsonObject.put("paymentmode", paymentmode)
                jsonObject.put("paymentmethod", paymentmethod)
                jsonObject.put("coupon_force_remove", couponForceRemove)
                jsonObject.put("first_request", firstRequest)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            Log.e("req_cart", jsonObject.toString())
            val apihandler: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                "https://api.app.example/v5/shop/getcart",
                jsonObject,
                { response ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    Log.e("resp_cart", response.toString())
                    // This try also wraps listener.onSuccess, so an exception thrown inside it
                    // leads to onFail() being called after onSuccess.
                    try {
                        val gson = Gson()
                        val model = gson.fromJson(response.toString(), NewCheckoutModel::class.java)
                        listener.onSuccess(model)
                    } catch (e: java.lang.Exception) {
                        listener.onFail()
                        e.printStackTrace()
                    }
                },
                { error ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    try {
                        // networkResponse is null when no HTTP response arrived, as on a timeout.
                        // The ?. call makes those cases fall through to the plain onFail().
                        if (error.networkResponse?.statusCode == 400) {
                            val responseBody = String(
                                error.networkResponse.data,
                                StandardCharsets.UTF_8
                            )
                            val data = JSONObject(responseBody)
                            val message = data.getString("message")
                            Log.e("err_checkout", message)
                            listener.onFail(message)
                        } else {
                            listener.onFail()
                        }
                    } catch (e: java.lang.Exception) {
                        // If a 400 body is not JSON or has no "message", the exception is printed
                        // and onFail() is called.
                        e.printStackTrace()
                        listener.onFail()
                    }
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apihandler)
        }catch(e:Exception)
        {
            // Building or queueing failed, so the dialog opened above is closed and the caller
            // gets onFail().
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail()
        }
    }
}

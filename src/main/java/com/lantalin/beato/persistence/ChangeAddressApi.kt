/*
 * Posts an order id and an address id to the shop service through the app's request queue, using
 * App's headers. The listener hears only success or failure: neither the response body nor any
 * error detail is passed on.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

/**
 * Moves a placed order to another of the user's saved addresses.
 */
class ChangeAddressApi(private val listener: ChangeAddressApiListener) {

    interface ChangeAddressApiListener {
        fun onSuccess()
        fun onFail()
    }

    fun changeAddress(context: Context, orderId: Int, addressId: Int) {
        val body = JSONObject().put("orderid", orderId).put("addressid", addressId)
        // A 401 reissues the call through RefreshToken with the same order and address. Any other
        // error, including one with no response, goes to onFail.
        val request = object : JsonObjectRequest(Request.Method.POST,
            "https://api.shopservice.example/v3/shop/changeaddress", body,
            Response.Listener { listener.onSuccess() },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { changeAddress(context, orderId, addressId) }
                else listener.onFail()
            }) {
            // Read from App when the request is sent, so a retried call uses the current headers.
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

/*
 * Posts the order id together with the upsell product's id, quantity and net price to the shop
 * service. The listener then hears either success or a failure message taken from the server's
 * error body.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.model.UpsellProduct
import org.json.JSONObject

/**
 * Adds an offered (upsell) product to an order already placed. onFail gets the server's message.
 */
class ChangeOrderApi(private val listener: Listener) {

    interface Listener {
        fun onSuccess()
        fun onFail(msg: String)
    }

    fun changeOrderDetails(context: Context, orderId: Long, product: UpsellProduct) {
        // Only these three product fields are sent; the product object itself is not serialized.
        val body = JSONObject().put("orderid", orderId).put("productid", product.productid)
            .put("quantity", product.quantity).put("netprice", product.netprice)
        val request = object : JsonObjectRequest(Request.Method.POST,
            "https://api.shopservice.example/v3/shop/changeorder", body,
            Response.Listener { listener.onSuccess() },
            Response.ErrorListener { error ->
                when (error?.networkResponse?.statusCode) {
                    // A 401 hands RefreshToken a block that repeats changeOrderDetails with the
                    // same order and product.
                    401 -> RefreshToken.refreshToken { changeOrderDetails(context, orderId, product) }
                    // With no status there is no response to read, for example after a timeout, so
                    // the message is empty. Any other status reads the body as JSON and passes its
                    // message field: a body of {"message":"Out of stock"} gives onFail("Out of
                    // stock"). A missing field gives empty text, and so does a body that is not
                    // JSON.
                    null -> listener.onFail("")
                    else -> listener.onFail(
                        try { JSONObject(String(error.networkResponse.data)).optString("message") } catch (e: Exception) { "" })
                }
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

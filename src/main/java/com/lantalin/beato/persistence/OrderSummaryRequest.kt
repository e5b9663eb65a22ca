/*
 * Volley POST request for order details that sends the caller's JSON body to a fixed endpoint and
 * replaces all request headers with the map from App.getSecretKeyMap().
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

class OrderSummaryRequest(jsonObject: JSONObject, listener: Response.Listener<JSONObject>, mErrorListener: Response.ErrorListener) :
    JsonObjectRequest(Method.POST, "https://api.shop-backend.example/v4/shop/getorderdetails", jsonObject, listener, mErrorListener) {

    override fun getHeaders(): Map<String, String> {
        return App.getSecretKeyMap()
    }

}

/*
 * GET request for a single product. The caller builds the URL, no body is sent, and the request
 * headers are replaced by the map from App.getSecretKeyMap().
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

class ProductDetailRequest(mUrl: String, listener: Response.Listener<JSONObject>, mErrorListener: Response.ErrorListener) :
    JsonObjectRequest(Method.GET, mUrl, null, listener, mErrorListener) {

    override fun getHeaders(): Map<String, String> {
        return App.getSecretKeyMap()
    }
}

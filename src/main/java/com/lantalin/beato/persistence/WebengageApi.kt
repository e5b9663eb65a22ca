/*
 * Requests a flat JSON object and sets each key as a user attribute through
 * Utils.setAttributeWebEngage. There is no listener: errors other than 401 are dropped. A 401
 * refreshes the token and calls getWebengageData again.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.util.Utils

/**
 * Fetches the user's analytics attributes from the server and sets each one on the WebEngage
 * user, by its JSON type.
 */
class WebengageApi {

    fun getWebengageData() {
        val request = object : JsonObjectRequest(Request.Method.GET,
            "https://api.app.example/v1/user/webengageattributes", null,
            Response.Listener { response ->
                for (key in response.keys()) {
                    // Booleans and Ints keep their type. Any other value, such as a Long, a
                    // Double, a nested object or JSON null, is set as its toString text, so 4.5
                    // becomes "4.5".
                    when (val value = response.get(key)) {
                        is Boolean -> Utils.setAttributeWebEngage(key, value)
                        is Int -> Utils.setAttributeWebEngage(key, value)
                        else -> Utils.setAttributeWebEngage(key, value.toString())
                    }
                }
            },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { getWebengageData() }
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

/*
 * Defines the GET request for the health tracker endpoint, sending no body, parsing the reply as a
 * JSONObject and taking headers from App.getSecretKeyMap() whenever Volley asks for them.
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

class HealthTrekRequest internal constructor(
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.GET,
    "https://api.service.example/v1/healthtrack/healthtracker",
    null,
    listener,
    errorListener
) {

    override fun getHeaders(): Map<String, String> {
        return App.getSecretKeyMap()
    }

}

/*
 * Defines the fixed GET request for the reward popup that HealthTrekApi.callMarkAsDoneApi queues,
 * sending no body, parsing the reply as a JSONObject and taking headers from
 * App.getSecretKeyMap().
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

class MarkAsDoneRequest internal constructor(
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.GET,
    "https://api.service.example/v1/healthtrack/getrewardspopup",
    null,
    listener,
    errorListener
) {
    override fun getHeaders(): Map<String, String> {
        return App.getSecretKeyMap()
    }
}

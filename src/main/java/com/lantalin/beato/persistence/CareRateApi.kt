/*
 * Posts the rating for one agent and event as a JSON body through the app's request queue, using
 * App's headers. The reply is parsed with Gson, and the listener gets either the rating model or a
 * failure message.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.model.CareRateModel
import org.json.JSONObject

/**
 * Sends the user's star rating of a care call.
 */
class CareRateApi(private val listener: CareApiListener) {

    interface CareApiListener {
        fun onSuccessful(data: CareRateModel)
        fun onLoadFail(msg: String)
    }

    fun careRate(id: Long, eventId: Long, userId: Long, rate: Long, comment: String) {
        // The id parameter is sent under agentid and rate under rating; put returns the same
        // object, so the chain builds one body.
        val body = JSONObject().put("agentid", id).put("eventid", eventId).put("userid", userId).put("rating", rate).put("comment", comment)
        // On a 401 the error branch asks RefreshToken to repeat careRate with all five arguments
        // unchanged. Other errors report their message, or empty text when it is null.
        val request = object : JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/care/rateagent", body,
            Response.Listener {
                val model: CareRateModel
                // If the reply does not match CareRateModel, the listener gets onLoadFail with an
                // empty message.
                try {
                    model = Gson().fromJson(it.toString(), CareRateModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    listener.onLoadFail("")
                    return@Listener
                }
                listener.onSuccessful(model)
            },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { careRate(id, eventId, userId, rate, comment) }
                else listener.onLoadFail(error?.message ?: "")
            }) {
            // Volley fetches these headers when the request is sent, so a reissued call sees the
            // current map.
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

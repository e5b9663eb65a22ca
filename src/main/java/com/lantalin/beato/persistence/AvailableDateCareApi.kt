/*
 * Sends a GET for one agent id through the app's shared request queue, using App's headers, and
 * parses the reply with Gson. The listener then gets either the date model or a failure message.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.model.AvailDateModel

/**
 * Loads the dates on which one care team member can be booked.
 */
class AvailableDateCareApi(private val listener: AvailableDateCareApiListener) {

    interface AvailableDateCareApiListener {
        fun onSuccessful(data: AvailDateModel)
        fun onLoadFail(msg: String)
    }

    fun getSlot(id: Long) {
        // A 401 hands RefreshToken a block that calls getSlot again with the same id. Other errors
        // go to onLoadFail with their message, or empty text when the message is null.
        val request = object : JsonObjectRequest(Request.Method.GET, "https://api.app.example/v1/care/availabledates?agentid=$id", null,
            Response.Listener {
                val model: AvailDateModel
                // If the reply does not match AvailDateModel, the listener gets onLoadFail with an
                // empty message and onSuccessful is not called.
                try {
                    model = Gson().fromJson(it.toString(), AvailDateModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    listener.onLoadFail("")
                    return@Listener
                }
                listener.onSuccessful(model)
            },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { getSlot(id) }
                else listener.onLoadFail(error?.message ?: "")
            }) {
            // The header map is fetched from App when Volley sends the request, not when it is
            // built.
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

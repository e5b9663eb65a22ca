/*
 * Sends a GET for one date and agent id through the app's shared request queue, with headers taken
 * from App. The response is parsed with Gson, and the result goes to the listener given at
 * construction: the slot model on success, or a message on failure.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.model.AgentAvailModel

/**
 * Loads the free time slots of one care team member on one date.
 */
class AvailableAgentApi(private val listener: AvailableAgentApiListener) {

    interface AvailableAgentApiListener {
        fun onSuccessful(data: AgentAvailModel)
        fun onLoadFail(msg: String)
    }

    fun availAgent(date: String, id: Long) {
        // On a 401 the error branch asks RefreshToken to refresh and passes it a block that
        // reissues this same call with the same date and id. Any other error reports its message,
        // or empty text when there is none.
        val request = object : JsonObjectRequest(Request.Method.GET, "https://api.app.example/v1/care/agentslots?date=$date&agentid=$id", null,
            Response.Listener {
                val model: AgentAvailModel
                // A body that does not fit AgentAvailModel reports onLoadFail with empty text
                // instead of throwing out of the Volley callback.
                try {
                    model = Gson().fromJson(it.toString(), AgentAvailModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    listener.onLoadFail("")
                    return@Listener
                }
                listener.onSuccessful(model)
            },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { availAgent(date, id) }
                else listener.onLoadFail(error?.message ?: "")
            }) {
            // Volley reads the headers when it sends the request, so a call reissued after a token
            // refresh picks up the current header map.
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

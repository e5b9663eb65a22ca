/*
 * Sends a GET with no parameters through the app's request queue, using App's headers. Gson turns
 * the reply into the care home model, and the listener gets either that model or a failure
 * message.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.model.CareHomeModel

/**
 * Loads the care program home: the plan, care journey, team, medicines and upcoming calls.
 */
class CareHomeApi(private val listener: CareApiListener) {

    interface CareApiListener {
        fun onSuccessful(data: CareHomeModel)
        fun onLoadFail(msg: String)
    }

    fun getCareHome() {
        // A 401 makes RefreshToken run a block that calls getCareHome again. Any other error
        // passes its message, or empty text, to onLoadFail.
        val request = object : JsonObjectRequest(Request.Method.GET, "https://api.app.example/v1/care/home", null,
            Response.Listener {
                val model: CareHomeModel
                // A reply that does not match CareHomeModel reports onLoadFail with empty text
                // rather than letting the exception escape the callback.
                try {
                    model = Gson().fromJson(it.toString(), CareHomeModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    listener.onLoadFail("")
                    return@Listener
                }
                listener.onSuccessful(model)
            },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { getCareHome() }
                else listener.onLoadFail(error?.message ?: "")
            }) {
            // Headers are read from App at send time, so a retry after a refresh uses the current
            // map.
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

/*
 * Fetches the meditation goals as a MeditationModel and posts a JSON goal to be saved, each
 * through one Volley request added to the App's shared queue. Each call builds a JsonObjectRequest
 * whose headers come from App.getSecretKeyMap(). The outcome goes back through a listener
 * interface: MeditationApiListener for the fetch and SaveMeditationApiListener for the save. Both
 * callbacks call App.newProgressDialog with false before they notify the listener.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.MeditationModel
import org.json.JSONObject

class MeditationApi {

    interface MeditationApiListener {
        fun onSuccess(model: MeditationModel) // Function for Sending Info of API Back to Activity
        fun onFail(msg: String) // Function for Sending Failed Message to Application if Error Occurs
    }

    /**
     * The response is parsed with Gson straight from the JSON text. The surrounding try only
     * covers building and queueing the request, because Volley runs the callbacks later, outside
     * it.
     */
    fun callMeditationApi(context: Context, meditationApiListener: MeditationApiListener) {
        try {
            val stringRequest = object : JsonObjectRequest(Method.GET, "https://api.app.example/v1/healthtrack/goals",
                null, { response ->
                    App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    val gson = Gson()
                    val model = gson.fromJson(response.toString(), MeditationModel::class.java)
                    meditationApiListener.onSuccess(model)
                }, { error ->
                    App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    // Failures pass the VolleyError's toString() text, not a message from the
                    // server.
                    meditationApiListener.onFail(error.toString())
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Nothing is sent until the request is added to the queue. If construction throws, the
            // exception is printed and neither listener method is called.
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * jsonObject is sent as the POST body as given. The response body is ignored, so onSuccess()
     * carries no data.
     */
    fun callSaveMeditationApi(context: Context, jsonObject: JSONObject, saveMeditationApiListener: SaveMeditationApiListener) {
        try {
            val stringRequest = object : JsonObjectRequest(Method.POST, "https://api.app.example/v1/healthtrack/savegoal",
                jsonObject, { response ->
                    App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    saveMeditationApiListener.onSuccess()
                }, { error ->
                    App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    saveMeditationApiListener.onFail(error.toString())
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface SaveMeditationApiListener {
        fun onSuccess() // Function for Sending Info of API Back to Activity
        fun onFail(msg: String) // Function for Sending Failed Message to Application if Error Occurs
    }

}

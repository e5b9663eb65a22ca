/*
 * Requests one webinar's details by POSTing its id in a JSON body, parses the response with Gson
 * into WebinarDetails, and passes it to the listener given at construction. Both callbacks call
 * App.newProgressDialog with false, headers come from App.getSecretKeyMap, and errors reach onFail
 * as the Volley error text.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.WebinarDetails
import org.json.JSONObject

class WebinarDetailsApi(webinarDetailsApiListener: WebinarDetailsApiListener) {
    interface WebinarDetailsApiListener{
        fun onSuccess(model: WebinarDetails)
        fun onFail(msg: String)

    }
    private var listener: WebinarDetailsApiListener = webinarDetailsApiListener


    /**
     * The id travels in the body, not the path. context is used only for the loading string and
     * the progress call.
     */
    fun getWebinarDetails(id:Long,context: Context) {
        try {

            val params = JSONObject()
            // A Long is stored as a JSON number, so an id of 42 is sent as {"id":42}.
            params.put("id",id)

            val url =
                "https://api.wellness.example/v3/learn/getwebinardetails"

            val stringRequest: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, url, params,
                    Response.Listener<JSONObject> { response ->
                        App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                        val model: WebinarDetails =
                            Gson().fromJson(
                                response.toString(),
                                WebinarDetails::class.java
                            )
                        listener.onSuccess(model)
                    },
                    Response.ErrorListener {  error ->
                        App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)

                        // The listener gets the error's class name and message, which lets it tell
                        // failures apart.
                        listener.onFail(error.toString())

                    }) {
                    override fun getHeaders(): Map<String, String> {

                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            // If building or queueing throws, the stack trace is printed and the listener receives
            // no callback.
            e.printStackTrace()
        }
    }
}

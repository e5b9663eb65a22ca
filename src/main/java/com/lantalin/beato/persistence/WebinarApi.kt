/*
 * Fetches the webinar home data with one bodyless GET and passes the Gson-parsed
 * WebinarEventsModel to the listener given at construction. Both callbacks first call
 * App.newProgressDialog with false, and this class makes no call with true.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.WebinarEventsModel
import org.json.JSONObject

class WebinarApi(webinarHomeApiListener: WebinarHomeApiListener) {
    interface WebinarHomeApiListener{
        fun onSuccess(model: WebinarEventsModel)
        fun onFail(msg: String)
    }
    private var listener: WebinarHomeApiListener = webinarHomeApiListener
    fun getWebinarHome(context: Context) {
        try {

            val url =
                "https://api.wellness.example/v3/learn/get_webinar"

            val stringRequest: JsonObjectRequest =
                object : JsonObjectRequest(Method.GET, url, null,
                    Response.Listener<JSONObject> { response ->
                        App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                        val model: WebinarEventsModel =
                            Gson().fromJson(
                                response.toString(),
                                WebinarEventsModel::class.java
                            )
                        listener.onSuccess(model)
                    },
                    Response.ErrorListener {  error ->
                        App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                        // onFail receives error.toString(), which is the VolleyError class name
                        // followed by its message, not an empty string.
                        listener.onFail(error.toString())


                    }) {
                    override fun getHeaders(): Map<String, String> {

                        return App.getSecretKeyMap()
                    }
                }
            // The request is queued without a tag.
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            // This catch covers only building and queueing the request, and the listener is not
            // notified.
            e.printStackTrace()

        }
    }
}

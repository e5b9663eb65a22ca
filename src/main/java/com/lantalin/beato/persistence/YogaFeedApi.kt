/*
 * POSTs a course type and a filter string to the yoga feed endpoint and passes the Gson-parsed
 * YogaFeedModel to the listener's onSuccess. App.mProgressDialog is called with true before
 * anything else and with false on each exit path: the response callback, the error callback, and
 * the outer catch. onFail carries no message, so callers learn only that the request failed, not
 * why.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.YogaFeedModel
import org.json.JSONException
import org.json.JSONObject

class YogaFeedApi(pListener: YogaFeedApi.Listener) {
    interface Listener{
        fun onSuccess(yogaFeedModel: YogaFeedModel)
        fun onFail()
    }
    private var listener: Listener = pListener

    /**
     * type and filter are sent unchanged under type_of_course and filter. An empty string is still
     * sent as a value.
     */
    fun getYogaFeed(context: Context,type:String,filter:String) {
        App.mProgressDialog(
            context,
            context.getString(R.string.str_loading),
            true
        )
        try {
            val params = JSONObject()

            // The inner catch lets the request still be sent if a put throws, carrying whichever
            // keys were already added.
            try {
                params.put("type_of_course", type)
                params.put("filter", filter)
            } catch (e:JSONException){
                e.printStackTrace()
            }

            val url = "https://api.wellness.example/v3/learn/yogafeed"
            val stringRequest: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, url, params,
                    Response.Listener<JSONObject> { response ->
                        App.mProgressDialog(
                            context,
                            context.getString(R.string.str_loading),
                            false
                        )
                        val model = Gson().fromJson(
                            response.toString(),
                            YogaFeedModel::class.java)
                        listener.onSuccess(model)
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context,
                            context.getString(R.string.str_loading),
                            false
                        )
                        try {
                            // The listener call is guarded, so an exception thrown by the caller's
                            // handler is printed instead of escaping Volley's error delivery.
                            listener.onFail()
                        } catch (e:Exception){
                            e.printStackTrace()
                        }
                    }) {
                    override fun getHeaders(): Map<String, String> {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            // This runs if building or queueing throws. It makes the false progress call and then
            // reports onFail, so the caller still receives a result.
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail()
        }
    }
}

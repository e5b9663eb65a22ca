/*
 * Loads health record types with an authenticated Volley GET and returns them through
 * GetHealthRecordTypeApiListener as a HealthRecordTypeResponse. It follows the same
 * progress-dialog, header and error-reporting steps as the calls in HealthRecordApi. Unlike those
 * calls, it guards the Gson mapping so that a reply that cannot be mapped still reaches the
 * listener.
 */
package com.lantalin.beato.persistence

import android.content.Context
import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.HealthRecordTypeResponse
import org.json.JSONObject

class HealthRecordTypeApi {

    interface GetHealthRecordTypeApiListener {
        fun onSuccess(healthRecordTypeResponse: HealthRecordTypeResponse)
        fun onFail(msg: String)

    }
    /**
     * Takes no dates or filter, so the request carries no query parameters.
     */
    fun getHealthRecordsApi(
        context: Context,
        getHealthRecordTypeApiListener: GetHealthRecordTypeApiListener
    ) {
        App.mProgressDialog(
            context,
            context.resources.getString(R.string.str_loading),
            true
        )
        val builder = Uri.parse("https://api.healthservice.example/v3/settings/getrecords")
            .buildUpon()

        try {
            val url = builder.build().toString()
            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(
                    context,
                    context.resources.getString(R.string.str_loading),
                    false
                )
                // A reply Gson cannot map is passed to onFail with an empty message.
                val healthRecord: HealthRecordTypeResponse
                try {
                    // JsonSyntaxException, which Gson throws for malformed or mismatched JSON, is
                    // a subclass of JsonParseException and is caught below. Other exception types
                    // from here or from onSuccess are not caught.
                    healthRecord = Gson().fromJson(response.toString(), HealthRecordTypeResponse::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    getHealthRecordTypeApiListener.onFail("")
                    // Returning from the labelled lambda skips onSuccess. It is also what lets
                    // Kotlin treat the val as definitely assigned at the onSuccess call.
                    return@Listener
                }
                getHealthRecordTypeApiListener.onSuccess(healthRecord)
            }


            val errorListener =
                Response.ErrorListener { error ->
                    App.mProgressDialog(
                        context,
                        context.resources.getString(R.string.str_loading),
                        false
                    )
                    // Passes the same toString() form of the VolleyError that the HealthRecordApi
                    // calls use.
                    getHealthRecordTypeApiListener.onFail(error.toString())
                }

            val request =
                object : JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                    override fun getHeaders(): Map<String, String> {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}

/*
 * Requests trend readings for a type, a date range and a reading filter, and passes the parsed
 * HealthRecordModel to a listener. The URL is built with Uri.Builder, which percent-encodes each
 * query value. The loading dialog is shown before the URL is built and is closed in both Volley
 * callbacks. Every error reaches the listener as onFail(""), with no status code or message.
 */
package com.lantalin.beato.persistence

import android.content.Context
import android.net.Uri
import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.HealthRecordModel
import org.json.JSONObject

class GetHealthRecordsApi(listener: GetHealthRecordsApiListener) {

    private var listener: GetHealthRecordsApiListener = listener

    /**
     * Biometric is sent as reading_filter. For example, startDate "A" and endDate "B" produce
     * start_date=B&end_date=A in the query.
     */
    fun getHealthRecordsApi(context: Context, type: String, startDate: String, endDate: String, Biometric: String) {
        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true)

        // start_date and end_date are filled with the dates in reverse order
        val uri: Uri.Builder = Uri.parse("https://api.app.example/v3/settings/gettrends")
            .buildUpon()
            .appendQueryParameter("type", type)
            .appendQueryParameter("start_date", endDate)
            .appendQueryParameter("end_date", startDate)
            .appendQueryParameter("reading_filter", Biometric)

        // The full URL is logged at error level before the request is queued.
        Log.e("health api :", uri.toString())
        try {
            val urlString: String = uri.build().toString()
            val successListener = Response.Listener<JSONObject> { res ->
                App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                // The parse has no try here. onSuccess runs before the response is logged, so the
                // log line comes only after the listener returns.
                val model = Gson().fromJson(res.toString(), HealthRecordModel::class.java)
                listener.onSuccess(model)
                Log.e("on res :", res.toString())
            }

            // The error object is not read, so 400s, timeouts and server errors all look the same
            // to the listener.
            val errorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                listener.onFail("")
            }

            // uses Volley's default retry policy, because no retryPolicy is set.
            val request = object : JsonObjectRequest(Request.Method.GET, urlString, null, successListener, errorListener) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface GetHealthRecordsApiListener {
        fun onSuccess(model: HealthRecordModel)
        fun onFail(msg: String)
    }


}

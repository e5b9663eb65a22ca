/*
 * Fetches health trend records over a date range with Volley and returns the parsed
 * HealthRecordModel through GetHealthRecordsApiListener. getHealthRecordsApi shows the shared
 * loading dialog, builds a GET URL from its filter arguments and adds the request to the app-wide
 * request queue. The response and error callbacks both hide the loading dialog before calling
 * onSuccess or onFail. The call is asynchronous, so the listener is invoked later, after the
 * method has returned.
 */
package com.lantalin.beato.ui.health_records.records

import android.content.Context
import android.net.Uri
import android.util.Log
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.HealthRecordModel
import org.json.JSONObject

class GetHealthReportsApi(private var listener: GetHealthRecordsApiListener) {

    fun getHealthRecordsApi(
        context: Context,
        type: String,
        startDate: String,
        endDate: String,
        Biometric: String
    ) {
        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true);

        // Each argument becomes one query parameter, percent-encoded by Uri.Builder. The date
        // strings are passed through without any format check.
        val builder: Uri.Builder =
            Uri.parse("https://api.health-app.example/v3/settings/gettrends").buildUpon().appendQueryParameter("type", type)
                .appendQueryParameter("start_date", endDate).appendQueryParameter("end_date", startDate)
                .appendQueryParameter("reading_filter", Biometric)
        Log.e("health api :", builder.toString())
        try {

            val url = builder.build().toString()
            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false);
                // The surrounding try only guards building the request. A Gson failure here
                // happens later, inside the callback, after the loading dialog has already been
                // hidden.
                val model: HealthRecordModel = Gson().fromJson(response.toString(), HealthRecordModel::class.java)
                listener.onSuccess(model)
                Log.e("on res :", response.toString())
            }

            val errorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false);
                listener.onFail("")
            }

            // An anonymous subclass lets every request carry the header map supplied by App.
            val apiCall = object : JsonObjectRequest(Method.GET, url, null, responseListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance()!!.addToRequestQueue(apiCall)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface GetHealthRecordsApiListener {
        fun onSuccess(model: HealthRecordModel)
        fun onFail(msg: String)
    }
}

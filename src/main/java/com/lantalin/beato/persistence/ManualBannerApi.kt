/*
 * Loads the manual banner with a GET to the bg banner endpoint. It reports the Gson-parsed
 * ManualBannerModel, or an empty failure message, to the listener given at construction.
 * callManualBanner calls App.mProgressDialog with true before building the request, and each
 * Volley callback calls it again with false before notifying the listener. The listener is fixed
 * per instance, so every call on one instance reports to the same listener.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.ManualBannerModel
import org.json.JSONObject

   class ManualBannerApi(pListener: ManualBannerApiListener) {
       private var listener: ManualBannerApiListener = pListener

       interface ManualBannerApiListener{
           fun onSuccess(model:ManualBannerModel)
           fun onFail(msg:String)
       }
        /**
         * The progress call with true happens before the try, so it runs even if building the
         * request then throws.
         */
        fun callManualBanner(context: Context) {
            App.mProgressDialog(
                context,
                context.getResources().getString(R.string.str_loading),
                true
            )
            try {

                        var url = "https://api.health-app.example/v1/monitor/bg/bgbanner"
                        val request: JsonObjectRequest = object : JsonObjectRequest(
                            Method.GET,
                            url,
                           null,
                            Response.Listener { response ->
                                App.mProgressDialog(
                                    context,
                                    context.getResources().getString(R.string.str_loading),
                                    false
                                )

                                val workProfile =
                                    Gson().fromJson(response.toString(), ManualBannerModel::class.java)
                                listener.onSuccess(workProfile)
                            },
                            Response.ErrorListener { error ->
                                App.mProgressDialog(
                                    context,
                                    context.getResources().getString(R.string.str_loading),
                                    false
                                )
                                // The Volley error is discarded; the failure message is always
                                // empty.
                                listener.onFail("")
                            }) {

                            override fun getHeaders(): Map<String, String> {

                                return App.getSecretKeyMap()
                            }
                        }
                        App.getInstance().addToRequestQueue(request)
                    } catch (e: Exception) {
                        // Failures while building or queuing end here with a stack trace only;
                        // neither the listener nor App.mProgressDialog is called again.
                        e.printStackTrace()
                    }

            }

}

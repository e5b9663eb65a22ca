/*
 * Fetches the BG schedule from an older settings endpoint and hands it to its Listener as a
 * GetBgApiModel. It follows the same Volley pattern as BgReminderApi, with headers from
 * App.getSecretKeyMap and the same 400-only error message, but it shows no progress dialog and
 * needs no Context.
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.GetBgApiModel
import org.json.JSONObject

class BgReminderApiOld(pListener: Listener) {

    interface Listener {
        fun onSuccessGetReminder(getBgApiModel: GetBgApiModel?)
        fun onFail(msg: String)
    }

    private var listener: Listener = pListener

    fun getReminder() {
        try {
            val responseListener: Response.Listener<JSONObject> = Response.Listener { response ->
                var getBgApiModel = GetBgApiModel()

                try {
                    getBgApiModel = Gson().fromJson(
                        response.toString(),
                        GetBgApiModel::class.java
                    )
                } catch (c: Exception) {
                    c.printStackTrace()
                }

                listener.onSuccessGetReminder(getBgApiModel)
            }
            // Only a 400 response yields the server's message; other statuses, and requests with
            // no networkResponse, give an empty string.
            val err: Response.ErrorListener = Response.ErrorListener { error ->
                error?.networkResponse?.let {
                    if (it.statusCode == 400) {
                        listener.onFail(App.getErrorMessage(error))
                    } else {
                        listener.onFail("")
                    }
                } ?: kotlin.run {
                    listener.onFail("")
                }

            }

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Method.GET,
                "https://api.glucoapp.example/v2/settings/getBgScheduleV2",
                null, responseListener, err
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (c: Exception) {
            c.printStackTrace()
            listener.onFail("")
        }
    }
}

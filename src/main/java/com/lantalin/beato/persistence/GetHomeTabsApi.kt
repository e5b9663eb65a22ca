/*
 * Fetches the home tab list with a GET request and reports only success or failure through its
 * Listener. It takes no Context and shows no loading dialog, so it can run with no screen
 * attached. The tab data reaches readers through the user prefs written in the success callback,
 * not through the listener.
 */
package com.lantalin.beato.persistence

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class GetHomeTabsApi(pListener: Listener) {


    private var listener = pListener

    fun getHomeTabs() {
        try {
            val successListener = Response.Listener<JSONObject> { res ->
                Log.e("testing", "res $res")
                // The tabs are stored as the "data" array's JSON text under "homeTabs" before
                // onSuccess, which carries no payload, so readers take them from prefs.
                // A response without a "data" array is reported through onFail.
                val data = res.optJSONArray("data")
                if (data != null) {
                    App.writeUserPrefs("homeTabs", data.toString())
                    listener.onSuccess()
                } else {
                    listener.onFail("")
                }

            }
            // A 400 gets a fixed message rather than one read from the response. Every other
            // error, with or without a network response, gets "".
            val errorListener = Response.ErrorListener { error ->
                if (error?.networkResponse != null) {
                    if (error.networkResponse.statusCode == 400) {
                        listener.onFail("Some Error Occured!")
                    } else {
                        listener.onFail("")
                    }

                } else {
                    listener.onFail("")
                }

            }

            val request = object : JsonObjectRequest(
                Request.Method.GET, "https://api.app.example/v1/home/getHomeTabs", null,
                successListener,
                errorListener
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Timeout of 100000 ms with one retry. A backoff of 1 doubles the timeout, so the
            // retry waits 200000 ms.
            request.retryPolicy = DefaultRetryPolicy(100000, 1, 1f)
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while building or queuing the request is reported as an empty failure.
            listener.onFail("")
        }

    }

    /**
     * A non-empty msg means the server answered 400. On onSuccess, the new tabs are already in
     * prefs.
     */
    interface Listener {
        fun onSuccess()
        fun onFail(msg: String)
    }
}

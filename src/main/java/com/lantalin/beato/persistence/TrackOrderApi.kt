/*
 * Asks the server for an order's tracking state and reports a tracking URL or a server message to
 * TrackOrderListener. On success the trackingURL key is checked first, and hasTracking tells the
 * listener which of the two arrived. On a 400 error the body is read as text and a toast is chosen
 * from it before onFail is called. Any other error calls onFail with an empty string.
 */
package com.lantalin.beato.persistence

import android.content.Context
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject
import java.nio.charset.Charset

class TrackOrderApi(pListener: TrackOrderListener)
{
    interface TrackOrderListener
    {
        fun onSuccess(msg: String,hasTracking: Boolean)
        fun onFail(msg: String)
    }

    private var listener: TrackOrderListener = pListener

    fun trackOrder(context: Context, orderId: String)
    {
        try
        {
            // The order id becomes the last path segment of the URL.
            val url = "https://api.glucose-care.example/v3/shop/trackorder/$orderId"
            val responseListener = Response.Listener<JSONObject> { response ->

                if (response.has("trackingURL"))
                {
                    val msg = response.getString("trackingURL")
                    // When both keys are present, the tracking URL wins and the message is
                    // ignored.
                    listener.onSuccess(msg,true)
                } else if (response.has("message")) {
                    // A reply with neither key calls no listener method.
                    val msg = response.getString("message")
                    listener.onSuccess(msg,false)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                // A missing networkResponse, as with no connection, ends in onFail("").
                if (error?.networkResponse != null) {
                    if (error.networkResponse.statusCode == 400) {
                        // The error body is decoded as UTF-8 text, not parsed as JSON.
                        val jsonString = String(error.networkResponse.data, Charset.forName("utf-8"))
                        // A plain substring test, so any 400 body containing the text "message"
                        // shows the processing toast.
                        if (jsonString.contains("message")) {
                            Toast.makeText(context, "Order is being processed. Tracking will be available once the courier partner picks up the order from our warehouse.", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "Some Error Occurred!", Toast.LENGTH_SHORT).show()
                        }
                        // Both 400 branches send the same fixed message to onFail, whichever toast
                        // was shown.
                        listener.onFail("Some Error Occurred!")
                    } else {
                        listener.onFail("")
                    }
                } else {
                    listener.onFail("")
                }
            }
            val apiCall = object : JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }

            App.getInstance().addToRequestQueue(apiCall,"trackOrder")
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
}

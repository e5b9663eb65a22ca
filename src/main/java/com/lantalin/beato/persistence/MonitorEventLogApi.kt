/*
 * Sends one monitoring event to the server as a fire-and-forget Volley POST. It logs the outcome
 * but never reports it back to a caller.
 */
package com.lantalin.beato.persistence

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.ui.Log
import org.json.JSONArray
import org.json.JSONObject

class MonitorEventLogApi {

    /**
     * Wraps the four arguments in a single-element array under "data". For example, session "s1"
     * with event "open" becomes
     * {"data":[{"session_id":"s1","timestamp":...,"event":"open","device_type":...}]}.
     */
    fun logMonitorEvents(session_id: String, timestamp: String, eventName: String, device: String) {
        try {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            val obj = JSONObject()

            obj.put("session_id", session_id)
            obj.put("timestamp", timestamp)
            obj.put("event", eventName)
            obj.put("device_type", device)

            jsonArray.put(obj)

            jsonObject.put("data", jsonArray)

            Log.e("testing", "change_order_req = $jsonObject")

            val stringRequest = object : JsonObjectRequest(Method.POST, "https://api.app.example/v1/monitor/Bg/monitorlogs",
                jsonObject, { response ->
                    Log.d("TAGGED", "EVENT LOGGED SUCCESSFULLY")
                }, { error ->
                    Log.d("TAGGED", "EVENT NOT LOGGED - ERROR : " + error.message)
                }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Sets an initial timeout of 100000 ms (100 s) and keeps Volley's default retry count
            // and backoff multiplier.
            stringRequest.retryPolicy = DefaultRetryPolicy(
                    100000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            // Any exception while building or queueing is logged and swallowed, so the caller
            // cannot tell that the event was dropped.
            Log.e("EXCEPTION CATCH", e.message, e)
        }
    }

}

/*
 * Fetches the reminder time slots with a GET and reports a Gson-parsed TimesModel, or a bare
 * failure, to the listener given at construction. getTimeSlots calls App.mProgressDialog with true
 * and then queues the request. Every exit path (success, error reply, parse problem or an
 * exception while queuing) calls it with false and then notifies the listener. A reply that has a
 * message key is treated as a failure even when Volley delivered it as a success.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.TimesModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class MealSlotsApi(pListener: Listener) {
    private var listener: Listener = pListener

    interface Listener {
        fun onGetTimeSlots(model: TimesModel)
        fun onFail()
    }

    /**
     * Api to get time slots data
     */
    fun getTimeSlots(context: Context) {
        try {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                true
            )

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.GET,
                "https://api.health-app.example/v3/monitor/bg/reminder/timeslots",
                null,
                Response.Listener { response ->
                    App.mProgressDialog(
                        context,
                        context.getString(R.string.str_loading),
                        false
                    )

                    Log.e("get_meal_type_res", response.toString())
                    // The try also wraps onGetTimeSlots, so an exception thrown by the listener
                    // itself triggers onFail after it.
                    try {
                        // The presence of a message field alone routes to onFail; its content is
                        // not read.
                        if (response.has("message")) {
                            listener.onFail()
                        } else {
                            val timeSlotsModel =
                                Gson().fromJson(
                                    response.toString(),
                                    TimesModel::class.java
                                )
                            listener.onGetTimeSlots(timeSlotsModel)
                        }

                    } catch (error: Exception) {
                        listener.onFail()
                        error.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    App.mProgressDialog(
                        context,
                        context.getString(R.string.str_loading),
                        false
                    )
                    listener.onFail()
                }) {

                override fun getHeaders(): Map<String, String> {
                   return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            // This runs synchronously when building or queuing throws, so the caller still gets
            // the false progress call and onFail, just as the callbacks would give.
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

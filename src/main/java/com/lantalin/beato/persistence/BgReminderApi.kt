/*
 * Sends the BG reminder requests through the app's shared Volley queue: one fetch, one delete, one
 * create-or-update and one bulk upload, all reporting back through a single Listener. Every
 * request carries the headers from App.getSecretKeyMap, and its callbacks run later, after the
 * calling method has returned. The three methods that take a Context show the loading dialog first
 * and hide it on each exit path: success, an HTTP error, or an exception thrown while the request
 * is built. Errors reach onFail with the server's message only for HTTP 400, and with an empty
 * string otherwise.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.NewGetBgApiModel
import com.lantalin.beato.model.Reminder
import com.lantalin.beato.ui.Log
import org.json.JSONArray
import org.json.JSONObject

class BgReminderApi(pListener: Listener) {

    /**
     * One callback set is shared by every method, so a caller running several requests at once
     * cannot tell from onFail which one failed.
     */
    interface Listener {
        fun onSuccessUpdate(msg: String, reward_point: Int)
        fun onSuccessGetReminder(getBgApiModel: NewGetBgApiModel)
        fun onFail(msg: String)
    }

    private var listener: Listener = pListener

    /**
     * Context may be null here, and the dialog calls and string lookups then receive null; the
     * other dialog-showing methods require a Context.
     */
    fun getReminder(context: Context?) {
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
        try {
            val responseListener: Response.Listener<JSONObject> = Response.Listener { response ->
                App.mProgressDialog(
                    context,
                    context?.getString(R.string.str_loading),
                    false
                )
                // This default model is what the listener receives if the body cannot be parsed,
                // so a malformed response still arrives as onSuccessGetReminder rather than
                // onFail.
                var getBgApiModel = NewGetBgApiModel()

                try {
                    getBgApiModel = Gson().fromJson(
                        response.toString(),
                        NewGetBgApiModel::class.java
                    )
                } catch (c: Exception) {
                    c.printStackTrace()
                }

                listener.onSuccessGetReminder(getBgApiModel)
            }
            val err: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                // A 400 response carries a server message that App.getErrorMessage reads. Any
                // other status, or no networkResponse at all (as with a timeout or a lost
                // connection), gives onFail with an empty string.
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

            // The anonymous subclass exists only to attach the headers from App.getSecretKeyMap to
            // the request.
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Method.GET,
                "https://api.glucoapp.example/v3/monitor/bg/reminders",
                null, responseListener, err
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Queuing returns at once, and the dialog stays up until one of the listeners above
            // runs.
            App.getInstance().addToRequestQueue(request)
        } catch (c: Exception) {
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            c.printStackTrace()
            listener.onFail("")
        }
    }

    fun deleteReminder(context: Context, id: Int) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val responseListener: Response.Listener<JSONObject> = Response.Listener { response ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                // The reward point is always 0 for a delete, and the status string is read from
                // the response's status field.
                listener.onSuccessUpdate(response.getString("status"), 0)
            }
            val err: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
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
                Method.DELETE,
                "https://api.glucoapp.example/v3/monitor/bg/reminder/" + id,
                null, responseListener, err
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (c: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            c.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * Creates the reminder when its id is 0 and updates it otherwise. The source argument is sent
     * as given in the body and is not read from the reminder.
     */
    fun insertOrEditReminder(context: Context, source: String, reminder: Reminder) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {

            // A reminder with an id already exists and is patched on its own path
            var method = Request.Method.POST
            var url = ""
            // For example, id 42 becomes a PATCH on the reminder path plus "/42", while id 0 keeps
            // POST with an empty suffix.
            if (reminder.id != 0L) {
                method = Request.Method.PATCH
                url = "/${reminder.id}"
            }

            val jsonBody = JSONObject()
            val remind_on = JSONArray()

            // A null remind_on throws here and reaches the outer catch, which hides the dialog and
            // reports onFail(""). An empty list sends an empty remind_on array.
            reminder.remind_on!!.forEach {
                val json = JSONObject()
                json.put("day", it.day)
                json.put("isselected", it.isselected)
                remind_on.put(json)
            }

            jsonBody.put("source", source)
            jsonBody.put("meal_type", reminder.meal_type)
            jsonBody.put("remind_on", remind_on)
            jsonBody.put("reminder_time", reminder.time_value)

            Log.e("update_rem", "req - $jsonBody")

            val responseListener: Response.Listener<JSONObject> = Response.Listener { response ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                // Unlike delete and bulk insert, success here forwards reward_count from the
                // response as the reward point.
                listener.onSuccessUpdate(response.getString("status"), response.getInt("reward_count"))
            }
            val err: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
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
                method,
                "https://api.glucoapp.example/v3/monitor/bg/reminder" + url,
                jsonBody, responseListener, err
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (c: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            c.printStackTrace()
            listener.onFail("")
        }
    }


    /**
     * Uploads many reminders in one POST to the same list path that getReminder reads. It takes no
     * Context, so it shows no progress dialog.
     */
    fun insertMultiple(reminders: ArrayList<MigrateReminder>) {
        val jsonBody = JSONObject()
        try {
            // Gson turns the list into a JSON array string, which is re-parsed into a JSONArray so
            // it nests under "data" as an array rather than as a quoted string. An empty list
            // sends an empty array.
            val json = Gson().toJson(reminders)
            jsonBody.put("data", JSONArray(json))

            Log.e("testing", "insert multi req - $jsonBody")

            val responseListener: Response.Listener<JSONObject> = Response.Listener { response ->
                listener.onSuccessUpdate(response.getString("status"), 0)
            }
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
                Method.POST,
                "https://api.glucoapp.example/v3/monitor/bg/reminders",
                jsonBody, responseListener, err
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

/*
 * Fetches one page of health-tracking history and hands the parsed TaskListModel to the listener
 * given with each call. The request is a GET with page and limit query parameters. Both callbacks
 * close a progress dialog through App.newProgressDialog, but this method never opens one, so any
 * dialog comes from the caller.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.TaskListModel
import org.json.JSONObject

class TaskListApi {

    interface TaskListApiListener {
        fun onSuccess(model: TaskListModel)
        fun onFail(msg: String)
    }

    /**
     * pageNo and perPage go straight into the URL. For example, 2 and 20 give page=2&limit=20.
     */
    fun callTaskListsApi(context: Context, pageNo: Int, perPage: Int, taskListApiListener: TaskListApiListener) {
        try {
            val url = "https://api.glucose-care.example/v1/healthtrack/history?page=$pageNo&limit=$perPage"
            val listener = Response.Listener<JSONObject> { response ->
                App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                val model = Gson().fromJson(response.toString(), TaskListModel::class.java)
                taskListApiListener.onSuccess(model)
            }
            val errorListener = Response.ErrorListener { error ->
                App.newProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                // The failure message is the Volley error's toString text, not a server message.
                taskListApiListener.onFail(error.toString())
            }
            val apiCall = object : JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        } catch (e: Exception) {
            // A failure while building the request calls neither listener method.
            e.printStackTrace()
        }
    }
}

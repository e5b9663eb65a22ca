/*
 * Loads the learn home content and sends bookmark changes, both as Volley JSON requests added to
 * App's shared queue with headers from App.getSecretKeyMap(). One listener, fixed at construction,
 * receives the results of both calls. Each successful response is parsed into LearnModel, so
 * onSuccess alone cannot tell which request produced the model. When a bookmark request fails, the
 * user also sees toasts with the HTTP status and body before the listener is told.
 */
package com.lantalin.beato.persistence

import android.content.Context
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.LearnModel
import org.json.JSONObject

class LearnHomeApi(pListener: LearnHomeApiListener)
{
    /**
     * Read when each callback runs, not when the request is built, and shared by both request
     * methods.
     */
    private var listener: LearnHomeApiListener = pListener

    /**
     * GETs the home payload and uses Gson to map it onto LearnModel. A Volley error reaches onFail
     * without any of its details.
     */
    fun callLearnHomeApi(context: Context)
    {
        try
        {
            val apiCall = object : JsonObjectRequest(Method.GET, "https://api.app.example/v2/learn/get_learn_home", null,
                Response.Listener { response ->
                    App.newProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    val gson = Gson()
                    val learnModel: LearnModel = gson.fromJson(response.toString(), LearnModel::class.java)
                    listener.onSuccess(learnModel)
                }, Response.ErrorListener {
                    App.newProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    listener.onFail("")
                })
            {
                override fun getHeaders(): Map<String, String>
                {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        }
        catch (_e: Exception)
        {
            _e.printStackTrace()
        }
    }

    /**
     * POSTs the bookmark state for one item. org.json drops a key whose value is null, so id 5,
     * key null and bookmarked true give the body {"id":5,"bookmarked":true}.
     */
    fun callLearnHomeBookmarkApi(context: Context,key: String?,id: Int?,bookmarked : Boolean?) {

        val jsonParams = JSONObject()
        jsonParams.put("id", id)
        jsonParams.put("type", key)
        jsonParams.put("bookmarked", bookmarked)


        try
        {
            val apiCall: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, "https://api.app.example/v2/learn/bookmark", jsonParams,
                Response.Listener { response ->
                    App.newProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)

                    val gson = Gson()
                    // The bookmark response is parsed as LearnModel and goes through the same
                    // onSuccess as the home load.
                    val learnModel: LearnModel = gson.fromJson(response.toString(), LearnModel::class.java)
                    listener.onSuccess(learnModel)


                }, Response.ErrorListener {error ->
                    if (error != null) {
                            // networkResponse is present only when the server sent an HTTP reply.
                            // Timeouts and connection failures leave it null and fall to the
                            // generic toast below.
                            val networkResponse = error.networkResponse

                            if (networkResponse != null) {
                                val statusCode = networkResponse.statusCode
                                // The raw error body is decoded as UTF-8 and shown unchanged, so a
                                // 404 whose body is {"msg":"x"} shows "Status Code: 404" followed
                                // by that JSON text.
                                val errorMessage = String(networkResponse.data, Charsets.UTF_8)
                                Toast.makeText(context, "Status Code: $statusCode\nError Message: $errorMessage", Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(context, "Unknown Volley Error", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "An error occurred: ${error?.message}", Toast.LENGTH_SHORT).show()
                        }
                    App.newProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)

                    // This toast is shown in addition to the ones above, so a failed bookmark
                    // shows two toasts before onFail is called.
                    Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
                    listener.onFail("")
                })
            {
                override fun getHeaders(): Map<String, String>
                {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        }
        catch (_e: java.lang.Exception)
        {
            _e.printStackTrace()
        }
    }
    /**
     * Implemented by the caller and shared by the home load and the bookmark calls; onSuccess
     * receives a LearnModel in both cases.
     */
    interface LearnHomeApiListener 
    {
        fun onSuccess(model: LearnModel)
        fun onFail(msg: String)
    }
}

/*
 * Sends three Learn requests through the app's shared Volley queue: a paged search POST carrying
 * the caller's JSON, a paged trending GET, and a bookmark POST. Each method builds a
 * JsonObjectRequest whose headers come from App.getSecretKeyMap(), queues it and returns at once.
 * Results arrive later through the listener passed in. Search and trending are parsed by Gson into
 * a LearnSearchModel, while bookmark reports only success or failure. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.LearnSearchModel
import org.json.JSONObject

class LearnSearchApi {

    /**
     * Callback for search and trending: onFail gets the Volley error text, or an empty string when
     * the body could not be parsed.
     */
    interface LearnSearchApiListener {
        fun onSuccess(model: LearnSearchModel)
        fun onFail(msg: String)
    }

    /**
     * Callback for bookmark, which carries no data on success and always an empty message on
     * failure.
     */
    interface LearnSearchBookmarkApiListener {
        fun onSuccess()
        fun onFail(msg: String)
    }

    fun callLearnSearchApi(
        context: Context,
        pageNo: Int,
        perPage: Int,
        jsonObject: JSONObject,
        learnSearchApiListener: LearnSearchApiListener
    ) {
        try {
            // Page size comes before page number in the path, so perPage 10 and pageNo 2 give
            // .../get_search_content/10/2.
            var url =
                "https://api.health-app.example/v2/learn/get_search_content/" + perPage + "/" + pageNo
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener { response ->
                    App.newProgressDialog(
                        context, context.getResources().getString(R.string.str_loading), false
                    )
                    val learnSearchModel: LearnSearchModel
                    // Gson's syntax errors are JsonParseException subclasses, so a malformed body
                    // is reported as onFail with an empty message and onSuccess is skipped.
                    try {
                        learnSearchModel = Gson().fromJson(response.toString(), LearnSearchModel::class.java)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        learnSearchApiListener.onFail("")
                        return@Listener
                    }
                    learnSearchApiListener.onSuccess(learnSearchModel)
                },
                Response.ErrorListener { error ->
                    App.newProgressDialog(
                        context, context.getResources().getString(R.string.str_loading), false
                    )
                    // VolleyError.toString includes the class name and is never empty, so callers
                    // can tell request failures from parse failures.
                    learnSearchApiListener.onFail(error.toString())
                }
            ) {
                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // The tag cancels an earlier search page still in flight, so only the latest one answers.
            App.getInstance().addToRequestQueue(request, "learn_search")
        } catch (e: Exception) {
            // Only errors thrown while building or queuing the request land here; the listeners
            // run later, outside this try, and are not told of such errors.
            e.printStackTrace()
        }
    }

    fun callTrendingContentApi(
        context: Context,
        pageNo: Int,
        perPage: Int,
        learnSearchApiListener: LearnSearchApiListener
    ) {
        try {
            var url =
                "https://api.health-app.example/v2/learn/get_trending_content/" + perPage + "/" + pageNo
            // Same parsing and callbacks as search, but a GET with no body and no progress-dialog
            // calls.
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                Response.Listener { response ->
                    val learnSearchModel: LearnSearchModel
                    try {
                        learnSearchModel = Gson().fromJson(response.toString(), LearnSearchModel::class.java)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        learnSearchApiListener.onFail("")
                        return@Listener
                    }
                    learnSearchApiListener.onSuccess(learnSearchModel)
                },
                Response.ErrorListener { error ->
                    learnSearchApiListener.onFail(error.toString())
                }
            ) {
                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caller's JSON is sent as is; the response body and the Volley error are both ignored.
     */
    fun callLearnHomeBookmarkApi(jsonObject: JSONObject, learnSearchBookmarkApiListener: LearnSearchBookmarkApiListener) {
        try {
            var url = "https://api.health-app.example/v2/learn/bookmark"
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener { response ->
                    learnSearchBookmarkApiListener.onSuccess()
                },
                Response.ErrorListener { error ->
                    learnSearchBookmarkApiListener.onFail("")
                }
            ) {
                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}

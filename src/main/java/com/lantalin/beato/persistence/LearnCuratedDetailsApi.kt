/*
 * Fetches one curated learning item by id and marks a step of it complete, each as a Volley JSON
 * request added to App's shared queue. Both calls pass true to App.mProgressDialog before queuing
 * and false in whichever callback fires. They then hand the outcome to a listener supplied per
 * call, which is the only way the caller learns the result. Headers for both requests come from
 * App.getSecretKeyMap(), and no state is kept between calls.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.LearnCuratedDetailModel
import org.json.JSONObject

class LearnCuratedDetailsApi
{

    // Issues a GET for the item and, on success, uses Gson to map the whole JSON response onto
    // LearnCuratedDetailModel before calling onSuccess. Any Volley error goes to onFail without
    // passing on details from the error.
    fun callLearnCuratedDetailApi(context: Context, id: Int, getLearnCuratedDetailApiListener: GetLearnCuratedDetailApiListener)
    {
        App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , true)
        try
        {
            // The id is appended as the last path segment, so id 42 requests
            // .../get_curated_content/42.
            val url = "https://api.app.example/v2/learn/get_curated_content/" + id
            val apiCall: JsonObjectRequest = object : JsonObjectRequest(Request.Method.GET, url, null,
                Response.Listener { response ->
                    App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    val gson = Gson()
                    val learnAuthorModel: LearnCuratedDetailModel = gson.fromJson(response.toString(), LearnCuratedDetailModel::class.java)
                    getLearnCuratedDetailApiListener.onSuccess(learnAuthorModel)
                }, Response.ErrorListener {
                    App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    getLearnCuratedDetailApiListener.onFail("")
                })
            {
                // Volley asks for headers when it sends the request, so the map is read at send
                // time rather than when the request object is built.
                override fun getHeaders(): Map<String, String>
                {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        }
        catch (_e: java.lang.Exception)
        {
            // This catch covers only building and queueing the request. The listeners run later,
            // after this method has returned, so exceptions thrown inside them are not caught
            // here.
            _e.printStackTrace()
        }
    }

    // Posts the id and step as the JSON body, so id 7 and step 2 send {"id":7,"step":2}. The
    // response body is ignored and only success or failure reaches the listener.
    fun callLearnStatusApi(context: Context, id: Int, step: Int, postLearnCuratedDetailStatusApiListener: PostLearnCuratedDetailStatusApiListener) {

        val jsonParams = JSONObject()
        jsonParams.put("id", id)
        jsonParams.put("step", step)

        App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , true)
        try
        {
            val apiCall: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, "https://api.app.example/v2/learn/mark_curated_step_complete", jsonParams,
                Response.Listener { _ ->
                    App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    postLearnCuratedDetailStatusApiListener.onSuccess()
                }, Response.ErrorListener { error ->
                    App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    postLearnCuratedDetailStatusApiListener.onFail("")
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

    // Exactly one of these two methods is called for each request: onSuccess with the parsed
    // detail, or onFail.
    interface GetLearnCuratedDetailApiListener {
        fun onSuccess(learnCuratedDetailModel : LearnCuratedDetailModel)
        fun onFail(msg: String)
    }

    interface PostLearnCuratedDetailStatusApiListener {
        fun onSuccess()
        fun onFail(msg: String)
    }

}

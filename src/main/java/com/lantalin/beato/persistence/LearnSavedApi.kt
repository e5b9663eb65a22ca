/*
 * Fetches the saved learn content with a single Volley GET added to App's shared queue, with
 * headers from App.getSecretKeyMap(). App.mProgressDialog receives true before queuing and false
 * in both callbacks. The result, a LearnSavedModel or a failure, goes to the listener given at
 * construction.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.LearnSavedModel

class LearnSavedApi(pListener: LearnSavedApiListener)
{

    private var listener: LearnSavedApiListener = pListener


    /**
     * Gson maps the full JSON response onto LearnSavedModel, and errors reach onFail without
     * Volley's details. The catch below covers only building and queueing, so exceptions inside
     * the callbacks escape it.
     */
    fun callLearnSavedApi(context: Context)
    {
        App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , true)
        try
        {
            val apiCall = object : JsonObjectRequest(Method.GET, "https://api.app.example/v2/learn/get_saved_content", null,
                Response.Listener { response ->
                    App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)
                    val gson = Gson()
                    val learnAuthorModel: LearnSavedModel = gson.fromJson(response.toString(), LearnSavedModel::class.java)
                    listener.onSuccess(learnAuthorModel)
                }, Response.ErrorListener {
                    App.mProgressDialog(context, context?.resources?.getString(R.string.str_loading) , false)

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
     * One of these two methods is called per request, on the thread where Volley delivers its
     * responses.
     */
    interface LearnSavedApiListener 
    {
        fun onSuccess(model: LearnSavedModel)
        fun onFail(msg: String)
    }
}

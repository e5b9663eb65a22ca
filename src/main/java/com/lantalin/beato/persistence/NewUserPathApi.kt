/*
 * Fetches onboarding paths from the server with Volley GET requests and hands the parsed models to
 * the Listener given at construction. getPaths loads the whole list as a PathModel, and
 * getPathDetails loads one path, chosen by key, as a PathDetailsModel. Both report errors through
 * the same onFail. Each call shows the loading dialog first and hides it on every way the request
 * can end. Both send the header map from App.getSecretKeyMap().
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.PathDetailsModel
import com.lantalin.beato.model.PathModel
import com.lantalin.beato.ui.Log

class NewUserPathApi(pListener: Listener) {

    /**
     * Callbacks for both requests: onSuccess answers getPaths, onPathDetailsSuccess answers
     * getPathDetails, and onFail receives the text App.getErrorMessage builds from a Volley error.
     */
    interface Listener {
        fun onSuccess(paths: PathModel)
        fun onPathDetailsSuccess(details: PathDetailsModel)
        fun onFail(msg: String)
    }

    private var listener: Listener = pListener

    fun getPaths(context: Context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val apiCall = object : JsonObjectRequest(
                Request.Method.GET, "https://api.sample-health.example/v4/onboarding/getonboardingpaths", null,
                Response.Listener { it ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // If Gson throws here, the stack trace is printed and no Listener method runs,
                    // though the dialog has already been hidden.
                    try {
                        Log.e("path model response ", it.toString())
                        val model = Gson().fromJson(it.toString(), PathModel::class.java)
                        listener.onSuccess(model)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    listener.onFail(App.getErrorMessage(it))
                }) {
                // Called by Volley each time the request is sent, so every attempt carries the
                // current map from App.getSecretKeyMap().
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
        }
    }

    fun getPathDetails(context: Context, key: String) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            // The key is joined to the path as is, with no encoding, so key "abc" requests
            // .../getonboardingpath/abc.
            val apiCall = object : JsonObjectRequest(
                Request.Method.GET, "https://api.sample-health.example/v4/onboarding/getonboardingpath/" + key, null,
                Response.Listener { it ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // Same handling as in getPaths: a parse failure is only printed.
                    try {
                        Log.e("path model :", it.toString())
                        val model = Gson().fromJson(it.toString(), PathDetailsModel::class.java)
                        listener.onPathDetailsSuccess(model)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    listener.onFail(App.getErrorMessage(it))
                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall)
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
        }
    }

}

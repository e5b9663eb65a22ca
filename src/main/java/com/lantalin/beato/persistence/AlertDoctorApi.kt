/*
 * Tags, reads and removes a user's doctor through three POST requests on the app-wide Volley
 * queue, sending each with headers from App.getSecretKeyMap() and reporting back to the Listener
 * given at construction. Each method shows a loading dialog first and hides it on every exit: the
 * success callback, the error callback, or an exception while building the request. On success the
 * JSON reply is parsed and forwarded, and a parse failure becomes onFail(""). A 400 reply forwards
 * the server's error text, a 401 hands onRetry to RefreshToken, and any other failure gives
 * onFail("").
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class AlertDoctorApi(pListener: Listener) {

    /**
     * Receives every callback from all three requests, including the retry request after a 401.
     */
    private var listener: Listener = pListener

    interface Listener {
        fun onTagDoctorSuccess(msg: String)

        fun onGetTagDoctorSuccess(
            doctorname: String,
            phone: String,
            isdcode: String
        )

        fun onDeleteTagDoctorSuccess(msg: String)

        fun onRetry()
        fun onFail(msg: String)
    }

    /**
     * Passed to RefreshToken.refreshToken on a 401; when run, it asks the listener to reissue its
     * request. Any exception the listener throws is caught here, so it does not reach the refresh
     * code.
     */
    private val onRetry = Runnable {
        try {
            listener.onRetry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts doctor, doctorphone, isdcode and userid, and on success passes the reply's "message"
     * to onTagDoctorSuccess.
     */
    fun tagDoctor(
        doctor: String, doctorphone: String, isdcode: String,
        userid: Long,
        context: Context
    ) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("doctor", doctor)
            jsonObject.put("doctorphone", doctorphone)
            jsonObject.put("isdcode", isdcode)
            jsonObject.put("userid", userid)

            Log.e("tagDoc_req", jsonObject.toString())
            val jsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                "https://api.example-service.example/v3/settings/tagDoctor",
                jsonObject,
                Response.Listener<JSONObject> { response ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    try {
                        // getString throws if "message" is absent or null, which the catch below
                        // turns into onFail with an empty message.
                        val msg = response.getString("message")
                        listener.onTagDoctorSuccess(msg)
                    } catch (e: Exception) {
                        listener.onFail("")
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // Errors with no HTTP response, or a null error, carry no status code and fall
                    // through to onFail("").
                    if (error?.networkResponse != null) {
                        when (error.networkResponse.statusCode) {
                            400 -> listener.onFail(App.getErrorMessage(error))
                            // A 401 produces no onFail; the caller hears back only if the refresh
                            // runs onRetry.
                            401 -> RefreshToken.refreshToken(onRetry)
                            else -> listener.onFail("")
                        }
                    } else listener.onFail("")
                }) {
                // Attaches the shared header map to this request; the other two requests use the
                // same map.
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(jsonObjectRequest)
        } catch (e: Exception) {
            // Reached if building the body or queueing the request throws; the dialog must be
            // hidden here because neither Volley callback will fire.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * Sends no body, so the request carries no user id of its own.
     */
    fun getTagDoctor(context: Context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val jsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                "https://api.example-service.example/v3/settings/getdoctorbyuserid",
                null,
                Response.Listener<JSONObject> { response ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    try {
                        // All three keys must be present; if any one is missing, the whole call
                        // ends in onFail("") and no fields are delivered.
                        val doctorname = response.getString("doctorname")
                        val phone = response.getString("phone")
                        val isdcode = response.getString("isdcode")
                        listener.onGetTagDoctorSuccess(doctorname, phone, isdcode)
                    } catch (e: Exception) {
                        listener.onFail("")
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    if (error?.networkResponse != null) {
                        when (error.networkResponse.statusCode) {
                            400 -> listener.onFail(App.getErrorMessage(error))
                            401 -> RefreshToken.refreshToken(onRetry)
                            else -> listener.onFail("")
                        }
                    } else listener.onFail("")
                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(jsonObjectRequest)
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }

    }


    /**
     * Posts only userid and, on success, passes the reply's "message" to onDeleteTagDoctorSuccess.
     */
    fun deleteTagDoctor(
        context: Context,
        userid: Long) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val jsonObject = JSONObject()

            jsonObject.put("userid", userid)
            val jsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                "https://api.example-service.example/v3/settings/deletedoctortag",
                jsonObject,
                Response.Listener<JSONObject> { response ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    try {
                        val msg = response.getString("message")
                        listener.onDeleteTagDoctorSuccess(msg)
                    } catch (e: Exception) {
                        listener.onFail("")
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error: VolleyError? ->
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    if (error?.networkResponse != null) {
                        when (error.networkResponse.statusCode) {
                            400 -> listener.onFail(App.getErrorMessage(error))
                            401 -> RefreshToken.refreshToken(onRetry)
                            else -> listener.onFail("")
                        }
                    } else listener.onFail("")
                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Unlike tagDoctor, the body is built inside the try, so a failure in JSONObject.put
            // also reaches the catch below and hides the dialog.
            App.getInstance().addToRequestQueue(jsonObjectRequest)
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }

    }

}

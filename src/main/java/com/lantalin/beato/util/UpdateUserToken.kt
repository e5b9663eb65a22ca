/*
 * Ensures the app holds a usable access token before the caller goes on, reporting through a
 * Listener. updateToken picks a path from the stored expiry. With none, it fetches the user with
 * basic auth and then exchanges that user's authcode for tokens. If it has expired, it refreshes
 * with the stored refresh token, and otherwise it succeeds at once. Both token exchanges write
 * refreshtoken, accesstoken, secretkey and expiry to user prefs, which the next updateToken reads.
 * The requests go through Volley, so the listener fires later from response callbacks, with a
 * loading dialog shown and hidden around each step.
 */
package com.lantalin.beato.util

import android.content.Context
import android.content.Intent

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.UserModel
import com.lantalin.beato.ui.Log
import com.lantalin.beato.ui.LoginActivityRevamp

import io.branch.referral.Branch

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

class UpdateUserToken(pListener: Listener) {
    /**
     * Receives every outcome of this instance; set from the constructor.
     */
    private var listener: Listener = pListener
    /**
     * Shows the loading dialog before branching. The empty-expiry path leaves it open for
     * getUserBasicAuth, which manages it itself. The other two branches hide it first. A
     * still-valid token calls onTokenSuccess synchronously, before this method returns. An
     * exception here is only printed, and no listener method is called.
     */
    fun updateToken(context: Context) {
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            val expTime = App.readUserPrefsDecode("expiry")
            if (Utils.isEmptyString(expTime)) {
                getUserBasicAuth(context)
            } else if (Utils.isExpire(expTime)) {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                refreshAccessToken(context)
            } else {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                listener.onTokenSuccess()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First step of the full flow: a GET with basic-auth headers returns the user, which is stored
     * app-wide, and its authcode is passed on to getBearerWithAuthCode.
     */
    private fun getUserBasicAuth(context: Context) {
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            val success = Response.Listener { response: JSONObject ->
                try {
                    val loginModel = Gson().fromJson(
                        response.toString(),
                        UserModel::class.java
                    )
                    App.setUserModel(loginModel)
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // The authcode is read back from the App-held model that was just set, not
                    // from the local parse result.
                    val authcode = App.getUserModel().authcode
                    getBearerWithAuthCode(authcode, context)
                } catch (e: Exception) {
                    // A parse failure closes the dialog and reports onFail.
                    e.printStackTrace()
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    listener.onFail(e.toString())
                }
            }
            // Network and HTTP errors hide the dialog and pass App's formatted message to onFail.
            val error = Response.ErrorListener { volleyError: VolleyError? ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                val errorString = App.getErrorMessage(volleyError)
                listener.onFail(errorString)
            }
            val jsonObjectRequest: JsonObjectRequest =
                object : JsonObjectRequest(
                    Request.Method.GET,
                    "https://api.vendor.example/v3/onboarding/getuser", null, success, error
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return App.getBasicAuthMap()
                    }
                }
            // Each attempt waits up to 15 seconds, with Volley's default retry count and backoff
            // multiplier.
            jsonObjectRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            // Queued with the same tag string as the authcode exchange; refreshAccessToken queues
            // its request without a tag.
            App.getInstance().addToRequestQueue(jsonObjectRequest, "checkout_product")
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            listener.onFail(e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Exchanges an authcode for a token set by POSTing granttype authorization_code with
     * basic-auth headers. It is public, so callers can also use it outside updateToken.
     */
    fun getBearerWithAuthCode(authcode: String, context: Context) {
        val jsonObject = JSONObject()
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            jsonObject.put("granttype", "authorization_code")
            jsonObject.put("authcode", authcode)
            val success = Response.Listener { response: JSONObject ->
                try {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    // Tokens are stored only when message is exactly Success. A missing or
                    // different message calls neither listener method, so the caller hears
                    // nothing.
                    if (response.has("message")) {
                        if (response.getString("message") == "Success") {
                            // The fields are written one by one. If, say, secretkey is absent,
                            // refreshtoken and accesstoken are already saved when getString
                            // throws, and the catch then reports onFail.
                            App.writeUserPrefsEncode(
                                "refreshtoken",
                                response.getString("refreshtoken")
                            )
                            App.writeUserPrefsEncode(
                                "accesstoken",
                                response.getString("accesstoken")
                            )
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"))
                            // Expiry is written after the tokens; updateToken uses it on later
                            // calls to choose between refreshing and succeeding at once.
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"))
                            listener.onTokenSuccess()
                        }
                    }
                } catch (e: Exception) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    e.printStackTrace()
                    listener.onFail(e.toString())
                }
            }
            val error = Response.ErrorListener { volleyError: VolleyError? ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                val errorString = App.getErrorMessage(volleyError)
                listener.onFail(errorString)
            }
            val jsonObjectRequest: JsonObjectRequest =
                object : JsonObjectRequest(
                    Request.Method.POST,
                    "https://api.vendor.example/v1/onboarding/generatetoken", jsonObject, success, error
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return App.getBasicAuthMap()
                    }

                    // IMMEDIATE lets Volley dispatch this request ahead of queued requests of
                    // lower priority.
                    override fun getPriority(): Priority {
                        return Priority.IMMEDIATE
                    }
                }
            App.getInstance().addToRequestQueue(jsonObjectRequest, "checkout_product")
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            listener.onFail(e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Renews tokens by POSTing granttype token with the stored refresh token. On a 400 answer, the
     * server's reply can log the user out.
     */
    fun refreshAccessToken(context: Context) {
        val jsonObject = JSONObject()
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            jsonObject.put("granttype", "token")
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"))
            val success = Response.Listener { response: JSONObject ->
                try {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    if (response.has("message")) {
                        if (response.getString("message") == "Success") {
                            // The refresh token is replaced only when the response carries a new
                            // one; otherwise the stored one stays for the next refresh.
                            if (response.has("refreshtoken")) {
                                App.writeUserPrefsEncode(
                                    "refreshtoken",
                                    response.getString("refreshtoken")
                                )
                            }
                            App.writeUserPrefsEncode(
                                "accesstoken",
                                response.getString("accesstoken")
                            )
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"))
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"))
                            listener.onTokenSuccess()
                        }
                    }
                } catch (e: Exception) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    e.printStackTrace()
                    listener.onFail(e.toString())
                }
            }
            val error = Response.ErrorListener { volleyError: VolleyError ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                // A 400 answer may ask for the user to be logged out
                if (volleyError.networkResponse != null
                    && volleyError.networkResponse.statusCode == 400
                    && volleyError.networkResponse.data != null
                ) {
                    try {
                        // The error body is parsed as UTF-8 JSON. A body that is not JSON, or has
                        // no boolean logout field, throws JSONException, which is only printed,
                        // and onFail still follows.
                        val jsonObjectVal =
                            JSONObject(String(volleyError.networkResponse.data, charset("utf-8")))
                        Log.d("TAGGED", String(volleyError.networkResponse.data, charset("utf-8")))
                        if (jsonObjectVal.getBoolean("logout")) {
                            // On logout true, the app clears the Branch session, preferences, the
                            // held user objects and the cache.
                            Branch.getAutoInstance(App.getInstance()).logout()
                            App.clearPreference()
                            App.setUser(null)
                            App.setUserInformation(null)
                            App.setUserModel(null)
                            App.deleteCache(App.getInstance())
                            val intent =
                                Intent(App.getInstance(), LoginActivityRevamp::class.java)
                            // NEW_TASK is needed to start an activity from the application
                            // context, and CLEAR_TASK drops the existing back stack so only the
                            // login screen remains.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            App.getInstance().startActivity(intent)
                        }
                    } catch (e: UnsupportedEncodingException) {
                        throw RuntimeException(e)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Reached for every error, including after a logout, so the listener still gets
                // onFail.
                val errorString = App.getErrorMessage(volleyError)
                listener.onFail(errorString)
            }
            val jsonObjectRequest: JsonObjectRequest =
                object : JsonObjectRequest(
                    Request.Method.POST,
                    "https://api.vendor.example/v1/onboarding/generatetoken", jsonObject, success, error
                ) {
                    override fun getHeaders(): MutableMap<String, String> {
                        return App.getBasicAuthMap()
                    }

                    override fun getPriority(): Priority {
                        return Priority.IMMEDIATE
                    }
                }
            App.getInstance().addToRequestQueue(jsonObjectRequest)
        } catch (e: Exception) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            listener.onFail(e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Outcome callbacks used by all three request paths: onTokenSuccess after tokens are confirmed
     * or stored, onFail with a readable message.
     */
    interface Listener {
        fun onTokenSuccess()
        fun onFail(errorMessage: String)
    }
}

/*
 * Builds a retried request for OkHttp after the server rejects one, renewing the bearer token when
 * needed. authenticate runs under this object's lock. If the stored token already differs from the
 * one in the rejected request, it retries with the stored values. Otherwise it asks the token
 * endpoint for new tokens, saves them through storeNewAccessToken and retries with them. A 400
 * from that endpoint goes to onAuthApiFailure, which may end the session, and every failure leaves
 * as ApiException.
 */
package com.lantalin.beato.util

import android.content.Intent
import android.util.Base64
import com.lantalin.beato.App
import com.lantalin.beato.error.ApiError
import com.lantalin.beato.error.ApiException
import com.lantalin.beato.model.AuthModel
import com.lantalin.beato.model.AuthResponseModel
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.ui.LoginActivityRevamp
import io.branch.referral.Branch
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import kotlin.io.readText
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

class BeatoAuthenticator : Authenticator {
    private val TAG = "BeatoAuthenticator"

    @Throws(ApiException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // The lock makes a second rejected call wait while the first refreshes; it then finds a
        // newer stored token and reuses it instead of spending the refresh token again.
        return synchronized(this) {
            val currentToken = "Bearer ${App.readUserPrefsDecode("accesstoken")}"
            // Null when the rejected request had no Authorization header, which sends it down the
            // refresh branch.
            val accessToken = response.request.header("Authorization")
            try {
                // The stored token differs from the one this request used, so it was already refreshed
                val request = if (accessToken != null && !accessToken.contains(currentToken, true)) {
                    response.request.newBuilder()
                        .header("Authorization", "Bearer ${App.readUserPrefsDecode("accesstoken")}")
                        .header("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                        .header("Content-Type", "application/json; charset=utf-8")
                        .build()
                } else {
                    // Request a new access token with the stored refresh token
                    val authResponse = synchronized(this) {
                        // Re-locking the monitor already held does not block because JVM monitors
                        // are reentrant, and execute makes the call on the current thread.
                        val call: Call<AuthResponseModel> = RetrofitHelper.getAuthApiService().getAccessToken(
                            getAuthorization(),
                            AuthModel("token", App.readUserPrefsDecode("refreshtoken"))
                        )
                        call.execute()
                    }
                    if (authResponse.isSuccessful) {
                        storeNewAccessToken(authResponse)
                        response.request.newBuilder().header("Authorization", "Bearer ${authResponse.body()?.accesstoken}")
                            .header("API-SECRET-KEY", authResponse.body()?.secretkey.toString())
                            .header("Content-Type", "application/json; charset=utf-8")
                            .build()
                    } else {
                        // Only a 400 is checked for a logout flag; other codes go straight to the
                        // exception.
                        if (authResponse.code() == 400) {
                            onAuthApiFailure(authResponse.errorBody())
                        }
                        throw ApiException(ApiError(400, "Something went wrong please try again later"))
                    }
                }
                request
            } catch (e: Exception) {
                // Everything thrown above lands here, including the refresh ApiException and any
                // JSON error from onAuthApiFailure, so callers see only 408 for timeouts or 400.
                if (e is SocketTimeoutException) {
                    throw ApiException(ApiError(408, "Please check your internet connection"))
                } else {
                    throw ApiException(ApiError(400, "Something went wrong please try again later"))
                }
            }
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getBasicAuthentication(userid: String, profileId: String): String {
        val valueToEncode = "$userid:$profileId"
        // NO_WRAP keeps the encoded value on one header line; userid a and profileId b give Basic
        // YTpi.
        return "Basic " + Base64.encodeToString(valueToEncode.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    }

    @Throws(IOException::class, JSONException::class)
    private fun onAuthApiFailure(errorBody: ResponseBody?) {
        var body = errorBody?.charStream()?.readText()
        // A null body skips logout, while a non-JSON body or a missing logout key throws
        // JSONException, which authenticate turns into a 400.
        val res = body?.let { JSONObject(it).getBoolean("logout") }
        if (res ?: false) {
            Branch.getAutoInstance(App.getInstance()).logout()
            App.clearPreference()
            App.setUser(null)
            App.setUserInformation(null)
            App.setUserModel(null)
            App.deleteCache(App.getInstance())
            val intent = Intent(App.getInstance(), LoginActivityRevamp::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            App.getInstance().startActivity(intent)
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getAuthorization(): String {
        val userid = App.getUserModel().userid
        val profileId = App.getUserModel().phone
        return getBasicAuthentication(userid, profileId)
    }

    private fun storeNewAccessToken(result: retrofit2.Response<AuthResponseModel>) {
        val access_token = result.body()?.accesstoken
        val installationId = result.body()?.secretkey
        val expiryTime = result.body()?.expiry
        // The refresh token is replaced only when the response carries one; the other three values
        // are written even when null.
        result.body()?.refreshtoken?.let {
            App.writeUserPrefsEncode("refreshtoken", it)
        }

        App.writeUserPrefsEncode("accesstoken", access_token)
        App.writeUserPrefsEncode("secretkey", installationId)
        App.writeUserPrefsEncode("expiry", expiryTime)
    }
}

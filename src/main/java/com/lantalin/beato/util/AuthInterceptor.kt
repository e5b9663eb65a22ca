/*
 * Attaches stored credentials to each request and renews them when they are missing, expired or
 * rejected. intercept checks the stored expiry and sends the request with the current token and
 * secret key. On a 401 or a stale expiry it hands over to refreshToken, which calls the auth
 * service with basic credentials from getBasicAuthentication, saves the new tokens and sends the
 * request once more. A 400 from the auth call goes to onAuthApiFailure, which may log the user
 * out. The whole flow runs under a lock on this instance.
 */
package com.lantalin.beato.util

import android.content.Intent
import android.util.Base64

import com.lantalin.beato.App
import com.lantalin.beato.model.AuthModel
import com.lantalin.beato.model.AuthResponseModel
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.ui.LoginActivityRevamp

import io.branch.referral.Branch

import java.nio.charset.StandardCharsets

import kotlin.io.readText

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

class AuthInterceptor : Interceptor {

    private val TAG: String = "AuthInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {

        // Because the lock is held while sending, requests through this instance run one at a
        // time. A request waiting here reads whatever tokens an earlier refresh has stored.
        synchronized(this) {
            val request: Request = chain.request()
            val expiry: String? = App.readUserPrefsDecode("expiry")
            // If the expiry is empty or Utils.isExpire reports it past, the request skips straight
            // to a refresh without a first attempt.
            if (!Utils.isEmptyString(expiry) && !Utils.isExpire(expiry)) {
                val newRequest: Request = request.newBuilder()
                    .header("Authorization", "Bearer " + App.readUserPrefsDecode("accesstoken"))
                    .header("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                    .header("Content-Type", "application/json; charset=utf-8").build()
                val response: Response = chain.proceed(newRequest)
                if (response.code == 401) {
                    // The rejected response is closed before the retry so its body and connection
                    // are released.
                    response.close()
                    return refreshToken(chain, request)
                }
                return response
            } else {
                return refreshToken(chain, request)
            }
        }
    }

    private fun refreshToken(chain: Interceptor.Chain, request: Request): Response {
        val response: Response
        // The basic credentials come from the user model's userid and phone, so a refresh relies
        // on a loaded user model.
        val userId: String = App.getUserModel().userid
        val secondaryId: String = App.getUserModel().phone
        val basicAuthentication: String = getBasicAuthentication(userId, secondaryId)
        val refreshRequest: Call<AuthResponseModel> = RetrofitHelper.getAuthApiService().getAccessToken(
            basicAuthentication, AuthModel("token", App.readUserPrefsDecode("refreshtoken"))
        )
        // execute() blocks this thread, still inside the lock, until the token call returns.
        val res: retrofit2.Response<AuthResponseModel> = refreshRequest.execute()
        if (res.isSuccessful) {
            val accesstoken: String? = res.body()?.accesstoken
            val secretKey: String? = res.body()?.secretkey
            val expires: String? = res.body()?.expiry
            // The refresh token is replaced only when the response carries one. Otherwise the
            // stored one stays for the next refresh.
            res.body()?.refreshtoken?.let { App.writeUserPrefsEncode("refreshtoken", it) }
            App.writeUserPrefsEncode("accesstoken", accesstoken)
            App.writeUserPrefsEncode("secretkey", secretKey)
            App.writeUserPrefsEncode("expiry", expires)
            // toString is called on the nullable values, so a null access token or secret key is
            // sent as the text "null".
            response = chain.proceed(
                request.newBuilder().header("Authorization", "Bearer " + accesstoken.toString())
                    .header("API-SECRET-KEY", secretKey.toString())
                    .header("Content-Type", "application/json; charset=utf-8").build()
            )
            return response
        } else if (res.code() == 400) {
            onAuthApiFailure(res.errorBody())
        }
        // Reached after a 400 (once onAuthApiFailure has run) and after any other failed refresh.
        // It sends the original request without the headers this interceptor adds.
        return chain.proceed(request)
    }

    /**
     * When the body has logout true, this clears all user state and opens login in a fresh task. A
     * body without a logout key, or one that is not JSON, is treated as no logout.
     */
    private fun onAuthApiFailure(errorBody: ResponseBody?) {
        val logout: Boolean? = try {
            errorBody?.charStream()?.readText()?.let { JSONObject(it).getBoolean("logout") }
        } catch (e: JSONException) {
            null
        }
        // Comparing with true means both a null result and an explicit false leave the user signed
        // in.
        if (logout == true) {
            val branch: Branch = Branch.getAutoInstance(App.getInstance())
            branch.logout()
            App.clearPreference()
            App.setUser(null)
            App.setUserInformation(null)
            App.setUserModel(null)
            App.deleteCache(App.getInstance())
            val intent = Intent(App.getInstance(), LoginActivityRevamp::class.java)
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // drops the existing back stack, so the user cannot go back to signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            App.getInstance().startActivity(intent)
        }
    }

    private fun getBasicAuthentication(userId: String, secondaryId: String): String {
        val basicAuth: String =
            String(Base64.encode("$userId:$secondaryId".toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP))
        return "Basic $basicAuth"
    }
}

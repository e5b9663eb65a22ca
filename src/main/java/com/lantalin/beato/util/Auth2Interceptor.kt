/*
 * Adds the bearer token, the secret key and a JSON content type from stored user preferences to
 * each outgoing request, without checking expiry or refreshing anything. Any exception thrown
 * while building or sending the request becomes a synthetic response instead of propagating.
 */
package com.lantalin.beato.util

import com.lantalin.beato.App

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

class Auth2Interceptor : Interceptor {

    private val TAG: String = "AuthInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        return try {
            val newRequest: Request = request.newBuilder()
                .header("Authorization", "Bearer " + App.readUserPrefsDecode("accesstoken"))
                .header("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                .header("Content-Type", "application/json; charset=utf-8").build()
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // The order of these checks matters: the timeout, unknown-host and shutdown exceptions
            // are all IOExceptions, so they must be tested before the general IOException branch.
            val msg = if (e is SocketTimeoutException) {
                "Timeout - Please check your internet connection"
            } else if (e is UnknownHostException) {
                "Unable to make a connection. Please check your internet"
            } else if (e is ConnectionShutdownException) {
                "Connection shutdown. Please check your internet"
            } else if (e is IOException) {
                "Server is unreachable, please try again later."
            } else if (e is IllegalStateException) {
                // In these last two branches the text is the exception's own message, and a null
                // message becomes the text "null".
                e.message.toString()
            } else {
                e.message.toString()
            }
            // Callers get code 999 with the chosen message and a body with no media type. The body
            // holds the exception's string form wrapped in braces.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(msg)
                .body("{$e}".toResponseBody(null))
                .build()
        }
    }


}

/*
 * Runs a suspending Retrofit call and returns its body, turning every failure into an ApiException
 * that carries an ApiError of a status code and a message. The class is open so that repositories
 * can inherit apiRequest.
 */
package com.lantalin.beato.util

import com.lantalin.beato.error.ApiError
import com.lantalin.beato.error.ApiException

import org.json.JSONObject

import retrofit2.Response

open class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        try {
            val response = call()

            // A 2xx response with a null body does not count as success; a 204, for example, falls
            // to the else branch as ApiError(204, generic message).
            return if (response.isSuccessful && response.body() != null) {
                response.body()!!
            } else {
                when {
                    // Codes 400 to 500 inclusive use the message field of the JSON error body; a
                    // body that is not JSON or has no message field throws, and the outer catch
                    // reports it as 408.
                    response.code() in 400..500 && response.errorBody() != null -> {
                        val jsonObject = response.errorBody()?.charStream()?.let {
                            JSONObject(
                                it.readText()
                            ).getString("message")
                        }
                        throw ApiException(ApiError(response.code(), jsonObject))
                    }
                    response.code() == 999 -> {
                        throw ApiException(ApiError(408, response.message()))
                    }
                    else -> {
                        throw ApiException(
                            ApiError(
                                response.code(),
                                "Something went wrong please try again later"
                            )
                        )
                    }
                }
            }
        } catch (e: ApiException) {
            // Rethrown as is, so the ApiExceptions built above are not rewrapped as 408 by the
            // general catch below.
            throw e
        } catch (e: Exception) {
            // Any other failure (network, parsing) is reported as a timeout
            throw ApiException(ApiError(408, e.message))
        }
    }
}

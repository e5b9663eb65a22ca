/*
 * Holds a loading, success or error state: Success sets only data, Error sets only apiError, and
 * Loading sets neither.
 */
package com.lantalin.beato.util

import com.lantalin.beato.error.ApiError

sealed class Resource<T>(val data: T? = null, val apiError: ApiError? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(errorMessage: ApiError) : Resource<T>(apiError = errorMessage)
    class Loading<T> : Resource<T>()
}

/*
 * Exception that carries an optional ApiError describing the failed API call.
 */
package com.lantalin.beato.error

class ApiException(val apiError: ApiError? = null) : Exception()

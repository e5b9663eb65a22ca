/*
 * Holds an optional numeric code and message describing an API failure.
 */
package com.lantalin.beato.error

data class ApiError(
    val code: Int? = null,
    val message: String? = null
)

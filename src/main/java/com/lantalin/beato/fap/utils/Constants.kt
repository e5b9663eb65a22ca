/*
 * Holds shared constants: an HTTP OK status, a request code for the credential picker, the API
 * base URL and the relative API endpoint paths.
 */
package com.lantalin.beato.fap.utils

object Constants {
    /**
     * Matches the HTTP 200 OK status code.
     */
    const val STATUS_OK = 200

    /**
     * Request code used to tell apart the credential picker's activity result.
     */
    const val CREDENTIAL_PICKER_REQUEST = 837
    const val API_BASE_URL = "https://api.app.example/v1/"
    const val API_CREATE_USER = "onboarding/createuser"
    const val API_GENERATE_REFRESH_TOKEN = "onboarding/generatetoken"
    const val API_GET_USER = "onboarding/getuser"
    const val API_GENERATE_OTP = "onboarding/generateotp"
    const val API_VALIDATE_OTP = "onboarding/validateotp"
    const val API_SUGAR_FETCH = "monitor/bg/getcgmreadings"
    const val API_SUGAR_LOG = "monitor/bg/savecgmreadings"
    const val API_UPLOAD_ACTIVITY = "Foodassesment/saveactivity"
}

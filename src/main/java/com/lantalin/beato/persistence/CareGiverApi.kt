/*
 * Posts the caregiver's name, phone and relationship as one JSON body. The listener learns only
 * whether the call worked, because the response body is never read.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

/**
 * Saves the caregiver chosen at registration (empty values when the step is skipped).
 */
class CareGiverApi(private val listener: CareGiverListener) {

    interface CareGiverListener {
        fun onSuccess()
        fun onFail(msg: String)
    }

    fun saveCareGive(context: Context, name: String, phone: String, relationship: String) {
        // Each put returns the same JSONObject, so the chain builds a single body; empty strings
        // are sent as they are.
        val body = JSONObject().put("name", name).put("phone", phone).put("relationship", relationship)
        // On a 401, RefreshToken gets a block that repeats saveCareGive with the same four
        // arguments. Other errors call onFail with the error message, or empty text when there is
        // none.
        val request = object : JsonObjectRequest(Request.Method.POST,
            "https://api.app.example/v1/onboarding/savecaregiver", body,
            Response.Listener { listener.onSuccess() },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { saveCareGive(context, name, phone, relationship) }
                else listener.onFail(error?.message ?: "")
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

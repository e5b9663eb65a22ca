/*
 * Posts the chosen date, slot, user id, agent id and confirmation flag, then parses the reply with
 * Gson into SaveScheduleModel for the listener. On a 401 the token is refreshed, and once that
 * succeeds saveSchedule posts the same five values again.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.SaveScheduleModel
import org.json.JSONObject

/**
 * Books a call with a care team member on the chosen date and slot.
 */
class SaveScheduleApi(private val listener: SaveScheduleApiListener) {

    interface SaveScheduleApiListener {
        fun onSuccessful(data: SaveScheduleModel)
        fun onLoadFail(msg: String)
    }

    fun saveSchedule(date: String, slot: String, userId: Long, id: Long, isConfirmed: Boolean) {
        // id is sent as agentid.
        val body = JSONObject().put("date", date).put("slot", slot).put("userid", userId).put("agentid", id).put("isconfirmed", isConfirmed)
        val request = object : JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/care/saveschedule", body,
            Response.Listener { listener.onSuccessful(Gson().fromJson(it.toString(), SaveScheduleModel::class.java)) },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { saveSchedule(date, slot, userId, id, isConfirmed) }
                else listener.onLoadFail(error?.message ?: "")
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

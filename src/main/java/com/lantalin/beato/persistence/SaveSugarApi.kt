/*
 * Turns each UserSugar into one JSON object, wraps them all with the timezone and posts them in a
 * single request. The first saved id in the reply goes to the optional listener; with a null
 * listener nobody hears the outcome. A 401 refreshes the token and, once that succeeds, resends
 * the whole list.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import com.lantalin.beato.model.UserSugar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Saves blood sugar readings, one JSON object each under "data". onSuccess gets the id of the
 * first saved reading (0 when the reply has none).
 */
class SaveSugarApi(private val listener: Listener?) {

    interface Listener {
        fun onSuccess(sugarId: Int)
        fun onFail()
    }

    fun save(context: Context, sugars: ArrayList<UserSugar>) {
        val data = JSONArray()
        for (sugar in sugars) {
            data.put(JSONObject().put("userid", sugar.userid).put("entrydate", sugar.entrydate)
                .put("apptime", (sugar.apptime?.time ?: 0L) / 1000L).put("reading", sugar.reading)
                .put("readingtime", sugar.readingtime).put("readingtype", sugar.readingtype)
                .put("readingdevice", sugar.readingdevice).put("devicenumber", sugar.devicenumber)
                .put("notes", sugar.notes))
        }
        // Falls back to "+0530" when App.getGMTTime returns null.
        val body = JSONObject().put("data", data).put("timezone", App.getGMTTime() ?: "+0530")
        val request = object : JsonObjectRequest(Request.Method.POST,
            "https://api.app.example/v1/monitor/bg/savesugar", body,
            Response.Listener { response ->
                listener?.onSuccess(response.optJSONArray("data")?.optJSONObject(0)?.optInt("id") ?: 0)
            },
            Response.ErrorListener { error ->
                if (error?.networkResponse?.statusCode == 401) RefreshToken.refreshToken { save(context, sugars) }
                else listener?.onFail()
            }) {
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

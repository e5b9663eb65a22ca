/*
 * A GET JSONObject request whose URL the caller supplies, so LeaderboardApi can add paging
 * parameters; it sends no body and takes its headers from App.getSecretKeyMap().
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lantalin.beato.App
import org.json.JSONObject

class LeaderUserRequest internal constructor(
    url: String, listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.GET,
    url,
    null,
    listener,
    errorListener
) {
    override fun getHeaders(): Map<String, String> {
        return App.getSecretKeyMap()
    }
}

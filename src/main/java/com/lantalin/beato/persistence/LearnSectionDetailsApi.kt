/*
 * Fetches one page of section details by POSTing the id and type as JSON. The reply is parsed with
 * Gson into SectionDetails and passed to the listener, while a Volley error gives an onFail with
 * no detail. The method returns as soon as the request is queued.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.SectionDetails
import org.json.JSONObject

class LearnSectionDetailsApi {
interface LearnSectionDetailsApiListener {
    fun onSuccess(model:SectionDetails)
    fun onFail()
}

   fun getSectionDetails(id:Long, type:String, listener: LearnSectionDetailsApiListener,page:Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("type", type)
            // Only the last path segment follows page, so page 3 gives .../getsectiondetails/5/3.
            var url = "https://api.health-app.example/v3/learn/getsectiondetails/5/" + page
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener { response ->
                    val sectionDetails = Gson().fromJson(response.toString(), SectionDetails::class.java)
                    listener.onSuccess(sectionDetails)
                },
                Response.ErrorListener { error ->
                        listener.onFail()
                }
            ) {
                /**
                 * Passing some request headers
                 */
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            // Catches only failures while building or queuing; the listener is not called then.
            e.printStackTrace()
        }
    }
}

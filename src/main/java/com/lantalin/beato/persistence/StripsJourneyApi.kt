/*
 * Loads strip offers for one device type with a GET request and reports them through
 * StripsJourneyApiListener. A loading dialog stays up from the call until a callback finishes. The
 * reply body is parsed into StripsJourneyModel, and a Volley error is turned into text by
 * App.getErrorMessage. The request is queued with the tag "stripsJourney".
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.StripsJourneyModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class StripsJourneyApi(pListener: StripsJourneyApiListener)
{
    interface StripsJourneyApiListener
    {
        fun  onSuccess(stripsJourneyModel: StripsJourneyModel)
        fun  onFail(msg: String)
    }

    private var listener: StripsJourneyApiListener = pListener

    fun getStrips(context: Context, deviceType: String)
    {
        try
        {
            App.mProgressDialog(context, context.getString(R.string.str_loading),true)

            // The device type is put into the query string as given.
            val url = "https://api.glucose-care.example/v4/shop/getstrips?devicetype=$deviceType"

            val responseListener = Response.Listener<JSONObject> { response ->

                val stripsJourneyModel = Gson().fromJson(response.toString(), StripsJourneyModel::class.java)
                // The listener runs before the dialog is hidden, so the dialog is still showing
                // during onSuccess.
                listener.onSuccess(stripsJourneyModel)
                // Parses the body a second time only to log it.
                Log.d("TAGGED",Gson().fromJson(response.toString(), StripsJourneyModel::class.java).toString())

                App.mProgressDialog(context, context.getString(R.string.str_loading),false)
            }

            val errorListener = Response.ErrorListener {error ->
                val msg = App.getErrorMessage(error)
                // Like the success path, the listener is called before the dialog closes.
                listener.onFail(msg)
                App.mProgressDialog(context, context.getString(R.string.str_loading),false)

            }

            val apiCall = object : JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }

            App.getInstance().addToRequestQueue(apiCall,"stripsJourney")
        }
        catch (e: Exception)
        {
            // On this path only the dialog is closed and no listener method is called.
            e.printStackTrace()
            App.mProgressDialog(context, context.getString(R.string.str_loading),false)
        }
    }
}

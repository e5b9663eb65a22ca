/*
 * Loads the list of occupations with a Volley GET and passes the parsed OccupationModel to the
 * Listener. Unlike the other calls here, no loading dialog is shown. A 401 reply goes to
 * RefreshToken together with the onRetry Runnable, which in turn calls Listener.onRetry.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.OccupationModel

/**
 * Calls the server API for getting the list of all occupations.
 */
class OccupationApi(pListener: Listener) {
    interface Listener {
        fun onSuccessGetOccupation(model: OccupationModel)
        fun onFail(msg: String)
        fun onRetry()
    }

    private var listener: Listener = pListener

    fun getOccuation(){
        try{
            val apiCall = object : JsonObjectRequest(
                Request.Method.GET, "https://api.sample-health.example/v2/settings/getoccupation", null,
                Response.Listener {
                    // Starts as an empty OccupationModel, so a reply Gson cannot read still
                    // reaches onSuccessGetOccupation as that empty model.
                    var occMdl=OccupationModel()
                    try{occMdl=Gson().fromJson(it.toString(),OccupationModel::class.java)}catch (e: Exception){e.printStackTrace()}
                    listener.onSuccessGetOccupation(occMdl)
                },
                Response.ErrorListener {
                    // Status 400 gives the fixed message and 401 starts the token refresh. Any
                    // other status, including a missing network response, gives an empty message.
                    when (it?.networkResponse?.statusCode) {
                        400 -> listener.onFail("Some Error Occured!")
                        // expired token: refresh it, then retry through onRetry
                        401 -> RefreshToken.refreshToken(onRetry)
                        else -> listener.onFail("")
                    }
                }
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiCall,"searchoccupation")
        } catch (e: Exception) { e.printStackTrace() }
    }
    /**
     * Any exception thrown by the listener's onRetry is caught and printed here.
     */
    private var onRetry = Runnable {
        try {
            listener.onRetry()
        } catch (e: Exception) { e.printStackTrace() }
    }

}

/*
 * Fetches the onboarding setup with an InitialSetupRequest and stores the parsed InitialSetupModel
 * through App.setInitialSetup. It then tells the listener held from the constructor.
 */
package com.lantalin.beato.persistence

import com.android.volley.Response
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.InitialSetupModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class InitialSetupApi(pListener: Listener) {

    private var listener: Listener = pListener

    interface Listener {
        fun onSuccess()
        fun onFail(msg: String)
    }

    fun getInitialSetup() {
        try {
            // The model is stored before onSuccess runs, so the listener can read it from App; any
            // exception while logging, parsing or storing is printed, and in that case neither
            // callback is called.
            val listener: Response.Listener<JSONObject> = Response.Listener { response ->
                try {
                    Log.d("TAGGED", response.toString())
                    val initialSetupModel = Gson().fromJson(
                        response.toString(),
                        InitialSetupModel::class.java
                    )
                    App.setInitialSetup(initialSetupModel)
                    this.listener.onSuccess()
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }

            // Network failures go to onFail with the text App.getErrorMessage builds from the
            // Volley error.
            val error: Response.ErrorListener = Response.ErrorListener { error ->
                this.listener.onFail(App.getErrorMessage(error))
            }

            val request = InitialSetupRequest(listener, error)
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Loads the filter recipe with one GET request and passes it to a Listener. getFilter shows a
 * loading dialog before the try, and closes it in the success callback, the error callback and the
 * catch, so every path that reports to the listener closes it first. The success path always calls
 * onSuccess, using an empty FilterRecipe when the body cannot be parsed. Failures go to onFail
 * with a message, which is filled in only when the server returns HTTP 400.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.FilterRecipe
import org.json.JSONObject

class FilterApi(pListener: Listener) {
    private var listener = pListener


    fun getFilter(context: Context?, id: Int?) {

        // The context is nullable, so the loading text is read with a safe call. Whether a null
        // context is handled is up to App.mProgressDialog.
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)

        try {
            val successListener = Response.Listener<JSONObject> { res ->

                App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                // The default model lets a Gson exception still end in onSuccess, with an empty
                // FilterRecipe instead of a failure.
                var model = FilterRecipe()

                try{
                    model = Gson().fromJson(res.toString(), FilterRecipe::class.java)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                listener.onSuccess(model)

            }

            val errorListener = Response.ErrorListener { error ->

                App.mProgressDialog(context, context?.getString(R.string.str_loading), false)

                // Only a 400 response yields a server message, from App.getErrorMessage. Other
                // status codes, and errors with no network response such as timeouts, report "".
                if (error?.networkResponse != null) {
                    if (error.networkResponse.statusCode == 400) {
                        val msg = App.getErrorMessage(error)
                        listener.onFail(msg)
                    } else {
                        listener.onFail("")
                    }

                } else {
                    listener.onFail("")
                }


            }

            val request = object : JsonObjectRequest(
                Request.Method.GET, "https://api.app.example/v3/learn/getfilterRecipe", null,
                successListener,
                errorListener
            ) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // The second argument, "recipe_home", is passed through to App's queue helper together
            // with the request.
            App.getInstance().addToRequestQueue(request, "recipe_home")
        } catch (e: Exception) {
            // Closes the dialog and reports an empty failure, so a caller waiting on the listener
            // still gets an answer when the request cannot be built.
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * A caller can tell a 400 apart from other failures only by a non-empty msg.
     */
    interface Listener {
        fun onSuccess(filterRecipe: FilterRecipe)
        fun onFail(msg: String)
    }
}

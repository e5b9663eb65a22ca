/*
 * Fetches one page of recipe learning content and hands it to a Listener as a RecipeLearnModel,
 * with the loading dialog shown while the request runs. The request is a GET with page as its last
 * path segment, sent with App.getSecretKeyMap() headers and a "recipe_home" tag on the App queue.
 * A received response always reaches onSuccess, even when parsing fails, while request errors
 * reach onFail.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.RecipeLearnModel
import com.lantalin.beato.ui.Log

class RecipeApi(pListener: Listener) {

    private var listener: Listener

    interface Listener {
        fun onSuccess(recipeLearnModel: RecipeLearnModel)
        fun onFail(msg: String)
    }

    init {
        listener = pListener
    }

    fun getRecipeHome(context: Context?, id: Int?, page: Int) {
        // The dialog is opened before the try, so the catch below can still close it if building
        // or enqueuing fails.
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
        try {
            Log.d("TAGGED", "https://api.appbackend.example/v3/learn/recipeHome/${5}/${page}")
            val request = object : JsonObjectRequest(Method.GET,"https://api.appbackend.example/v3/learn/recipeHome/${5}/${page}", null,
                Response.Listener { response ->
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // Starts from an empty model, so a Gson failure still ends in onSuccess with a
                    // default model rather than in onFail.
                    var recipeLearnModel = RecipeLearnModel()
                    try{
                        recipeLearnModel = Gson().fromJson(
                            response.toString(),
                            RecipeLearnModel::class.java
                        )
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    listener.onSuccess(recipeLearnModel)
                },
                Response.ErrorListener { error: VolleyError? ->
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // Only an HTTP 400 passes a message built by App.getErrorMessage to onFail.
                    // Other status codes, and errors with no network response such as timeouts,
                    // pass an empty string.
                    if(error?.networkResponse != null){
                        if (error.networkResponse.statusCode == 400) {
                            // handle 400 error
                            val errorMessage = App.getErrorMessage(error)
                            listener.onFail(errorMessage)
                        } else {
                            // handle other errors
                            listener.onFail("")
                        }
                    } else {
                        // handle case where error.networkResponse is null
                        listener.onFail("")
                    }
                }){
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String?, String?>? {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request, "recipe_home")
        } catch (e: Exception) {
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }
    }


}

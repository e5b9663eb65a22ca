/*
 * Runs a paged product search. callSearchProduct posts the search term, start and pagesize to the
 * search endpoint and passes either the parsed ProductSearchModels or a failure to the listener
 * given at construction. The JSON body is built before the loading dialog opens, and both Volley
 * callbacks close the dialog before they notify the listener.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.ProductSearchModels
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class ProductSearchAPI(pListener: ProductSearchApiListener) {

    private var listener: ProductSearchApiListener = pListener


    interface ProductSearchApiListener {

        fun onSuccess(model: ProductSearchModels)

        fun onFail(msg: String)

    }

    fun callSearchProduct(context: Context, keySearch: String, start: Int, pagesize: Int) {
        val json = JSONObject()
        try {
            json.put("searchterm", keySearch)
            // start and pagesize are not range-checked and go to the server exactly as given.
            json.put("start", start)
            json.put("pagesize", pagesize)
            Log.e("req_search", json.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true)
        try {

            val mResponseListener: Response.Listener<JSONObject> = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)

                val datamodel: ProductSearchModels
                // Only JsonParseException is caught here. The labeled return leaves the lambda on
                // that path, which also lets datamodel be read below as definitely assigned.
                try {
                    datamodel = Gson().fromJson(response.toString(), ProductSearchModels::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    listener.onFail("")
                    return@Listener
                }
                listener.onSuccess(datamodel)

            }

            val mErrorListener: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                // The VolleyError is ignored, so every network or HTTP failure reaches the
                // listener as onFail with no message text.
                listener.onFail("")
            }

            val request: ProductSearchRequest = ProductSearchRequest(json, mResponseListener, mErrorListener)

            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}

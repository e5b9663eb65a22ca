/*
 * Fetches the details of one shop category and subcategory and hands the parsed model to a
 * Listener. getCategoryDetails shows a loading dialog and posts both ids as JSON. Each outcome (a
 * parsed reply, a parse failure, a Volley error or an exception while building the request) hides
 * the dialog and reports to the listener. onFail is always given an empty message.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.ShopCategoryDetailsModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class ShopApi(pListener: Listener) {

    /**
     * Fixed at construction, so every request from this instance reports to the same listener.
     */
    private var listener: Listener = pListener

    interface Listener {
        fun onGetCategoryDetails(model: ShopCategoryDetailsModel)
        fun onFail(msg: String)
    }

    fun getCategoryDetails(context: Context, categoryid: Int, subcategoryid: Float) {
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            val jsonObject = JSONObject()
            jsonObject.put("categoryid", categoryid)
            // subcategoryid is a Float, so it is sent as a JSON number, not an integer field.
            jsonObject.put("subcategoryid", subcategoryid)
            Log.e("category_details_req", jsonObject.toString())

            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                Log.e("category_details_res", response.toString())
                // Needs its own try because this callback runs after getCategoryDetails returns,
                // outside the outer catch.
                try {
                    val shopCategoryDetailsModel = Gson().fromJson(response.toString(), ShopCategoryDetailsModel::class.java)
                    listener.onGetCategoryDetails(shopCategoryDetailsModel)
                }catch (e:Exception){
                    // This catch also runs if onGetCategoryDetails itself throws, after the
                    // success callback has started.
                    listener.onFail("")
                    e.printStackTrace()
                }

            }

            // The Volley error is not inspected; every failure gives the same empty message.
            val errorListener = Response.ErrorListener {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                listener.onFail("")
            }
            val apiCall = object : JsonObjectRequest(Request.Method.POST, "https://api.glucose-care.example/v5/shop/getcategorydetails", jsonObject, responseListener, errorListener) {

                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }

            }

            App.getInstance().addToRequestQueue(apiCall)
        }catch (e:Exception){
            // Hides the dialog in case it was shown before the failure.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail( "")
        }
    }
}

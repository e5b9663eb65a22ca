/*
 * Fetches one product by id with a GET request and reports either the parsed ProductDetailModel or
 * a failure to the listener given at construction. getProductDetail shows the loading dialog,
 * builds a URL with the id appended as the last path segment, and queues a ProductDetailRequest.
 * Both Volley callbacks hide the dialog before they notify the listener.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.ProductDetailModel
import com.lantalin.beato.ui.Log
import org.json.JSONObject

class ProductDetailAPI(pListener: ProductDetailApiListListener) {

    private var listener: ProductDetailApiListListener = pListener

    interface ProductDetailApiListListener {

        fun onSuccess(model: ProductDetailModel)

        fun onFail(msg: String)

    }

    fun getProductDetail(context: Context, productId: String?) {
        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true)
            // A null productId is appended as the text "null", because that is how Kotlin string
            // concatenation handles null.
            val mURL: String = "https://api.shop-backend.example/v4/shop/getproductdetails/" + productId

            val mListener: Response.Listener<JSONObject> =
                object : Response.Listener<JSONObject> {
                    override fun onResponse(response: JSONObject) {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        Log.e("getProductDetail_res", response.toString())
                        // Parsing is guarded here, so a body that Gson cannot map ends in onFail
                        // instead of escaping the Volley callback.
                        try {
                            val model = Gson().fromJson(response.toString(), ProductDetailModel::class.java)
                            listener.onSuccess(model)
                        } catch (e: Exception) {
                            listener.onFail("")
                            e.printStackTrace()
                        }

                    }
                }

            val mErrorListener: Response.ErrorListener =
                object : Response.ErrorListener {
                    override fun onErrorResponse(error: VolleyError) {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        // Every network or HTTP error reaches the listener as onFail with no
                        // message text, and the VolleyError details are dropped.
                        listener.onFail("")
                    }
                }
            val request: ProductDetailRequest = ProductDetailRequest(mURL, mListener, mErrorListener
            )
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            // If setup throws, the dialog opened above is closed so that it does not stay on
            // screen.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFail("")
        }

    }

}

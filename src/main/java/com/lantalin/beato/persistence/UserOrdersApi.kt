/*
 * Wraps two Volley requests whose results all go to the one UserOrdersListener passed to the
 * constructor. getOrders builds a JSON body from the selected entries of two filter lists plus a
 * search term, POSTs it with the page number in the path, and gives the Gson-parsed UserOrderModel
 * to onSuccess. getRatingUserId returns a GetRatingIdModel through onGetRatingUser. Both report
 * network errors and parse failures through onFail with an empty message. Both call
 * App.mProgressDialog with true before sending and with false in each response or error callback.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.GetRatingIdModel
import com.lantalin.beato.model.OrderFiltersModel
import com.lantalin.beato.model.UserOrderModel
import com.lantalin.beato.ui.Log
import org.json.JSONArray
import org.json.JSONObject

class UserOrdersApi(pListener: UserOrdersListener) {
    /**
     * onSuccess serves getOrders, onGetRatingUser serves getRatingUserId, and onFail serves both,
     * so onFail alone does not say which request failed.
     */
    interface UserOrdersListener {
        fun onSuccess(model: UserOrderModel)
        fun onFail(msg: String)
        fun onGetRatingUser(getRatingModel: GetRatingIdModel)
    }

    private var listener: UserOrdersListener = pListener
    /**
     * page goes into the URL path, not the body. arraylist feeds the status filters and
     * arraylistTime feeds the time filters. For example, three status entries with one selected
     * produce a one-element order_status_filter, and with none selected the array is sent empty.
     */
    fun getOrders(context: Context, page: Int, arraylist:ArrayList<OrderFiltersModel>,arraylistTime:ArrayList<OrderFiltersModel>,searchTerm:String) {

        App.mProgressDialog(
            context,
            context.resources.getString(R.string.str_loading),
            true
        )
        val statusFilters = JSONArray()
        val timeFilters = JSONArray()

        val requestBody = JSONObject()
        // Unselected items are skipped, so every object that is sent carries is_selected set to
        // true.
        for (items in arraylist){
            if (items.is_selected){
                val ob = JSONObject()

                ob.put("filter_name",items.filter_name)
                ob.put("is_selected",items.is_selected)

                statusFilters.put(ob)
            }
        }

        for (items in arraylistTime){
            if (items.is_selected){
                val ob = JSONObject()

                ob.put("filter_name",items.filter_name)
                ob.put("is_selected",items.is_selected)

                timeFilters.put(ob)
            }
        }

        requestBody.put("order_status_filter",statusFilters)
        requestBody.put("time_filter",timeFilters)
        // searchterm is always included, even when the search term is an empty string.
        requestBody.put("searchterm",searchTerm)
        try {

            val url =
                "https://api.wellness.example/v4/shop/myorders/7/${page}"

            val stringRequest: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, url, requestBody,
                    Response.Listener<JSONObject> { response ->

                        App.mProgressDialog(
                            context,
                            context.resources.getString(R.string.str_loading),
                            false
                        )
                        // Parsing is guarded, so a body that does not fit UserOrderModel reaches
                        // onFail instead of throwing in the response callback.
                        try {
                            val model: UserOrderModel =
                                Gson().fromJson(
                                    response.toString(),
                                    UserOrderModel::class.java
                                )
                            listener.onSuccess(model)
                        } catch (e: Exception) {
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context,
                            context.resources.getString(R.string.str_loading),
                            false
                        )
                        listener.onFail("")
                    }) {
                    override fun getHeaders(): Map<String, String> {

                        // Headers for every request in this class come from App.getSecretKeyMap.
                        return App.getSecretKeyMap()
                    }
                }
            // This request is queued with the tag getOrders, while the rating request is queued
            // without one.
            App.getInstance().addToRequestQueue(stringRequest, "getOrders")
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
    /**
     * Sends a GET with the id from App.getCurrentUserId() and productid in the path, and no body.
     */
    fun getRatingUserId(context: Context,productid:String){
        // Here the progress call sits inside the try. The catch both makes the false call and
        // reports onFail, so a failure while building or queueing still reaches the listener.
        try {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                true
            )

            val url = "https://api.wellness.example/v3/ratings/getratingbyuser/${App.getCurrentUserId()}/${productid}"
            val stringRequest: JsonObjectRequest =
                object : JsonObjectRequest(Method.GET, url, null,
                    Response.Listener<JSONObject> { response ->
                        App.mProgressDialog(
                            context,
                            context.getString(R.string.str_loading),
                            false
                        )
                        // The raw response is logged at error level under get_rating_res before it
                        // is parsed.
                        Log.e("get_rating_res", response.toString())
                        try {
                            val model = Gson().fromJson(
                                response.toString(),
                                GetRatingIdModel::class.java
                            )
                            listener.onGetRatingUser(model)
                        } catch (e:Exception){
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context,
                            context.getString(R.string.str_loading),
                            false
                        )
                        listener.onFail("")
                    }) {
                    override fun getHeaders(): Map<String, String> {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance().addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail("")
        }
    }

}

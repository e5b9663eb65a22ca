/*
 * Sends checkout requests to a shop backend through Volley and reports each outcome to the one
 * Listener given at construction. Both initiateOrder overloads and oneClickInitiateOrder post the
 * same kind of JSON body to the initiateorder endpoint: attribution values read from preferences,
 * device and app details, reward and cashback flags, coupon, address, amount and payment choice.
 * They differ only in where the coupon and amount come from and in the oneclickbuy flag, and a
 * success is parsed into an IOModel for onSuccess. initiateMerchantOrder posts an order id and
 * amount to initiatemerchantorder and returns the txntoken from the reply. Every method shows the
 * shared loading dialog first and hides it on each success, error and exception path, and request
 * errors reach onFailed with a server message only for HTTP 400.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.CheckoutModel
import com.lantalin.beato.model.IOModel
import com.lantalin.beato.ui.Log
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no request state of its own beyond the listener, so one instance can fire several
 * requests, and their callbacks all go to the same listener in whatever order the responses
 * arrive.
 */
class NewPaymentApi(pListener: Listener) {

    /**
     * Fixed for the life of the object; every success and failure callback of every method is
     * delivered here.
     */
    private var listener: Listener = pListener

    /**
     * Callback contract: each started request ends in at most one of these calls, and a method may
     * end with no call at all when a success body cannot be parsed.
     */
    interface Listener {
        /**
         * The request callbacks wrap this call in a try block, so a JSONException thrown by an
         * implementation is printed rather than passed back into Volley.
         */
        @Throws(JSONException::class)
        fun onSuccess(apiRsp: IOModel)

        /**
         * Receives only the txntoken string from the merchant order reply, not the whole response.
         */
        fun onSuccessInitiateMerchantOrder(txntoken:String)

        /**
         * The message is empty for every failure except an HTTP 400, where it is whatever
         * App.getErrorMessage pulls out of the error.
         */
        fun onFailed(msg: String)
    }

     /**
      * Cart checkout: the coupon code and payable amount are read from checkoutModel, and online
      * is sent unchanged as the online field. If checkoutModel is null, org.json drops both keys,
      * because putting a null value removes the key.
      */
     fun initiateOrder(context: Context?, addressid: Int, rewards: Boolean, cashback: Boolean, checkoutModel: CheckoutModel?, online : Boolean, paymentType : String, paymentmethod : String) {
        // Shown before any work is done, so every path below must hide it again, which the
        // success, error and outer catch paths each do.
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
        val jsonObjectRequest = JSONObject()
        try {

            // Campaign attribution: checked for expiry when flagged or unset
            if (App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).lowercase() == "true" || App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).isEmpty() ) {
                // Utils.isExpire decides between two branches here, but every branch in this block
                // writes the same six keys from the same preference entries, so the body does not
                // depend on the campaign flag or its expiry.
                if (Utils.isExpire(App.readUserPrefs("campaign_expiry_"+App.getCurrentUserId()),context)) {

                    // Each UTM value falls back to an empty string when nothing is stored, so the
                    // key is always present in the body.
                    jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                    jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                    jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                    jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                    jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                    // Unlike the UTM fields, the click id falls back to the fixed value beato-app
                    // when no clickId preference exists.
                    jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
                } else {
                    jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                    jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                    jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                    jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                    jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                    jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
                }
            } else {
                jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
            }
            // From here on the fields do not depend on attribution; oneclickbuy is false, which
            // marks this as a normal cart checkout.
            jsonObjectRequest.put("ipaddress", Utils.getIPAddress(true))
            jsonObjectRequest.put("oneclickbuy", false)
            jsonObjectRequest.put("os", "Android")
            jsonObjectRequest.put("appversion", App.getAppVersion())
            jsonObjectRequest.put("rewards", rewards)
            jsonObjectRequest.put("cashback", cashback)
            // Rewards and a coupon are not sent together: with rewards true the coupon is forced
            // to an empty string, so rewards=true with couponcode SAVE10 is sent as couponcode "".
            if (rewards) {
                jsonObjectRequest.put("couponcode", "")
            } else {
                // When checkoutModel is null, this put removes the key instead of sending a null.
                jsonObjectRequest.put("couponcode", checkoutModel?.couponcode)
            }
            jsonObjectRequest.put("address", addressid)
            jsonObjectRequest.put("paymenttype", paymentType)
            // The amount comes straight from the model's ordertotal; nothing in this method
            // changes it for rewards, cashback or coupon.
            jsonObjectRequest.put("payableamount", checkoutModel?.ordertotal)
            jsonObjectRequest.put("online", online)
            jsonObjectRequest.put("paymentmethod", paymentmethod )

            Log.e("testing", "req_initiate $jsonObjectRequest")
            Log.d("URL", "https://api.shop-backend.example/v4/shop/initiateorder")
        } catch (e: Exception) {
            // A failure while building the body is only printed, and the request below is still
            // sent with whatever keys were added before the exception.
            e.printStackTrace()
        }
        // Separate from the body-building try block so that a failure to create or queue the
        // request can still hide the dialog and tell the listener.
        try {
            // Anonymous subclass of JsonObjectRequest, made only so that getHeaders can be
            // overridden; the body object is sent as the POST payload.
            val jsonObjectRequestVolley: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST, "https://api.shop-backend.example/v4/shop/initiateorder", jsonObjectRequest,
                Response.Listener<JSONObject> { response ->
                    Log.e("testing", "res_initiate $response")
                    // Hidden before the listener runs, so a listener that opens another screen or
                    // dialog does not stack on top of the loading dialog.
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    try {
                        // Gson maps the raw reply onto IOModel. If mapping or onSuccess throws,
                        // the error is printed and the listener gets neither onSuccess nor
                        // onFailed for this request.
                        listener.onSuccess(Gson().fromJson(response.toString(), IOModel::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                   App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // A missing networkResponse means Volley got no HTTP reply at all, for example
                    // a timeout or no connection, and such errors fall to the empty-message branch
                    // below.
                    if (error?.networkResponse != null) {
                        // Only status 400 is treated as a readable server error; a 401 or a 500,
                        // for example, gives onFailed("") just like a network error.
                        if (error?.networkResponse?.statusCode == 400) {
                            listener.onFailed(App.getErrorMessage(error))
                        } else {
                            listener.onFailed("")
                        }
                    } else {
                        listener.onFailed("")
                    }

                }) {
                // Called by Volley when it sends the request, so every attempt carries the header
                // map App.getSecretKeyMap returns at that moment.
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Queuing returns at once; the result arrives later through one of the two callbacks
            // above.
            App.getInstance().addToRequestQueue(jsonObjectRequestVolley)
        } catch (e: Exception) {
            // Reached only if building or queuing the request throws, in which case no callback
            // will ever run, so the dialog is hidden and failure reported here.
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFailed("")
        }
    }

    /**
     * Single-step purchase: the amount is the caller's cartTotal instead of a model field, and the
     * coupon is never taken from input.
     */
    fun oneClickInitiateOrder(context: Context?, addressid: Int, rewards: Boolean, cashback: Boolean, cartTotal : Int, online : Boolean, paymentType : String, paymentmethod : String) {
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
        val jsonObjectRequest = JSONObject()
        try {

            // Campaign attribution: checked for expiry when flagged or unset
            if (App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).lowercase() == "true" || App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).isEmpty() ) {
                if (Utils.isExpire(App.readUserPrefs("campaign_expiry_"+App.getCurrentUserId()),context)) {

                    jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                    jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                    jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                    jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                    jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                    jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
                } else {
                    jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                    jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                    jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                    jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                    jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                    jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
                }
            } else {
                jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
            }

            jsonObjectRequest.put("ipaddress", Utils.getIPAddress(true))
            // True is the only body value that marks this path apart from a cart checkout.
            jsonObjectRequest.put("oneclickbuy", true)
            jsonObjectRequest.put("os", "Android")
            jsonObjectRequest.put("appversion", App.getAppVersion())
            jsonObjectRequest.put("rewards", rewards)
            jsonObjectRequest.put("cashback", cashback)
            // Both branches write an empty coupon, so couponcode is "" whether rewards is true or
            // false.
            if (rewards) {
                jsonObjectRequest.put("couponcode", "")
            } else {
                jsonObjectRequest.put("couponcode", "")
            }
            jsonObjectRequest.put("address", addressid)
            jsonObjectRequest.put("paymenttype", paymentType)
            // cartTotal is a non-null Int, so unlike the cart overloads this key is never dropped.
            jsonObjectRequest.put("payableamount", cartTotal)
            jsonObjectRequest.put("online", online)
            jsonObjectRequest.put("paymentmethod", paymentmethod )

            // Request and response bodies are written to the log on every call, including the
            // address id and payment fields.
            Log.e("testing", "req_initiate $jsonObjectRequest")
            Log.d("URL", "https://api.shop-backend.example/v4/shop/initiateorder")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val jsonObjectRequestVolley: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST, "https://api.shop-backend.example/v4/shop/initiateorder", jsonObjectRequest,
                Response.Listener<JSONObject> { response ->
                    Log.e("testing", "res_initiate $response")
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    try {
                        // Parsed and delivered the same way as the cart checkout; a parse failure
                        // is printed and no listener method is called.
                        listener.onSuccess(Gson().fromJson(response.toString(), IOModel::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // Error handling matches the other methods: status 400 brings the server
                    // message, and every other failure brings an empty one.
                    if (error?.networkResponse != null) {
                        if (error?.networkResponse?.statusCode == 400) {
                            listener.onFailed(App.getErrorMessage(error))
                        } else {
                            listener.onFailed("")
                        }
                    } else {
                        listener.onFailed("")
                    }

                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // Queued without a tag, as in the first overload; only the second initiateOrder
            // overload passes one.
            App.getInstance().addToRequestQueue(jsonObjectRequestVolley)
        } catch (e: Exception) {
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFailed("")
        }
    }

    /**
     * Second step after an order exists: sends the order id and amount and expects a reply
     * carrying a txntoken, with no attribution or device fields in the body.
     */
    fun initiateMerchantOrder(context: Context?, orderid:Long, amount:Int) {
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
        val jsonObjectRequest = JSONObject()
        try {

            // The body has exactly these two keys, both non-null, so neither can be dropped the
            // way the cart overloads can drop theirs.
            jsonObjectRequest.put("orderid",orderid)
            jsonObjectRequest.put("amount",amount)

            Log.e("testing", "req_initiate_merchant $jsonObjectRequest")
            Log.d("URL", "https://api.shop-backend.example/v4/shop/initiateorder")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Posts to the initiatemerchantorder endpoint.
            val jsonObjectRequestVolley: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST, "https://api.shop-backend.example/v4/shop/initiatemerchantorder", jsonObjectRequest,
                Response.Listener<JSONObject> { response ->
                    Log.e("testing", "res_initiate $response")
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    try {
                        // getString throws a JSONException when txntoken is missing, and that
                        // lands in the catch below.
                        listener.onSuccessInitiateMerchantOrder(response.getString("txntoken"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Unlike the order methods, a bad success reply here is reported as a
                        // failure with an empty message, so the caller always hears back.
                        listener.onFailed("")
                    }
                },
                Response.ErrorListener { error ->
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    if (error?.networkResponse != null) {
                        if (error?.networkResponse?.statusCode == 400) {
                            listener.onFailed(App.getErrorMessage(error))
                        } else {
                            listener.onFailed("")
                        }
                    } else {
                        listener.onFailed("")
                    }

                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(jsonObjectRequestVolley)
        } catch (e: Exception) {
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFailed("")
        }
    }

        /**
         * Overload for callers without a CheckoutModel: the coupon and nullable amount come in as
         * separate arguments, and prepaid feeds the online field.
         */
        fun initiateOrder(context: Context?, addressid: Int, rewards: Boolean, cashback: Boolean, couponcode: String?, ordertotal: Int?, paymentType : String, paymentmethod : String, prepaid : Boolean) {
        // Shown here and hidden in each of the three exit paths, the same as in the other methods.
        App.mProgressDialog(context, context?.getString(R.string.str_loading), true)

        val jsonObjectRequest = JSONObject()
        try {

               // Campaign attribution: checked for expiry when flagged or unset
               if (App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).lowercase() == "true" || App.readUserPrefs("isCampaign_"+App.getCurrentUserId()).isEmpty() ) {
                 // As in the other methods, all three branches of this block write the same six
                 // attribution keys from the same preferences.
                 if (Utils.isExpire(App.readUserPrefs("campaign_expiry_"+App.getCurrentUserId()),context)) {

                       jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                       jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                       jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                       jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                       jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                       jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
                 } else {
                       jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                       jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                       jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                       jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                       jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                       jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
                 }
               } else {
                   jsonObjectRequest.put("utmsource",PreferenceManager.getStringForKey(context,"utm_source",""))
                   jsonObjectRequest.put("utmmedium",PreferenceManager.getStringForKey(context,"utm_medium",""))
                   jsonObjectRequest.put("utmcampaign",PreferenceManager.getStringForKey(context,"utm_campaign",""))
                   jsonObjectRequest.put("utmterm",PreferenceManager.getStringForKey(context,"utm_term",""))
                   jsonObjectRequest.put("utmcontent",PreferenceManager.getStringForKey(context,"utm_content",""))
                   jsonObjectRequest.put("clickid",PreferenceManager.getStringForKey(context,"clickId","beato-app"))
               }

            jsonObjectRequest.put("ipaddress", Utils.getIPAddress(true))
            jsonObjectRequest.put("oneclickbuy", false)
            jsonObjectRequest.put("os", "Android")
            jsonObjectRequest.put("appversion", App.getAppVersion())
            jsonObjectRequest.put("rewards", rewards)
            jsonObjectRequest.put("cashback", cashback)
            if (rewards) {
                jsonObjectRequest.put("couponcode", "")
            } else {
                // A null couponcode with rewards false removes the key, so the body then has no
                // couponcode at all.
                jsonObjectRequest.put("couponcode", couponcode)
            }
            jsonObjectRequest.put("address", addressid)
            jsonObjectRequest.put("paymenttype", paymentType)
            // Null ordertotal also removes the key; for example, ordertotal null with prepaid true
            // sends online true and no payableamount.
            jsonObjectRequest.put("payableamount", ordertotal)
            // The key stays online while the argument is prepaid, so the backend reads it the same
            // way as the online flag from the other methods.
            jsonObjectRequest.put("online", prepaid)
            jsonObjectRequest.put("paymentmethod", paymentmethod )

            Log.e("testing", "req_initiate $jsonObjectRequest")
            Log.d("URL", "https://api.shop-backend.example/v4/shop/initiateorder")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val jsonObjectRequestVolley: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST, "https://api.shop-backend.example/v4/shop/initiateorder", jsonObjectRequest,
                Response.Listener<JSONObject> { response ->
                    Log.e("testing", "res_initiate $response")
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    try {
                        // Parsed exactly as in the first overload, with the same silent handling
                        // if parsing or onSuccess throws.
                        listener.onSuccess(Gson().fromJson(response.toString(), IOModel::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    if (error?.networkResponse != null) {
                        if (error?.networkResponse?.statusCode == 400) {
                            // Status 400 brings App.getErrorMessage's text; any other failure
                            // calls onFailed with an empty string.
                            listener.onFailed(App.getErrorMessage(error))
                        } else {
                            listener.onFailed("")
                        }
                    } else {
                        listener.onFailed("")
                    }

                }) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            // The only request queued with a tag, initiate_order, passed as a second argument to
            // App's queue helper.
            App.getInstance().addToRequestQueue(jsonObjectRequestVolley,"initiate_order")
        } catch (e: Exception) {
            // Same last-resort path as the other methods: hide the dialog and report an empty
            // failure, since no Volley callback will follow.
            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
            e.printStackTrace()
            listener.onFailed("")
        }
    }

}

/*
 * Wraps two Volley GET calls behind small callback interfaces: one fetches the health tracker
 * model and the other the reward popup model. Each method builds a success listener and an error
 * listener, wraps them in its own request class and adds the request to App's shared queue. The
 * result therefore arrives later, on the listener passed in. A reply Gson cannot map, or a network
 * error, reaches onFail with an empty message. Both callbacks hide the loading dialog before
 * reporting.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.HealthTrekModel
import com.lantalin.beato.model.RewardPopupModel
import org.json.JSONObject

class HealthTrekApi {

    /**
     * Gets the parsed tracker model, or an empty message when the call or the mapping fails.
     */
    interface HealthTrekApiListener {
        fun onSuccess(model: HealthTrekModel)
        fun onFail(msg: String)
    }
    /**
     * The try only covers building and queuing the request. The callbacks run later, outside it;
     * a reply Gson cannot map is passed to onFail with an empty message.
     */
    fun callHealthTrekApi(context: Context, healthTrekApiListener: HealthTrekApiListener) {
        try {
            val listener: Response.Listener<JSONObject> = Response.Listener { response ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                val healthTrekModel: HealthTrekModel
                try {
                    healthTrekModel = Gson().fromJson(response.toString(), HealthTrekModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    healthTrekApiListener.onFail("")
                    return@Listener
                }
                healthTrekApiListener.onSuccess(healthTrekModel)
            }
            val error: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                healthTrekApiListener.onFail("")
            }
            // HealthTrekRequest fixes the URL and headers, so this call needs nothing from the
            // caller beyond the context and the listener.
            val request = HealthTrekRequest(listener, error)
            App.getInstance().addToRequestQueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Callback for callMarkAsDoneApi; this class passes onFail an empty string both for a network
     * error and for a reply Gson cannot map, so the two cases look the same to the caller.
     */
    interface MarkAsDoneApiListener {
        fun onSuccess(rewardPopupModel: RewardPopupModel)
        fun onFail(msg: String)
    }


    fun callMarkAsDoneApi(context: Context, markAsDoneApiListener: MarkAsDoneApiListener) {
        // The dialog is shown before the request is queued, and both callbacks hide it again using
        // the same text with false.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            val listener: Response.Listener<JSONObject> = Response.Listener { response ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                val rewardPopupModel: RewardPopupModel
                try {
                    rewardPopupModel = Gson().fromJson(response.toString(), RewardPopupModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    markAsDoneApiListener.onFail("")
                    // Returning here stops onSuccess from running with a model that was never
                    // assigned.
                    return@Listener
                }
                markAsDoneApiListener.onSuccess(rewardPopupModel)
            }

            val error: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                markAsDoneApiListener.onFail("")
            }

            val request = MarkAsDoneRequest(listener, error)
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

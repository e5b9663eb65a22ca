/*
 * Fetches one page of saved learning content. It shows a loading dialog while the request is in
 * flight and hands the parsed SectionDetails to the listener given at construction.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.SectionDetails
import org.json.JSONObject

class LearnBookmarkedApi(pListener: LearnBookmarkedApiListener) {

    private var listener: LearnBookmarkedApiListener = pListener

    interface LearnBookmarkedApiListener {
        fun onSuccess(model: SectionDetails)
        fun onFail()
    }

    fun getBookmarked(context: Context, page: Int) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        try {
            // The page number is appended as the last path segment, after a fixed 5; for example,
            // page 3 makes the path end in /5/3.
            val url = "https://api.service.example/v3/learn/get_saved_content/5/$page"

            val listener: Response.Listener<JSONObject> = Response.Listener { response ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                this.listener.onSuccess(Gson().fromJson(
                        response.toString(),
                        SectionDetails::class.java
                    ))
            }

            val error: Response.ErrorListener = Response.ErrorListener { error ->
                App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                this.listener.onFail()
            }

            val request = LearnBookmarkedRequest(
                url,
                listener, error
            )
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            // The dialog opened above is closed here too, so a failure while building or queuing
            // the request does not leave it on screen; onFail is not called in that case.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
            e.printStackTrace()
        }
    }
}

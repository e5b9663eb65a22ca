/*
 * Loads leaderboard data through two Volley GET calls: one for the user's rank and one for a paged
 * list of leaders. Each method builds the URL and pairs a success listener with an error listener.
 * The success listener maps the JSON with Gson; the error listener reports error.toString(). The
 * request is then queued on App's shared queue. Both callbacks first call App.newProgressDialog
 * with false to close the loading dialog. Results arrive asynchronously on the listener the caller
 * passes in.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.LeaderUserModel
import com.lantalin.beato.model.LeaderboardModel
import org.json.JSONObject

class LeaderboardApi {
    private val TAG = "LeaderboardApi"

    /**
     * Gets the rank model on success, or the Volley error's string form on failure.
     */
    interface LeaderboardApiListener {
        fun onSuccess(leaderboardModel: LeaderboardModel)
        fun onFail(msg: String)
    }

    /**
     * Gets one page of leaders on success, or the Volley error's string form on failure.
     */
    interface LeaderUserApiListener {
        fun onSuccess(leaderUserModel: LeaderUserModel)
        fun onFail(msg: String)
    }


    fun callLeaderboardApi(
        context: Context,
        leaderboardApiListener: LeaderboardApiListener
    ) {

        try {
            val listener: Response.Listener<JSONObject> =
                Response.Listener { response ->

                    App.newProgressDialog(
                        context,
                        context.getResources().getString(R.string.str_loading),
                        false
                    )
                    val model = Gson().fromJson(
                        response.toString(),
                        LeaderboardModel::class.java
                    )
                    leaderboardApiListener.onSuccess(model)
                }

            val error: Response.ErrorListener =
                Response.ErrorListener { error ->
                    App.newProgressDialog(
                        context,
                        context.getResources().getString(R.string.str_loading),
                        false
                    )
                    // Unlike the other API classes in this package, this one passes the error's
                    // own string form as the failure message, not an empty or mapped one.
                    leaderboardApiListener.onFail(error.toString())
                }

            // The rank URL is fixed and has no paging, so it is passed straight to the request
            // class.
            val request: LeaderboardRankRequest = LeaderboardRankRequest(
                "https://api.service.example/v1/healthtrack/getrank",
                listener, error
            )
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callLeaderUserApi(
        context: Context, pageNo: Int, perPage: Int,
        leaderUserApiListener: LeaderUserApiListener
    ) {

        try {

            // pageNo and perPage go straight into the query string; for example, pageNo 2 and
            // perPage 20 give page=2&limit=20. Neither value is checked here.
            val url = "https://api.service.example/v1/healthtrack/leaderboard?page=${pageNo}&limit=${perPage}"
            val listener: Response.Listener<JSONObject> =
                Response.Listener { response ->

                    App.newProgressDialog(
                        context,
                        context.getResources().getString(R.string.str_loading),
                        false
                    )
                    val model = Gson().fromJson(
                        response.toString(),
                        LeaderUserModel::class.java
                    )
                    leaderUserApiListener.onSuccess(model)
                }

            val error: Response.ErrorListener =
                Response.ErrorListener { error ->
                    App.newProgressDialog(
                        context,
                        context.getResources().getString(R.string.str_loading),
                        false
                    )
                    // Mirrors the rank call: the dialog is closed first, then the listener gets
                    // the error text.
                    leaderUserApiListener.onFail(error.toString())
                }

            val request: LeaderUserRequest = LeaderUserRequest(
                url,
                listener, error
            )
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

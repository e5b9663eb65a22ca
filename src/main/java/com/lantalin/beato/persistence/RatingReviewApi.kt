/*
 * Wraps the backend's rating and review endpoints in Volley requests and reports each result
 * through the single Listener given at construction. Each public method opens the loading dialog
 * through App.mProgressDialog and builds its request: a GET with path segments, or a POST with a
 * JSONObject body. It attaches headers from App.getSecretKeyMap() and enqueues the request on the
 * App request queue. The response, error and build-failure paths each hide the dialog before
 * calling the listener. Each method returns right after enqueuing, and its outcome arrives later
 * through a callback.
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
import com.lantalin.beato.model.GetRatingsModel
import com.lantalin.beato.model.UploadAssetData
import com.lantalin.beato.model.UploadAssetModel
import com.lantalin.beato.ui.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the listener and keeps no request state, so calls made on one instance share nothing
 * but that listener.
 */
class RatingReviewApi(pListener: Listener) {

    private var listener: Listener

    init {
        listener = pListener
    }

    /**
     * In this class onFail is always passed an empty string. noRating, onVote and deleteAssets
     * receive the server's message text, and onSaveRating receives a fixed confirmation text.
     */
    interface Listener {
        fun onGetRatings(model: GetRatingsModel)
        fun onUploadAsset(model: UploadAssetModel)
        fun onFail(msg: String)
        fun noRating(msg: String)
        fun onSaveRating(msg: String)
        fun onVote(msg: String)
        fun deleteAssets(msg: String)

    }

    /**
     * Fetches one page of ratings for productid, with start and limit as the path segments after
     * it. For example, productid "12", start 0 and limit 10 give a path ending in /12/0/10.
     */
    fun getRatings(
        context: Context,
        productid: String,
        start: Int,
        limit: Int
    ) {
        try {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                true
            )
            val urlGetRatings: String =
                "https://api.appbackend.example/v3/ratings/getratings/" + productid + "/" + start + "/" + limit
            val request: JsonObjectRequest =
                object : JsonObjectRequest(
                    Method.GET,
                    urlGetRatings,
                    null,
                    Response.Listener { response ->
                        App.mProgressDialog(
                            context,
                            context.getString(R.string.str_loading),
                            false
                        )
                        Log.e("get_rating_res", response.toString())
                        try {
                            // A top-level "message" key is treated as the no-ratings case and goes
                            // to noRating; any other body is parsed whole into GetRatingsModel.
                            if (response.has("message")) {
                                val msg: String = response.getString("message")
                                listener.noRating(msg)
                            } else {
                                val gson = Gson()
                                val getRatingsModel: GetRatingsModel =
                                    gson.fromJson(response.toString(), GetRatingsModel::class.java)
                                listener.onGetRatings(getRatingsModel)
                            }
                        } catch (e: Exception) {
                            // A Gson parse failure or a JSON read error in this block ends here
                            // and is reported as a failure with an empty message.
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener { error: VolleyError? ->
                        App.mProgressDialog(
                            context,
                            context.getString(R.string.str_loading),
                            false
                        )
                        // Network errors, HTTP error statuses and Volley's own parse errors all
                        // map to the same empty-message failure, because the VolleyError is never
                        // inspected.
                        listener.onFail("")
                    }

                ) {
                    // Every request in this class carries the map from App.getSecretKeyMap() as
                    // its headers. The throws declaration matches Volley's getHeaders signature.
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): Map<String?, String?>? {
                        return App.getSecretKeyMap()
                    }
                }
            // The request is only queued here, so the method returns before any listener callback
            // runs.
            App.getInstance()
                .addToRequestQueue(request)
        } catch (e: Exception) {
            // Reached if building or enqueuing the request throws, so the dialog opened above is
            // closed here rather than by a callback.
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * Posts a new rating for productid, with its heading, review text, app time and attached
     * media.
     */
    fun saveRatings(
        context: Context,
        productid: Int,
        rating: Int,
        heading: String,
        review: String,
        apptime: Long,
        contentList: ArrayList<UploadAssetData>
    ) {
        try {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                true
            )
            val jsonObject = JSONObject()
            // Uses App.getGMTTime() when it returns a value and a fixed literal otherwise, so the
            // timezone field is always present in the body.
            if (App.getGMTTime() != null) {
                jsonObject.put("timezone", App.getGMTTime())
            } else {
                jsonObject.put("timezone", "+0530")
            }
            jsonObject.put("productid", productid)
            jsonObject.put("rating", rating)
            jsonObject.put("heading", heading)
            jsonObject.put("review", review)
            jsonObject.put("apptime", apptime)
            val jsonArray = JSONArray()
            // Each asset becomes an object whose order is its 1-based list position, so three
            // assets get orders 1, 2 and 3. An empty list sends an empty content array.
            for (i in contentList.indices) {
                val json = JSONObject()
                json.put("thumbnail", contentList.get(i).thumbnail)
                json.put("url", contentList.get(i).url)
                json.put("type", contentList.get(i).type)
                json.put("order", i + 1)
                jsonArray.put(json)
            }
            jsonObject.put("content", jsonArray)
            // Logs the whole request body at error level, including the heading and review text.
            Log.e("save_rating_req", jsonObject.toString())
            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST,
                    "https://api.appbackend.example/v3/ratings/saverating", jsonObject,
                    Response.Listener { response ->
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        Log.e("get_rating_res", response.toString())
                        try {
                            val msg: String = response.getString("message")
                            // Only the exact message "Rating Added" triggers onSaveRating. Any
                            // other message hides the dialog with no listener call, while a
                            // missing "message" key throws and goes to onFail.
                            if (msg == "Rating Added") {
                                listener.onSaveRating("Rating Added")
                            }
                        } catch (e: Exception) {
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        listener.onFail("")
                    }
                ) {
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): Map<String?, String?>? {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance()
                .addToRequestQueue(request)
        } catch (e: Exception) {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * Sends a helpful vote for ratingId on behalf of App.getCurrentUserId.
     */
    fun voteHelpful(context: Context, ratingId: Int, helpful: Boolean) {
        try {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                true
            )
            val jsonObject = JSONObject()

            jsonObject.put("userid", App.getCurrentUserId())
            jsonObject.put("ratingid", ratingId)
            // True sends "YES". For false, org.json's put with a null value removes the key, so
            // the body carries no helpful field at all.
            if (helpful) {
                jsonObject.put("helpful", "YES")
            } else {
                jsonObject.put("helpful", null)
            }
            Log.e("voteHelpful_req", jsonObject.toString())
            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST,
                    "https://api.appbackend.example/v3/ratings/votehelpful",
                    jsonObject,
                    Response.Listener { response ->
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        Log.e("voteHelpful_res", response.toString())
                        try {
                            val msg: String = response.getString("message")
                            // Whatever message the server returns is passed straight to onVote
                            // without checking its content.
                            listener.onVote(msg)
                        } catch (e: Exception) {
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        listener.onFail("")
                    }
                ) {
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): Map<String?, String?>? {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance()
                .addToRequestQueue(request)
        } catch (e: Exception) {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * Asks the server to delete one uploaded asset, identified by its url, thumbnail and type.
     */
    fun deleteAssets(
        context: Context,
        url: String,
        thumbnail: String,
        type: String
    ) {
        try {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                true
            )
            val jsonObject = JSONObject()
            jsonObject.put("url", url)
            // Only the exact type "video" sends an empty thumbnail in place of the argument. Any
            // other type, including a differently cased one, sends the given thumbnail.
            if (type == "video") {
                jsonObject.put("thumbnail", "")
            } else {
                jsonObject.put("thumbnail", thumbnail)
            }
            jsonObject.put("type", type)
            Log.e("deleteAssets_req", jsonObject.toString())
            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST,
                    "https://api.appbackend.example/v3/ratings/deleteassets",
                    jsonObject,
                    Response.Listener { response ->
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        Log.e("deleteAssets_res", response.toString())
                        try {
                            val msg: String = response.getString("message")
                            // The server's message is handed to the listener unchecked, so callers
                            // must read it to tell success from refusal.
                            listener.deleteAssets(msg)
                        } catch (e: Exception) {
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        listener.onFail("")
                    }
                ) {
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): Map<String?, String?>? {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance()
                .addToRequestQueue(request)
        } catch (e: Exception) {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail("")
        }
    }

    /**
     * Builds the same body as saveRatings plus ratingid, and posts it to the update endpoint so
     * the existing rating is replaced.
     */
    fun updateRatings(
        context: Context,
        productid: Int,
        rating: Int,
        heading: String,
        review: String,
        apptime: Long,
        contentList: ArrayList<UploadAssetData>,
        ratingid: Int
    ) {
        try {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                true
            )
            val jsonObject = JSONObject()
            if (App.getGMTTime() != null) {
                jsonObject.put("timezone", App.getGMTTime())
            } else {
                jsonObject.put("timezone", "+0530")
            }
            jsonObject.put("ratingid", ratingid)
            jsonObject.put("productid", productid)
            jsonObject.put("rating", rating)
            jsonObject.put("heading", heading)
            jsonObject.put("review", review)
            jsonObject.put("apptime", apptime)
            val jsonArray = JSONArray()
            for (i in contentList.indices) {
                val json = JSONObject()
                json.put("thumbnail", contentList.get(i).thumbnail)
                json.put("url", contentList.get(i).url)
                json.put("type", contentList.get(i).type)
                json.put("order", i + 1)
                jsonArray.put(json)
            }
            jsonObject.put("content", jsonArray)
            Log.e("updateRatings_req", jsonObject.toString())
            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST,
                    "https://api.appbackend.example/v3/ratings/updaterating", jsonObject,
                    Response.Listener { response ->
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        Log.e("updateRatings_res", response.toString())
                        try {
                            val msg: String = response.getString("message")
                            // Success goes through the same onSaveRating callback as a new rating
                            // and is told apart only by the "Rating Updated" text. Any other
                            // message produces no callback.
                            if (msg == "Rating Updated") {
                                listener.onSaveRating("Rating Updated")
                            }
                        } catch (e: Exception) {
                            listener.onFail("")
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {
                        App.mProgressDialog(
                            context, context.getString(R.string.str_loading),
                            false
                        )
                        listener.onFail("")
                    }
                ) {
                    @Throws(AuthFailureError::class)
                    override fun getHeaders(): Map<String?, String?>? {
                        return App.getSecretKeyMap()
                    }
                }
            App.getInstance()
                .addToRequestQueue(request)
        } catch (e: Exception) {
            App.mProgressDialog(
                context, context.getString(R.string.str_loading),
                false
            )
            e.printStackTrace()
            listener.onFail("")
        }
    }

}

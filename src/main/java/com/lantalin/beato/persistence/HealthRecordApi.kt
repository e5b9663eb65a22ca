/*
 * Wraps four health-record calls to the same service, and each follows one pattern. The call first
 * invokes App.mProgressDialog with true and builds the URL with Uri.Builder. It then sends a
 * JsonObjectRequest whose headers come from App.getSecretKeyMap(). The success and error listeners
 * both call App.mProgressDialog with false before notifying that call's own listener interface.
 * Reads use GET with query parameters, the two add calls use POST with the caller's JSONObject as
 * the body, and delete uses DELETE with the id on the path. Errors are passed on as the
 * VolleyError's toString(), not as a parsed server message. The class has no fields, so one
 * instance can serve every call.
 */
package com.lantalin.beato.persistence

import android.content.Context
import android.net.Uri
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.Document
import com.lantalin.beato.model.HealthRecord
import org.json.JSONObject

class HealthRecordApi {

    interface GetHealthRecordApiListener {
        fun onSuccess(model: HealthRecord)
        fun onFail(msg: String)

    }
    /**
     * Fetches records for a date range and a filter string, and Gson maps the whole reply into a
     * single HealthRecord.
     */
    fun getHealthRecordsApi(
            context: Context,
            startDate: String,
            endDate: String,
            filter: String,
            getHealthRecordApiListener: GetHealthRecordApiListener
    ) {
        App.mProgressDialog(
                context,
                context.resources.getString(R.string.str_loading),
                true
        )
        // appendQueryParameter percent-encodes each value, so a filter that contains spaces or '&'
        // is still sent as one parameter.
        val builder = Uri.parse("https://api.healthservice.example/v3/settings/getrecords")
                .buildUpon()
                .appendQueryParameter("start_date",endDate)
                .appendQueryParameter("end_date",startDate)
                .appendQueryParameter("record_filter",filter)

        // If building or queueing the request throws, the exception is only printed and the
        // listener is not notified.
        try {
            val url = builder.build().toString()
            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(
                        context,
                        context.resources.getString(R.string.str_loading),
                        false
                )
                // This call is not wrapped in a try, and fields missing from the reply keep Gson's
                // defaults (null for objects, zero or false for primitives).
                val healthRecord = Gson().fromJson(response.toString(), HealthRecord::class.java)
                getHealthRecordApiListener.onSuccess(healthRecord)
            }


            val errorListener =
                    Response.ErrorListener { error ->
                        App.mProgressDialog(
                                context,
                                context.resources.getString(R.string.str_loading),
                                false
                        )
                        // Throwable.toString() gives the error's class name plus its message when
                        // there is one, so the server's response body is not included.
                        getHealthRecordApiListener.onFail(error.toString())
                    }

            val request = object : JsonObjectRequest(
                    Request.Method.GET, url, null,
                    responseListener,
                    errorListener
            ) {
                // Volley's default getHeaders returns an empty map, so every header the server
                // needs must come from App.getSecretKeyMap().
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //Record Upload
    interface UploadHealthRecordApiListener {
        fun onSuccess()
        fun onFail(msg: String)

    }
    /**
     * Sends jsonObject as the POST body and does not read the reply. A reply whose body is not a
     * JSON object still goes to errorListener as a Volley parse error, even with a 2xx status.
     */
    fun uploadHealthRecordApi(
            context: Context,
            jsonObject: JSONObject,
            uploadHealthRecordApiListener: UploadHealthRecordApiListener
    ) {
        App.mProgressDialog(
                context,
                context.resources.getString(R.string.str_loading),
                true
        )
        val builder = Uri.parse("https://api.healthservice.example/v3/settings/addrecord")
                .buildUpon()


        try {
            val url = builder.build().toString()
            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(
                        context,
                        context.resources.getString(R.string.str_loading),
                        false
                )
                uploadHealthRecordApiListener.onSuccess()
            }


            val errorListener =
                    Response.ErrorListener { error ->
                        App.mProgressDialog(
                                context,
                                context.resources.getString(R.string.str_loading),
                                false
                        )
                        uploadHealthRecordApiListener.onFail(error.toString())
                    }

            val request = object : JsonObjectRequest(
                    Request.Method.POST, url,jsonObject,
                    responseListener,
                    errorListener
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //Record Upload returning the stored Document
    interface PostHealthRecordApiListener {
        fun onSuccess(document: Document)
        fun onFail(msg: String)

    }
    /**
     * Posts to the same addrecord endpoint as uploadHealthRecordApi, but Gson maps the reply into
     * a Document, so callers that need the stored record's data use this method.
     */
    fun postHealthRecordApi(
            context: Context,
            jsonObject: JSONObject,
            postHealthRecordApiListener: PostHealthRecordApiListener
    ) {
        App.mProgressDialog(
                context,
                context.resources.getString(R.string.str_loading),
                true
        )

        val builder = Uri.parse("https://api.healthservice.example/v3/settings/addrecord")
                .buildUpon()


        try {
            val url = builder.build().toString()
            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(
                        context,
                        context.resources.getString(R.string.str_loading),
                        false
                )
                // This call has no local try, so a reply Gson cannot map does not reach onFail
                // from here.
                val document = Gson().fromJson(response.toString(), Document::class.java)
                postHealthRecordApiListener.onSuccess(document)
            }

            val errorListener =
                    Response.ErrorListener { error ->
                        App.mProgressDialog(
                                context,
                                context.resources.getString(R.string.str_loading),
                                false
                        )
                        postHealthRecordApiListener.onFail(error.toString())
                    }

            val request = object : JsonObjectRequest(
                    Request.Method.POST, url,jsonObject,
                    responseListener,
                    errorListener
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //delete healthRecord
    interface DeleteHealthRecordApiListener {
        fun onSuccess()
        fun onFail(msg: String)

    }
    /**
     * Deletes one record by id, and the reply body is ignored once Volley has parsed it as JSON.
     */
    fun deleteHealthRecordApi(
            context: Context,
            id:String,
            deleteHealthRecordApiListener: DeleteHealthRecordApiListener
    ) {
        App.mProgressDialog(
                context,
                context.resources.getString(R.string.str_loading),
                true
        )
        // id is joined to the path as-is, without encoding, so it must be a plain path segment
        // with no '/', '?' or '#'.
        val builder = Uri.parse("https://api.healthservice.example/v3/settings/deleterecord/"+id)
                .buildUpon()


        try {
            val url = builder.build().toString()
            val responseListener = Response.Listener<JSONObject> { response ->
                App.mProgressDialog(
                        context,
                        context.resources.getString(R.string.str_loading),
                        false
                )
                deleteHealthRecordApiListener.onSuccess()
            }


            val errorListener =
                    Response.ErrorListener { error ->
                        App.mProgressDialog(
                                context,
                                context.resources.getString(R.string.str_loading),
                                false
                        )
                        deleteHealthRecordApiListener.onFail(error.toString())
                    }

            // The null body means the DELETE carries no JSON payload, and only the path identifies
            // the record.
            val request = object : JsonObjectRequest(
                    Request.Method.DELETE, url,null,
                    responseListener,
                    errorListener
            ) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(request)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

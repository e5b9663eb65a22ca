/*
 * Sends continuous glucose readings to the backend and fetches them back, reporting each result
 * through the listener given at construction. Both request methods follow the same steps. They
 * show a loading dialog, build a JSON body and queue a POST on the app-wide request queue with
 * headers from App.getSecretKeyMap(). They then hide the dialog in whichever Volley callback
 * fires. A response is parsed with Gson into ReadingFetchModel for onSuccess, while a parse
 * failure or network error calls onFail with an empty message. While building the save payload,
 * checkReadingType runs once per reading and overwrites the shared hour, readingType and range
 * fields.
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.cgmUtils.GlucoseData
import com.lantalin.beato.cgm.model.ReadingFetchModel
import com.lantalin.beato.ui.Log
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class CGMApi {
    private lateinit var listener: GetCGMApiListener
    /**
     * Set by checkReadingType from the hour of the last reading processed. It stays null until
     * some hour matches one of its slots.
     */
    private var readingType: String? = null
    /**
     * Holds the result of App.getBloodRangeCgm for the last reading passed to checkReadingType.
     */
    private var range: String? = null
    /**
     * Hour of day, from 0 to 23, of the reading most recently handled by SaveSugarCGMApi; after a
     * call it holds the last list entry's hour.
     */
    var hour = 0

    constructor(listener: GetCGMApiListener) {
        this.listener = listener
    }

    interface GetCGMApiListener {
        fun onSuccess(model: ReadingFetchModel)
        fun onFail(msg: String)
    }


    /**
     * Requests readings for currentDate and passes offsetleft into the body unchanged. The result
     * arrives asynchronously on the listener, not as a return value.
     */
    fun getCGMApi(context: Context, currentDate: String, offsetleft: Int) {
        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true)
        val json = JSONObject()
        json.put("date", currentDate)
        json.put("offsetleft", offsetleft)
        try {
            val apiObject: JsonObjectRequest = object : JsonObjectRequest(
                    Method.POST,
                    "https://api.service.example/v3/monitor/bg/getcgmreadings",
                    json,
                    Response.Listener<JSONObject?> { response ->
                        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                        val readingFetchModel: ReadingFetchModel
                        try {
                            readingFetchModel = Gson().fromJson(response.toString(), ReadingFetchModel::class.java)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                            listener.onFail("")
                            // Leaves the lambda so that a response Gson cannot map never reaches
                            // onSuccess or the log line.
                            return@Listener
                        }
                        listener.onSuccess(readingFetchModel)
                        Log.e("on res :", response.toString())
                    },
                    Response.ErrorListener { error: VolleyError? ->
                        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                        listener.onFail("")
                    }) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns every GlucoseData in the list into one JSON object under "data" and posts them all in
     * a single request; an empty list still sends an empty array. If building the payload throws,
     * the exception is only printed and the request still goes out with whatever json holds by
     * then.
     */
    fun SaveSugarCGMApi(context: Context, userId: Long, readingDataLimitedList: ArrayList<GlucoseData>) {
        App.mProgressDialog(context, context.resources.getString(R.string.str_loading), true)
        val json = JSONObject()
        try {
            val resultArray = JSONArray()
            for (i in 0 until readingDataLimitedList.size) {
                // "HH" formats the hour in the device's default time zone, so the same reading can
                // fall into a different slot on a device set to another zone.
                val sdf = SimpleDateFormat("HH")
                val currentDateandTime = sdf.format(Date(readingDataLimitedList[i].date))
                hour = currentDateandTime.toInt()
                checkReadingType(hour, Math.round(readingDataLimitedList[i].glucose()))
                val jsonObject = JSONObject()
                jsonObject.put("userid", userId)
                jsonObject.put("entrydate", readingDataLimitedList[i].sensor.startDate)
                jsonObject.put("apptime", readingDataLimitedList[i].date)
                jsonObject.put("reading", Math.round(readingDataLimitedList[i].glucose()))
                jsonObject.put("readingtime", "RANDOM")
                jsonObject.put("readingtype","RANDOM")
                jsonObject.put("units", "mg/dl")
                jsonObject.put("readingdevice", "ABBOTT-LIBRE")
                jsonObject.put("devicenumber", readingDataLimitedList[i].sensor.id)
                resultArray.put(jsonObject)
            }
            json.put("data", resultArray)
            // The offset is a fixed string, not taken from the device's time zone.
            json.put("timezone", "+0530")
            Log.d("request_sugar", json.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val apiObject: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                "https://api.service.example/v1/monitor/bg/savecgmreadings",
                json,
                Response.Listener<JSONObject?> { response ->
                    App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)
                    val readingFetchModel: ReadingFetchModel
                    try {
                        readingFetchModel = Gson().fromJson(response.toString(), ReadingFetchModel::class.java)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        listener.onFail("")
                        return@Listener
                    }

                    listener.onSuccess(readingFetchModel)
                    Log.e("on res :", response.toString())
                },
                Response.ErrorListener { error: VolleyError? ->
                    App.mProgressDialog(context, context.resources.getString(R.string.str_loading), false)

                    listener.onFail("")
                }) {
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }
            App.getInstance().addToRequestQueue(apiObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Maps the hour of day to a meal slot and looks up the range for the reading
    private fun checkReadingType(hour: Int, readingValue: Int) {
        // The checks run in order with no else, so at a shared boundary the later slot wins. Hour
        // 9 first sets "Fasting" and then "Post Breakfast", and hour 12 ends as "Pre Lunch". Hours
        // 0 and 1 match no slot and leave readingType as the previous reading set it, or null on
        // the first reading.
        if (5 <= hour && 9 >= hour) {
            readingType = "Fasting"
        }
        if (9 <= hour && 12 >= hour) {
            readingType = "Post Breakfast"
        }
        if (12 <= hour && 14 >= hour) {
            readingType = "Pre Lunch"
        }
        if (14 <= hour && 16 >= hour) {
            readingType = "Post Lunch"
        }
        if (16 <= hour && 18 >= hour) {
            readingType = "Random"
        }
        if (18 <= hour && 21 >= hour) {
            readingType = "Pre Dinner"
        }
        if (21 <= hour && 24 >= hour) {
            readingType = "Post Dinner"
        }
        // Overlaps no earlier slot, so hours 2, 3 and 4 always end as "3 A.M.".
        if (2 <= hour && 4 >= hour) {
            readingType = "3 A.M."
        }
        range = App.getBloodRangeCgm(readingValue, readingType)
    }
}

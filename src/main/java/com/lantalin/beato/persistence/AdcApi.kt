/*
 * Uploads locally stored ADC rows that are not yet synced, then marks them synced once the server
 * lists them in its reply. callAdcApi sends rows with a non-zero readingId and callStreamAdc sends
 * rows whose readingId is 0. Both copy the rows out of Realm and post them to the same endpoint as
 * {"data": [...]}, with headers from App.getSecretKeyMap(). On reply they update the flags in a
 * Realm transaction. A failed request is only logged and leaves the rows unsynced for the next
 * call.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lantalin.beato.App
import com.lantalin.beato.model.ADCModel
import com.lantalin.beato.ui.Log
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject

class AdcApi {

    /*
        -> do api call -> 1.curvadc_calc
        -> fetch all non synced, having a non-zero readingId - > then add to data array
        -> on success, for each synced, make it synced
        */
    fun callAdcApi() {
        try {
            val adcResults = Realm.getInstance(App.config).where(ADCModel::class.java)
                    .equalTo("onlineSynced", false)
                    .notEqualTo("readingId", 0)
                    .findAll()

            // When nothing is pending, no request is made.
            if (adcResults.isEmpty()) return

            var listData = ArrayList<ADCModel>()
            // copyFromRealm returns detached objects whose fields Gson can read by reflection;
            // managed Realm objects keep their values in Realm rather than in their fields.
            listData.addAll(Realm.getInstance(App.config).copyFromRealm(adcResults))
            val gson = Gson()
            val json = gson.toJson(listData, object : TypeToken<java.util.ArrayList<ADCModel>>() {}.type)
            val jarray = JSONArray(json)
            val jsonObject = JSONObject()
            jsonObject.put("data", jarray)

            val newResponse = Response.Listener<JSONObject> { response ->
                Log.e("curv_testing", "adc response $response size ${response.length()}")
                // The reply's "data" holds the readingIds the server accepted; a reply without it
                // changes nothing.
                val synced = response.optJSONArray("data") ?: return@Listener
                // The index initializer only sets the size, and every slot is overwritten below.
                // This listener runs after callAdcApi has returned, so the outer try does not
                // catch a JSONException from getInt on a non-integer entry.
                val ids = Array(synced.length()) { it }
                for (i in 0 until synced.length()) {
                    ids[i] = synced.getInt(i)
                }
                Realm.getInstance(App.config).executeTransaction {
                    // Any stored row with a returned readingId is marked, whether or not it was in
                    // this upload.
                    val storedAdcModels = it?.where(ADCModel::class.java)
                            ?.`in`("readingId", ids)
                            ?.findAll()
                    storedAdcModels?.forEach {
                        it.onlineSynced = true
                    }
                    Log.e("curv_testing", "adc update $storedAdcModels")
                }
            }

            val error = Response.ErrorListener { error ->
                Log.e("curv_testing", error.toString())
            }
            val newRequest = object : JsonObjectRequest(Request.Method.POST, "https://api.glucoapp.example/v1/monitor/Adc/curvadc_calc",
                    jsonObject, newResponse, error) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }

            App.getInstance().addToRequestQueue(newRequest)

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    fun callStreamAdc() {
        try {
            val adcResults = Realm.getInstance(App.config).where(ADCModel::class.java)
                    .equalTo("onlineSynced", false)
                    .equalTo("readingId", 0)
                    .findAll()

            if (adcResults.isEmpty()) return

            var listData = ArrayList<ADCModel>()
            // These detached copies stay readable inside the response listener, which uses their
            // ids to limit the update.
            listData.addAll(Realm.getInstance(App.config).copyFromRealm(adcResults))
            val gson = Gson()
            val json = gson.toJson(listData, object : TypeToken<java.util.ArrayList<ADCModel>>() {}.type)
            val jarray = JSONArray(json)
            val jsonObject = JSONObject()
            jsonObject.put("data", jarray)
            // The log includes the whole request body.
            Log.e("curv_testing", "stream adc request $jsonObject")

            val newResponse = Response.Listener<JSONObject> { response ->
                Log.e("curv_testing", "stream adc response $response size ${response.length()}")
                val synced = response.optJSONArray("data") ?: return@Listener
                val ids = Array(synced.length()) { it }
                for (i in 0 until synced.length()) {
                    ids[i] = synced.getInt(i)
                }
                Log.e("curv_testing", "adc readingIds" + ids.contentToString())
                Realm.getInstance(App.config).executeTransaction {
                    // Every stream row has readingId 0, so the rows are also matched by the ids
                    // sent. A row stored while the reply was awaited stays for the next call.
                    val storedAdcModels = it?.where(ADCModel::class.java)
                            ?.`in`("readingId", ids)
                            ?.`in`("id", listData.map { row -> row.id }.toTypedArray())
                            ?.findAll()
                    storedAdcModels?.forEach {
                        it.onlineSynced = true
                        // With onlineSynced true and a non-zero readingId, the row no longer
                        // matches either query in this class.
                        it.readingId=1
                    }
                    Log.e("curv_testing", "adc update $storedAdcModels")
                }
            }

            val error = Response.ErrorListener { error ->
                Log.e("curv_testing", error.toString())
            }
            val newRequest = object : JsonObjectRequest(Request.Method.POST, "https://api.glucoapp.example/v1/monitor/Adc/curvadc_calc",
                    jsonObject, newResponse, error) {
                override fun getHeaders(): Map<String, String> {
                    return App.getSecretKeyMap()
                }
            }

            // The request runs on the app's Volley queue, and callStreamAdc returns before the
            // reply arrives.
            App.getInstance().addToRequestQueue(newRequest)

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}

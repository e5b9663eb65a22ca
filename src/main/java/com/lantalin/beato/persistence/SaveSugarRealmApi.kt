/*
 * Uploads the current user's unsynced sugar readings, stores the server's copies, then gives
 * unsynced ADC rows the server reading ids before starting their upload. callSugarApi reads the
 * rows from Realm, serializes them with Gson into a "data" array next to a timezone value, and
 * posts them through the app's Volley queue. The response listener writes the returned readings
 * through the same realm that was passed in, so that instance has to stay open until the reply
 * arrives. A second Realm instance then supplies the unsynced ADC rows, and an async instance
 * changes and saves them before AdcApi is called.
 */
package com.lantalin.beato.persistence

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lantalin.beato.App
import com.lantalin.beato.model.ADCModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.ui.Log
import io.realm.Realm
import io.realm.RealmList
import org.json.JSONArray
import org.json.JSONObject

class SaveSugarRealmApi {

    fun callSugarApi(realm: Realm?) {
        try {
            // A null realm fails on the !! and ends in the catch below, so nothing is sent.
            val sugarMap = realm!!.where(SaveSugarModel::class.java)
                    .equalTo("userid", App.getCurrentUserId())
                    .equalTo("onlineSynced", false)
                    .findAll()

            if (sugarMap.isEmpty()){
                return
            }

            val rmList = ArrayList<SaveSugarModel>()
            // copyFromRealm gives detached objects, so Gson serializes plain field values and not
            // live Realm proxies.
            rmList.addAll(realm.copyFromRealm(sugarMap))

            // The anonymous TypeToken keeps the generic list type for Gson, and the JSON string is
            // parsed back into a JSONArray so it can sit inside the request object.
            val jsonArray = JSONArray(Gson().toJson(rmList, object : TypeToken<ArrayList<SaveSugarModel>>() {}.type))

            val jsonObject = JSONObject()
            jsonObject.put("data", jsonArray)
            jsonObject.put("timezone", App.getGMTTime())
            Log.e("curv_testing", jsonObject.toString())

            val responseListener = Response.Listener<JSONObject> { response ->
                Log.e("curv_testing", "sugar response "+response+" size "+response.length())
                // This runs after the method returns, so the catch below does not cover it. A reply
                // without readings (an error body) leaves the readings unsynced for the next call.
                val readings = response.optJSONArray("readings") ?: return@Listener
                val sugarList = Gson().fromJson<RealmList<SaveSugarModel>>(
                        readings.toString(), object : TypeToken<RealmList<SaveSugarModel>>() {}.type)

                // insertOrUpdate writes the server's copies over local rows that share their key.
                realm.executeTransaction { realm: Realm ->
                    realm.insertOrUpdate(sugarList)
                }

                val adcMap = Realm.getInstance(App.config).where(ADCModel::class.java)
                        .equalTo("onlineSynced", false).findAll()

                // Collects each unsynced ADC row once; the contains checks below keep repeated
                // passes from adding it twice.
                val adcList = RealmList<ADCModel>()
                Realm.getInstanceAsync(App.config, object : Realm.Callback() {
                    override fun onSuccess(realm: Realm) {
                        realm.executeTransaction {
                            // Give unsynced ADC readings the server reading id of the glucometer reading with the same app time
                            for (sugarModel in sugarList) {
                                // Case-sensitive match, since ignoreCase is false. Example:
                                // readings A (appTime 10, id 5) and B (appTime 20, id 6) and ADC
                                // rows x (20) and y (30). Pass A adds both with id 0, and pass B
                                // sets x to 6.
                                if (sugarModel.readingDevice.equals("CURVE_GLUCOMETER", false)) {
                                    // Every unsynced ADC row is added once. A row matched on an
                                    // earlier pass keeps that reading's id; a later match replaces
                                    // the 0 an earlier pass gave it.
                                    for (adcModel in adcMap) {
                                        if (sugarModel.appTime == adcModel.appTime) {
                                            adcModel.readingId = sugarModel.readingId
                                            if (!adcList.contains(adcModel)) adcList.add(adcModel)
                                        } else if (!adcList.contains(adcModel)) {
                                            adcModel.readingId = 0
                                            adcList.add(adcModel)
                                        }
                                    }
                                }
                            }
                            // ADC rows are saved and AdcApi is started only when at least one
                            // glucometer reading produced a row.
                            if (adcList.size > 0) {
                                it.copyToRealmOrUpdate(adcList)
                                AdcApi().callAdcApi()
                            }

                        }
                    }

                })

            }

            // A failed request changes no local rows, so the same readings are picked up by the
            // next call.
            val errorListener = Response.ErrorListener {
            }
            val apiCall = object : JsonObjectRequest(Request.Method.POST, "https://api.glucose-care.example/v1/monitor/Adc/savereadings", jsonObject, responseListener, errorListener) {

                // Every request carries the header map from App.getSecretKeyMap.
                override fun getHeaders(): MutableMap<String, String> {
                    return App.getSecretKeyMap()
                }
            }

            App.getInstance().addToRequestQueue(apiCall)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}

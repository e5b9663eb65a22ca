/*
 * Sends the post-reading requests through the private send, which queues a JSON request with the
 * App.getSecretKeyMap headers and answers through the one Listener given at construction. Each
 * public method fixes its path and body. It then hands send a success block that either parses the
 * reply with Gson into a model or just signals completion. All calls share one failure path: a 401
 * refreshes the token and calls onRetry, so the caller must make the same call again, and any
 * other failure calls onFail with the server's message or "".
 */
package com.lantalin.beato.persistence

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.ui.MedsFragment
import org.json.JSONArray
import org.json.JSONObject

/**
 * The post-reading calls: the result of one reading, its biomarkers, notes on the meal, sharing,
 * NPS rating and the stress test. A 401 refreshes the token and then asks the caller to retry.
 */
class PostResultApi(private val listener: Listener) {

    /**
     * Each success method belongs to one call, but onFail and onRetry are shared by all calls, so
     * a listener serving several calls cannot tell from them which one failed. When the token
     * refresh itself fails, neither onFail nor onRetry runs.
     */
    interface Listener {
        fun onPostReadingSuccess(model: PostReadingModel)
        fun onShareReadingSuccess(msg: String)
        fun onSaveBiomarkersSuccess()
        fun onStressQuestionSuccess(model: StressQuestionModel)
        fun onChangeMealSuccess()
        fun onStressScoreSuccess(model: StressScoreResultModel)
        fun onStressResultSuccess(model: StressScoreResponse)
        fun onSwitchUserSuccess()
        fun onAddNpsSuccess(rating_id: Int)
        fun onUpdateNpsSuccess()
        fun onFail(msg: String)
        fun onRetry()
    }

    /**
     * Every endpoint below is built from this prefix, under bg/ or stress/.
     */
    private val base = "https://api.app.example/v2/monitor"

    /**
     * isfromlogs goes in the query string here, whereas newPostResultApi sends it in the JSON
     * body.
     */
    fun postResultApi(id: Long, context: Context, isfromlogs: Boolean) {
        send(Request.Method.GET, "$base/bg/postresult/$id?isfromlogs=$isfromlogs", null) {
            listener.onPostReadingSuccess(Gson().fromJson(it.toString(), PostReadingModel::class.java))
        }
    }

    fun newPostResultApi(readingDetails: ReadingDetails?, context: Context, isfromlogs: Boolean) {
        // Serialises readingDetails with Gson, or starts from an empty object when it is null,
        // then sets isfromlogs on top, replacing any field of that name. For a null readingDetails
        // and isfromlogs true the body is {"isfromlogs":true}.
        val body = JSONObject(if (readingDetails != null) Gson().toJson(readingDetails) else "{}").put("isfromlogs", isfromlogs)
        send(Request.Method.POST, "$base/bg/postresult", body) {
            listener.onPostReadingSuccess(Gson().fromJson(it.toString(), PostReadingModel::class.java))
        }
    }

    fun switchUser(readingid: Int, taggedUserid: String) {
        val body = JSONObject().put("readingid", readingid).put("userid", taggedUserid)
        send(Request.Method.POST, "$base/bg/switchuser", body) { listener.onSwitchUserSuccess() }
    }

    fun changemeal(readingid: Int, readingtime: String) {
        val body = JSONObject().put("readingid", readingid).put("readingtime", readingtime)
        send(Request.Method.POST, "$base/bg/changemeal", body) { listener.onChangeMealSuccess() }
    }

    fun shareReading(contact: String, taggedUserid: Long, isdcode: String, context: Context) {
        val body = JSONObject().put("contact", contact).put("userid", taggedUserid).put("isdcode", isdcode)
        // optString gives "" when the reply has no message.
        send(Request.Method.POST, "$base/bg/sharereading", body) { listener.onShareReadingSuccess(it.optString("message")) }
    }

    fun addNPS(context: Context, rating: Int, feedback: String) {
        val body = JSONObject().put("rating", rating).put("feedback", feedback)
        // getInt throws when the reply lacks rating_id; send catches that and calls onFail("") in
        // place of onAddNpsSuccess.
        send(Request.Method.POST, "$base/bg/addnps", body) { listener.onAddNpsSuccess(it.getInt("rating_id")) }
    }

    fun updateNPS(context: Context, ratingId: Int, rating: Int, feedback: String) {
        val body = JSONObject().put("rating_id", ratingId).put("rating", rating).put("feedback", feedback)
        send(Request.Method.POST, "$base/bg/updatenps", body) { listener.onUpdateNpsSuccess() }
    }

    fun getStressQuestions(context: Context) {
        send(Request.Method.GET, "$base/stress/questions", null) {
            listener.onStressQuestionSuccess(Gson().fromJson(it.toString(), StressQuestionModel::class.java))
        }
    }

    fun stressScoreResult(readingid: Int, type: String, options: ArrayList<Int>, appTime: Long, context: Context) {
        // options become a JSON array in list order, e.g. [2, 0, 3]; appTime is sent unchanged as
        // apptime.
        val body = JSONObject().put("readingid", readingid).put("type", type)
            .put("options", JSONArray(options)).put("apptime", appTime)
        send(Request.Method.POST, "$base/stress/result", body) {
            listener.onStressResultSuccess(Gson().fromJson(it.toString(), StressScoreResponse::class.java))
        }
    }

    fun stressScore(testid: Int, context: Context) {
        send(Request.Method.GET, "$base/stress/score/$testid", null) {
            listener.onStressScoreSuccess(Gson().fromJson(it.toString(), StressScoreResultModel::class.java))
        }
    }

    /**
     * One call for every biomarker sheet; typeOfBiomakers names the sheet, and each sheet fills the
     * parameters it uses (the others come as "" or null).
     */
    fun saveBiomarkers(
        readingid: Int, readingDateTime: Long, timeOffset: String, typeOfBiomakers: String,
        medication: String, typeOfMedication: String, typeOfMedicationName: String,
        weightComments: String, weight: Int, bpQuestionId: String, bpOptionId: String,
        bpConfused: String, fuQuestioId: ArrayList<String>?, fuOptionid: ArrayList<MedsFragment.MedsModel>?,
        context: Context, uid: Long
    ) {
        val meds = JSONArray()
        // Each medicine becomes an object with name, quantity and type; a null list leaves the
        // array empty, so fuOptionid is always in the body.
        fuOptionid?.forEach { meds.put(JSONObject().put("name", it.medName).put("quantity", it.medQty).put("type", it.medType)) }
        // Every parameter is sent even when the sheet leaves it empty, a null fuQuestioId goes out
        // as [], and uid is sent as userid.
        val body = JSONObject().put("readingid", readingid).put("readingDateTime", readingDateTime)
            .put("timeOffset", timeOffset).put("typeOfBiomakers", typeOfBiomakers)
            .put("medication", medication).put("typeOfMedication", typeOfMedication)
            .put("typeOfMedicationName", typeOfMedicationName).put("weightComments", weightComments)
            .put("weight", weight).put("bpQuestionId", bpQuestionId).put("bpOptionId", bpOptionId)
            .put("bpConfused", bpConfused).put("fuQuestioId", JSONArray(fuQuestioId ?: ArrayList<String>()))
            .put("fuOptionid", meds).put("userid", uid)
        send(Request.Method.POST, "$base/bg/savebiomarkers", body) { listener.onSaveBiomarkersSuccess() }
    }

    private fun send(method: Int, url: String, body: JSONObject?, onOk: (JSONObject) -> Unit) {
        val request = object : JsonObjectRequest(method, url, body,
            Response.Listener { response ->
                try {
                    // The success block runs inside try, so a reply that does not fit the model,
                    // or a listener that throws, ends in onFail("").
                    onOk(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onFail("")
                }
            },
            Response.ErrorListener { error ->
                when (error?.networkResponse?.statusCode) {
                    // After a successful refresh only onRetry runs; the request is not resent
                    // here, so the caller has to repeat its call.
                    401 -> RefreshToken.refreshToken { listener.onRetry() }
                    // No status means no HTTP reply at all, as with a timeout or no connection, so
                    // there is no body to read a message from.
                    null -> listener.onFail("")
                    else -> listener.onFail(
                        try { JSONObject(String(error.networkResponse.data)).optString("message") } catch (e: Exception) { "" })
                }
            }) {
            // Headers are read when Volley sends the request, not when it is built.
            override fun getHeaders(): MutableMap<String, String> = App.getSecretKeyMap()
        }
        App.getInstance().addToRequestQueue(request)
    }
}

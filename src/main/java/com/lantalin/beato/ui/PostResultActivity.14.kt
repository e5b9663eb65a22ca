package com.lantalin.beato.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.NewAddNoteApi
import com.lantalin.beato.persistence.NotifyMeAPI
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    var readingDetails: ReadingDetails? = null
    private var bsAddNotes: BottomSheetBehavior<*>? = null
    private lateinit var context: PostResultActivity

    /**
     * Set after a successful meal change; logReadingStatus sends the event at most once per true
     * value.
     */
    private var toLogReadingStatus = false


    /**
     * Requests a meal change for one reading. On success it marks the matching local row synced,
     * logs the reading status and then calls callPostResultApi.
     */
    private fun callUpdateMealApi(
        readingid: Int, readingtime: String
    ) {
        val api = PostResultApi(object : PostResultApi.Listener {
            override fun onStressScoreSuccess(model: StressScoreResultModel) {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onSaveBiomarkersSuccess() {

            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onAddNpsSuccess(rating_id: Int) {

            }

            override fun onUpdateNpsSuccess() {

            }

            override fun onChangeMealSuccess() {
                // With no matching local row the method returns before logging or calling
                // callPostResultApi.
                val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                    .equalTo(
                        "appTime", readingDetails?.apptime
                    ).findFirst() ?: return
                Realm.getInstance(App.config).executeTransaction { realm ->
                    newModel.onlineSynced = true
                    realm.insertOrUpdate(newModel)
                }

                // Setting and immediately consuming the flag means onPause finds it false and does
                // not log this reading a second time.
                toLogReadingStatus = true
                logReadingStatus(toLogReadingStatus)

                callPostResultApi()
            }

            override fun onSwitchUserSuccess() {

            }

            // Re-issues the request with the same readingid and readingtime.
            override fun onRetry() {
                callUpdateMealApi(readingid, readingtime)
            }

            override fun onFail(msg: String) {

            }

        })
        api.changemeal(readingid, readingtime)
    }

    private fun openAddNotesBS() {
        findViewById<EditText>(R.id.et_notes).setText(readingDetails?.readingNotes)
        findViewById<EditText>(R.id.et_notes).requestFocus()
        openBottomSheet(bsAddNotes)
    }

    private fun saveNotes() {
        // Tracking runs inside try so a null readingDetails, readingTime or unparsable
        // taggedUserid cannot stop the notes from being saved.
        try {
            var parameters: MutableMap<String, Any?> = HashMap()
            var eventActioned: WebEngage.EventActioned
            parameters["Reading Time"] = readingDetails?.readingTime!!
            parameters["Status"] = "Save"
            Utils.trackEventWebEngage("Add Notes", parameters)

            eventActioned = WebEngage.PrAddNotes(readingDetails!!.taggedUserid.toInt(), false, true)
            Utils.trackEventWebEngage(eventActioned.eventName, eventActioned.attributes)
            Log.e(eventActioned.eventName, eventActioned.attributes.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        readingDetails?.readingNotes = findViewById<EditText>(R.id.et_notes).text.toString()

        updateNotesOffline(findViewById<EditText>(R.id.et_notes).text.toString().trim())

        val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
            .equalTo(
                "appTime", readingDetails?.apptime
            ).findFirst()
        if (newModel != null) {
            Realm.getInstance(App.config).executeTransaction { realm ->
                newModel.notes = findViewById<EditText>(R.id.et_notes).text.toString()
                realm.insertOrUpdate(newModel)
            }
        }

        // Readings with id 0 are not yet known to the server, so their notes stay offline
        if (readingDetails?.readingid != 0L) {
            // When offline no request is made and the row keeps onlineSynced = false.
            if (Connectivity.isConnected(context)) {
                callUpdatesNotesApi(findViewById<EditText>(R.id.et_notes).text.toString().trim())
            }
        }
        closeBottomSheet(bsAddNotes)
    }

    /**
     * Stores the note locally and marks the row unsynced, so it counts as pending until the notes
     * API confirms. Does nothing if no row matches.
     */
    private fun updateNotesOffline(notes: String) {
        val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
            .equalTo(
                "appTime", readingDetails?.apptime?.div(1000)
            ).findFirst() ?: return
        Realm.getInstance(App.config).executeTransaction { realm ->
            newModel.notes = notes

            newModel.userid = readingDetails?.taggedUserid
            newModel.onlineSynced = false
            realm.insertOrUpdate(newModel)
        }
    }

    private fun callUpdatesNotesApi(notes: String) {
        var api = NewAddNoteApi(object : NewAddNoteApi.NewAddNoteApiListener {
            // Only a successful response flips the row back to synced. onLoadFail leaves it
            // pending.
            override fun onSuccessful(message: String) {
                val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                    .equalTo(
                        "appTime", readingDetails?.apptime?.div(1000)
                    ).findFirst() ?: return
                Realm.getInstance(App.config).executeTransaction { realm ->
                    newModel.onlineSynced = true
                    realm.insertOrUpdate(newModel)
                }
            }

            override fun onLoadFail() {

            }

            // Re-sends the same notes on an unauthorized response.
            override fun onUnauthorized() {
                callUpdatesNotesApi(notes)
            }

        })
        // readingid is a Long and is narrowed to Int for the request.
        api.postAddNotes(readingDetails!!.readingid.toInt(), notes)
    }

    override fun onPause() {
        super.onPause()
        logReadingStatus(toLogReadingStatus)
    }

    /**
     * Clears the flag before any check, so an event that is skipped or fails is not sent again
     * from onPause.
     */
    private fun logReadingStatus(toLog: Boolean) {
        if (!toLog) return
        // Any exception while building or sending the event is swallowed, so analytics never
        // breaks the screen.
        try {
            toLogReadingStatus = false
            if (Utils.isEmptyString(readingDetails?.readingTime)) return
            val eventActionedReadingSuccess: WebEngage.EventActioned
            var readingdate: Date? = null
            try {
                // Locale.US keeps parsing independent of the device locale; on a parse failure
                // readingdate stays null and the event is still sent.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                readingdate = simpleDateFormat.parse(readingDetails?.readingdate!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            eventActionedReadingSuccess = WebEngage.ReadingStatus(
                readingDetails?.taggedUserid?.toString(),
                readingDetails?.taggedUserName,
                "Success", 0, readingDetails!!.readingValue.toInt(),
                readingDetails?.readingMeasure, readingDetails?.readingTime, readingdate
            )
            Utils.trackEventWebEngage(
                eventActionedReadingSuccess.eventName,
                eventActionedReadingSuccess.attributes
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun callNotifyApi(productId: Int) {
        callNotifyMeApi(productId)
    }

    private fun callNotifyMeApi(productId: Int) {
        val api = NotifyMeAPI(object : NotifyMeAPI.NotifyMeApiListener {
            override fun onSuccess(model: NotifyMeModel) {

                // An already notified product only gets a toast; otherwise the full popup is
                // shown.
                if (model.data.isnotified) App.showToast(context, model.data.message)
                else notifyPopup(model)
            }

            override fun onFail(message: String) {

            }
        })
        api.notifyMe(context, productId)
    }

    private fun notifyPopup(model: NotifyMeModel) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.include_notify_popup)
        // A transparent window background and a MATCH_PARENT layout let the popup layout fill the
        // screen without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<TextView>(R.id.tvPopupTitle).text = model.data.title
        dialog.findViewById<TextView>(R.id.tvMsg).text = model.data.message
        dialog.findViewById<TextView>(R.id.tvDesc).text = model.data.shortdesc

        dialog.show()

        dialog.findViewById<TextView>(R.id.btnOkay).setOnClickListener {
            dialog.dismiss()
        }
    }


    companion object {
        /**
         * Exposed as a static field accessor so Java callers can read and set it without the
         * Companion.
         */
        @JvmStatic
        var toUpdateEcommerce = false
    }
}

/*
 * Guides the user through taking a glucose reading with a glucometer, as a six-step screen flow
 * plus three bottom sheets for assistance, errors and troubleshooting. Device messages arrive
 * through handleMirelorMessage, which sets flags on bgSmartModel. The model's listener, the Next
 * button (validation) and the error-sheet buttons (nextToProceed) then choose the next goToStepN
 * call; each of those rewrites currentStep and shows exactly one step layout.
 * setBottomSheetContent fills and opens a sheet and records its kind in bsIndex, so nextToProceed
 * knows where to route once the sheet is dismissed. An in-range reading is saved to Realm by
 * offlineSugar and handed to MonitorResultActivity, and nearly every visit and click is sent to
 * analytics and logged locally under one sessionUUID per launch.
 */
package com.lantalin.beato.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.TroubleAdapter
import com.lantalin.beato.databinding.ActivitySmartBinding
import com.lantalin.beato.databinding.ItemMonitorOnboardingBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.BgSmartModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.MonitorEventLogApi
import com.lantalin.beato.util.AppConstants
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import io.realm.Realm
import java.io.Serializable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Implements ClickHandler so the data-bound layout and the trouble sheet, both given this as
 * clickHandler in init, send their taps to onClick.
 */
class SmartActivity : BaseActivity(), ClickHandler {
    /**
     * Set to this activity as the first step of onCreate; used for the toast, permission checks,
     * the kit list and the trouble slider adapter.
     */
    private lateinit var context: Context
    private lateinit var binding: ActivitySmartBinding
    /**
     * Assistance sheet that holds the call button. Null until init builds it, and the same goes
     * for the other two sheets.
     */
    private var bsStep1: BottomSheetBehavior<*>? = null
    /**
     * Error sheet reused for kinds 2 to 6 of setBottomSheetContent, which rewrites its title, text
     * and animation each time.
     */
    private var bsStep2: BottomSheetBehavior<*>? = null
    /**
     * Troubleshooting sheet with a slider, opened only for kind 1 of setBottomSheetContent.
     */
    private var bsStep3: BottomSheetBehavior<*>? = null
    /**
     * Which of the six step layouts is showing. It is written only by the goToStepN functions and
     * is read by the listener, onStart, validation and goToBack to decide the next move.
     */
    private var currentStep = 1
    /**
     * A new random id on every onCreate. It groups all local event rows of this visit and is
     * passed on to the result screen.
     */
    private lateinit var sessionUUID: String
    /**
     * Realm opened in onCreate; offlineSugar uses it both to look up the next id and to insert the
     * reading.
     */
    private lateinit var config: Realm
    /**
     * Kind last passed to setBottomSheetContent, 0 before any sheet has been shown. Closing a
     * sheet does not reset it, so nextToProceed always acts on the most recent kind.
     */
    private var bsIndex = 0
    /**
     * Mirrors the last value reported to onStripInserted, so onSmartInserted can skip its toast
     * once a strip is in.
     */
    private var insertedStrip: Boolean = false

    /**
     * Handed to bgSmartModel when it is built. Each callback maps the reported device state plus
     * currentStep to a step change. The insert callbacks then close all three sheets so that no
     * stale prompt stays over the new step.
     */
    private val listener = object : BgSmartModel.Listener {
        override fun onSmartInserted(smartInserted: Boolean) {
            Log.d("smart_", "insert_c  $currentStep")
            // Example: on step 4 the glucometer is reported out, so the flow falls back to step 3.
            // When the bg_curv_count pref is set, the second branch takes every "inserted" report,
            // so step 3 never auto-advances here; the user is only told to press Next, and only
            // while no strip is in.
            if (!smartInserted && (currentStep == 4 || currentStep == 5)) {
                goToStep3()
            } else if (smartInserted && App.readUserPrefsBoolean("bg_curv_count")) {
                if (!insertedStrip) {
                    App.showToast(context, "Press Next to Proceed.")
                }
            } else if (smartInserted && currentStep == 3) {
                goToStep4()
            }
            // Runs whatever branch was taken, including when no branch matched.
            UtilsNew.closeAnyBottomSheet(bsStep1)
            UtilsNew.closeAnyBottomSheet(bsStep2)
            UtilsNew.closeAnyBottomSheet(bsStep3)
        }

        override fun onStripInserted(stripInserted: Boolean) {
            Log.d("smart_", "strip_c  $currentStep")
            // Stored before branching so a later onSmartInserted sees this report.
            insertedStrip = stripInserted
            // && binds tighter than ||, so this reads as "strip removed while on step 5 or on step
            // 3", and both cases land on the insert-strip step.
            if (!stripInserted && currentStep == 5 || !stripInserted && currentStep == 3) {
                goToStep4()
            } else if (stripInserted && (currentStep == 4 || currentStep == 3)) {
                goToStep5()
            }
            UtilsNew.closeAnyBottomSheet(bsStep1)
            UtilsNew.closeAnyBottomSheet(bsStep2)
            UtilsNew.closeAnyBottomSheet(bsStep3)
        }

        // A faulty strip is acted on here only on step 3. On step 4 the same flag is picked up
        // later, when validation runs on Next.
        override fun onFaultyStrip(faulty: Boolean) {
            if (faulty && currentStep == 3) {
                setBottomSheetContent(5)
            }
        }
    }

    /**
     * Kotlin runs property initializers from top to bottom, so listener must stay above this line;
     * declared below it, a null would be passed in.
     */
    private val bgSmartModel = BgSmartModel(listener)

    /**
     * Order matters: context, binding and sessionUUID must be set before init, because init and
     * the goToStepN calls it makes use all three, and an unset lateinit throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Registers this screen with the app's monitor manager. onDestroy and the exit path of
        // onBackPressed set it back to null.
        App.bgMonitorMgr.activitySmart = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart)
        sessionUUID = UUID.randomUUID().toString()
        config = Realm.getInstance(App.config)
        init()
    }

    /**
     * Wires click handling and the three sheets, then picks the first step from the isManual extra
     * and the bg_curv_count pref.
     */
    fun init() {
        binding.clickHandler = this
        binding.bsStep3.clickHandler = this
        setToolbar()
        binding.includeToolbar.ivCall.setOnClickListener { openHealthSupport() }
        binding.includeToolbar.ivBack.setOnClickListener { goToBack() }

        // Shared by all three sheets. The dimming view bg shows as soon as a sheet moves and hides
        // only when a sheet settles collapsed or hidden.
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.bg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
            }
        }

        // Each sheet is made hideable so it can reach STATE_HIDDEN, which the shared callback also
        // treats as closed.
        bsStep1 = BottomSheetBehavior.from(binding.bsStep1.bottomModalSheet)
        bsStep1!!.isHideable = true
        bsStep1!!.addBottomSheetCallback(callback)

        bsStep2 = BottomSheetBehavior.from(binding.bsStep2.clMonitoringError)
        bsStep2!!.isHideable = true
        bsStep2!!.addBottomSheetCallback(callback)

        bsStep3 = BottomSheetBehavior.from(binding.bsStep3.clTrouble)
        bsStep3!!.isHideable = true
        bsStep3!!.addBottomSheetCallback(callback)

        // The call button of the assistance sheet logs the click and then goes through
        // assistanceCall, which asks for the phone permission before dialling.
        binding.bsStep1.doneTv.setOnClickListener {
            val call_assistance_pop_up_click_smart = WebEngage.CallAssistancePopUpClick(2)
            Utils.trackEventWebEngage(
                call_assistance_pop_up_click_smart.eventName,
                call_assistance_pop_up_click_smart.attributes
            )
            addEventsToDb(
                sessionUUID,
                System.currentTimeMillis().toString(),
                "call_assistance_pop_up_click"
            )
            assistanceCall()
        }

        binding.bsStep1.ivCloseChangemeal.setOnClickListener {
            UtilsNew.closeAnyBottomSheet(
                bsStep1
            )
        }
        // Both Next and close on the error sheet go through nextToProceed, so dismissing the sheet
        // still routes by bsIndex instead of just hiding it.
        binding.bsStep2.tvErrorNext.setOnClickListener { nextToProceed() }
        binding.bsStep2.ivCloseChangemeal.setOnClickListener { nextToProceed() }

        // Entry table: manual with pref gives step 3; manual without pref gives step 1; automatic
        // with pref gives step 4; automatic without pref gives step 1 with the glucometer already
        // marked inserted.
        if (intent.getBooleanExtra("isManual", false)) {
            if (App.readUserPrefsBoolean("bg_curv_count")) {
                goToStep3()
            } else {
                goToStep1()
            }
        } else {
            if (App.readUserPrefsBoolean("bg_curv_count")) {
                goToStep4()
            } else {
                goToStep1()
                // With this flag set, Next on step 3 later goes straight to step 4 unless an error
                // is flagged and the microphone is granted, and onStart will not ask for the
                // microphone.
                bgSmartModel.smartInserted = true
            }
        }
    }

    /**
     * Starts from the shared toolbar reset, then shows back and call, which goToStep6 hides again.
     */
    private fun setToolbar() {
        resetToolbar(binding.includeToolbar)
        binding.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.includeToolbar.ivCall.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        Log.d("smart_testing", "onStart")
        // Asks for the microphone only past the intro, while the error sheet is closed and no
        // glucometer is marked inserted. This also covers coming back from the settings page that
        // nextToProceed may open.
        if (currentStep != 1 && !UtilsNew.isBottomSheetOpen(bsStep2) && !bgSmartModel.smartInserted) {
            reqAudioPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("smart_testing", "onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.d("smart_testing", "onPause")
        // The trouble sheet does not stay open across a pause; the other two sheets are left as
        // they are.
        UtilsNew.closeAnyBottomSheet(bsStep3)
    }

    /**
     * Asks for RECORD_AUDIO through Dexter with results on the calling thread. A grant re-routes
     * the step, a denial only surfaces an already-flagged error, and a rationale request is simply
     * cancelled without an explanation dialog.
     */
    private fun reqAudioPermission() {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.RECORD_AUDIO)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // The monitor started at launch stops without the microphone, so a grant starts it again.
                    App.bgMonitorMgr.start()
                    // Checked in this order: a known glucometer goes to step 4, the pref goes to
                    // step 3, and otherwise the intro is shown again only if it is already
                    // current.
                    if (bgSmartModel.smartInserted) {
                        goToStep4()
                    } else if (App.readUserPrefsBoolean("bg_curv_count")) {
                        goToStep3()
                    } else if (currentStep == 1) {
                        goToStep1()
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // A denial changes nothing unless an error is already flagged, in which case
                    // the re-insert sheet (kind 4) is shown.
                    if (bgSmartModel.isError) {
                        setBottomSheetContent(4)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken?
                ) {
                    token?.cancelPermissionRequest()
                }
            }).onSameThread().check()
    }


    /**
     * Like every goToStepN, this logs a visit, sets currentStep and shows exactly one of the six
     * step layouts; step 2 is the lancing-pen screen, with Next and the assist card visible.
     */
    private fun goToStep2() {
        val lancing_pen_screen_visit_smart = WebEngage.LancingPenScreenVisit(2)
        Utils.trackEventWebEngage(
            lancing_pen_screen_visit_smart.eventName,
            lancing_pen_screen_visit_smart.attributes
        )
        addEventsToDb(
            sessionUUID,
            System.currentTimeMillis().toString(),
            "lancing_pen_screen_visit"
        )

        currentStep = 2
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.VISIBLE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.tvNext.visibility = View.VISIBLE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.cvAssist.visibility = View.VISIBLE
        binding.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.includeToolbar.ivBack.visibility = View.VISIBLE
    }

    private fun goToStep3() {
        // onStart skips the permission request while on step 1, so on the manual path without the
        // pref this is where the microphone is first requested.
        if (!App.readUserPrefsBoolean("bg_curv_count") && intent.getBooleanExtra("isManual", false)) {
            reqAudioPermission()
        }

        val insert_gluco_screen_visit_smart = WebEngage.InsertGlucoScreenVisit(2)
        Utils.trackEventWebEngage(
            insert_gluco_screen_visit_smart.eventName,
            insert_gluco_screen_visit_smart.attributes
        )
        addEventsToDb(
            sessionUUID,
            System.currentTimeMillis().toString(),
            "insert_gluco_screen_visit"
        )
        currentStep = 3
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.VISIBLE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.tvNext.visibility = View.VISIBLE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.cvAssist.visibility = View.VISIBLE
        binding.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.includeToolbar.ivBack.visibility = View.VISIBLE
    }

    /**
     * Step 4 asks for the strip. The image and label of the insert-strip layout are set in code on
     * every visit.
     */
    private fun goToStep4() {
        val insert_strip_screen_visit_smart = WebEngage.InsertStripScreenVisit(2)
        Utils.trackEventWebEngage(
            insert_strip_screen_visit_smart.eventName,
            insert_strip_screen_visit_smart.attributes
        )
        addEventsToDb(
            sessionUUID,
            System.currentTimeMillis().toString(),
            "insert_strip_screen_visit"
        )
        currentStep = 4
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.VISIBLE
        binding.insertStrip.insertItems.ivCurv.setImageResource(R.drawable.ic_smart_sku)
        binding.insertStrip.insertItems.tvDesc.text = "BeatO smart"
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.tvNext.visibility = View.VISIBLE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.cvAssist.visibility = View.VISIBLE
        binding.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.includeToolbar.ivBack.visibility = View.VISIBLE
    }

    /**
     * Step 5 hides Next, so it can only be left by device messages: code 7 moves on to step 6, or
     * a strip removal moves back to step 4.
     */
    private fun goToStep5() {
        val apply_blood_screen_visit_smart = WebEngage.ApplyBloodScreenVisit(2)
        Utils.trackEventWebEngage(
            apply_blood_screen_visit_smart.eventName,
            apply_blood_screen_visit_smart.attributes
        )
        addEventsToDb(
            sessionUUID,
            System.currentTimeMillis().toString(),
            "apply_blood_screen_visit"
        )
        currentStep = 5
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.VISIBLE
        binding.inPickFingerBlood.itemCurv.ivCurv.setImageResource(R.drawable.ic_smart_sku)
        binding.inPickFingerBlood.itemStrip.ivCurv.setImageResource(R.drawable.ic_smart_strip_sku)
        binding.inPickFingerBlood.itemCurv.tvDesc.text = "BeatO smart"
        binding.tvNext.visibility = View.GONE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.cvAssist.visibility = View.VISIBLE
        binding.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.includeToolbar.ivBack.visibility = View.VISIBLE
    }

    /**
     * Step 6 is the result wait. It hides Next, the assist card and both toolbar icons, so neither
     * goToBack nor the assistance sheet can be reached from here.
     */
    private fun goToStep6(timer: Int?) {
        currentStep = 6
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.tvNext.visibility = View.GONE
        binding.processResultMonitor.root.visibility = View.VISIBLE
        binding.processResultMonitor.includeToolbar.root.visibility = View.GONE
        binding.cvAssist.visibility = View.GONE
        binding.includeToolbar.ivBack.visibility = View.GONE
        // The animation and visit event run only for a timer of 10; calls with any other value
        // only update the label.
        if (timer == 10) {
            binding.processResultMonitor.progressBar.playAnimation()
            val timer_screen_visit_smart = WebEngage.TimerScreenVisit(2)
            Utils.trackEventWebEngage(
                timer_screen_visit_smart.eventName,
                timer_screen_visit_smart.attributes
            )
            addEventsToDb(
                sessionUUID,
                System.currentTimeMillis().toString(),
                "timer_screen_visit"
            )
        }
        // Example: a timer of 7 shows "7s".
        binding.processResultMonitor.textView5.text = timer.toString() + "s"
        binding.includeToolbar.ivCall.visibility = View.GONE
        binding.includeToolbar.ivBack.visibility = View.GONE
    }

    /**
     * Dispatches one device message. m_arg0 picks the case, m_arg1 is read only by code 7,
     * mTestResult only by code 8, and mAccuracy chooses the rounding there. A null code or any
     * value outside 0 to 17 does nothing.
     */
    fun handleMirelorMessage(
        m_arg0: Int?, m_arg1: Int?, mTestResult: Float?,
        mTime: Calendar?, mDeviceSN: String?, mAccuracy: Int
    ) {
        // Fresh maps per message, filled only by the cases that send them to analytics; properties
        // is used only by code 3.
        val properties = HashMap<String, Any?>()
        val stripProperties = HashMap<String, Any>()
        val bloodProperties = HashMap<String, Any>()
        when (m_arg0) {
            // Code 0: the glucometer is out, so all three flags are cleared and step 3 is shown
            // whatever step was current.
            0 -> {
                Log.d("smart_testing", "NOT_INSERTED")
                val AppScreen_SMART_InsertGlucometer = LogApi()
                AppScreen_SMART_InsertGlucometer.LogEvent("AppScreen_SMART_InsertGlucometer")
                bgSmartModel.stripInserted = false
                bgSmartModel.smartInserted = false
                bgSmartModel.faulty = false
                goToStep3()
            }

            // Codes 1 and 2 only log; they change no flag or step.
            1 -> {
                Log.d("smart_testing", "COMMUNICATING")
                val AppScreen_SMART_Communicating = LogApi()
                AppScreen_SMART_Communicating.LogEvent("AppScreen_SMART_Communicating")
                Utils.trackEventOnly("AppScreen_SMART_Communicating")
            }

            2 -> {
                Log.d("smart_testing", "DEVICE_RECOGNIZING")
                val AppScreen_SMART_DeviceRecognizing = LogApi()
                AppScreen_SMART_DeviceRecognizing.LogEvent("AppScreen_SMART_DeviceRecognizing")
                Utils.trackEventOnly("AppScreen_SMART_DeviceRecognizing")
                App.logFireBaseEvent("Monitor_Glucometer_Connect")
                App.logAppEvents("Monitor_Glucometer_Connect")
            }

            3 -> {
                // Code 3 marks the glucometer present and the strip absent and clears the error.
                // It calls no goToStepN itself, so any step change comes through the model's
                // listener.
                bgSmartModel.stripInserted = false
                bgSmartModel.smartInserted = true
                bgSmartModel.isError = false
                Log.d("smart_testing", "DEVICE_RECOGNIZED")
                val properties_connect_Gluco = HashMap<String, Any>()
                val userTypeDevice = App.readUserPrefs("userTypeDevice")
                properties_connect_Gluco["user_type"] = userTypeDevice
                properties_connect_Gluco["visit_count"] = 0
                Utils.setWebAnalytics("Connect Glucometer Screen", properties_connect_Gluco)
                val AppScreen_SMART_DeviceRecognized = LogApi()
                AppScreen_SMART_DeviceRecognized.LogEvent("AppScreen_SMART_DeviceRecognized")
                Utils.trackEventOnly("AppScreen_SMART_DeviceRecognized")
                App.logFireBaseEvent("Monitor_Glucometer_Detected")
                App.logAppEvents("Monitor_Glucometer_Detected")
                properties["Device Name"] = "SMART"
                Utils.trackEventWebEngage("Glucometer Detected", properties)
                stripProperties["Strip Status"] = "Not Detected"
                Utils.trackEventWebEngage("Strip Detected", stripProperties)
                val properties_insert_strip = HashMap<String, Any>()
                val userTypeDevice2 = App.readUserPrefs("userTypeDevice")
                properties_insert_strip["user_type"] = userTypeDevice2
                properties_insert_strip["visit_count"] = 0
                Utils.setWebAnalytics("Insert Strip Screen", properties_insert_strip)
                val AppScreen_SMART_InsertStrip = LogApi()
                AppScreen_SMART_InsertStrip.LogEvent("AppScreen_SMART_InsertStrip")
            }

            // Code 4: a strip is in, so error and faulty are cleared and both presence flags are
            // set.
            4 -> {
                Log.d("smart_testing", "TEST_PAPER_INSERTED")
                val properties_apply_blood = HashMap<String, Any>()
                val userTypeDevice = App.readUserPrefs("userTypeDevice")
                properties_apply_blood["user_type"] = userTypeDevice
                properties_apply_blood["visit_count"] = 0
                Utils.setWebAnalytics("Apply Blood Screen", properties_apply_blood)
                val AppScreen_SMART_StripInserted = LogApi()
                AppScreen_SMART_StripInserted.LogEvent("AppScreen_SMART_StripInserted")
                Utils.trackEventOnly("AppScreen_SMART_StripInserted")
                App.logFireBaseEvent("Monitor_Glucometer_InsertStrip")
                App.logAppEvents("Monitor_Glucometer_InsertStrip")
                stripProperties["Strip Status"] = "Detected"
                Utils.trackEventWebEngage("Strip Status", stripProperties)
                bloodProperties["Blood Level"] = "Not Detected"
                Utils.trackEventWebEngage("Blood Detected", bloodProperties)
                bgSmartModel.isError = false
                bgSmartModel.smartInserted = true
                bgSmartModel.faulty = false
                bgSmartModel.stripInserted = true
            }

            // Code 5: a used strip. faulty is set and stripInserted is cleared, so Next on step 4
            // shows the faulty-strip sheet (kind 5).
            5 -> {
                Log.d("smart_testing", "OLD_TEST_PAPER_INSERTED")
                val properties_used_strip = HashMap<String, Any>()
                val userTypeDevice = App.readUserPrefs("userTypeDevice")
                properties_used_strip["user_type"] = userTypeDevice
                properties_used_strip["visit_count"] = 0
                Utils.setWebAnalytics("Used Strip Screen", properties_used_strip)
                val AppScreen_SMART_FaultyStrip = LogApi()
                AppScreen_SMART_FaultyStrip.LogEvent("AppScreen_SMART_FaultyStrip")
                Utils.trackEventOnly("AppScreen_SMART_FaultyStrip")
                App.logFireBaseEvent("Monitor_Glucometer_DamagedStrip")
                App.logAppEvents("Monitor_Glucometer_DamagedStrip")
                stripProperties["Strip Status"] = "Damaged"
                Utils.trackEventWebEngage("Strip Status", stripProperties)
                bgSmartModel.faulty = true
                bgSmartModel.stripInserted = false
                bgSmartModel.smartInserted = true
            }

            // Code 6 is ignored unless the glucometer is marked inserted; otherwise it clears
            // strip and faulty and goes back to step 4.
            6 -> {
                Log.d("smart_testing", "TEST_PAPER_REMOVED")
                val AppScreen_SMART_StripRemoved = LogApi()
                AppScreen_SMART_StripRemoved.LogEvent("AppScreen_SMART_StripRemoved")
                Utils.trackEventOnly("AppScreen_SMART_StripRemoved")
                if (bgSmartModel.smartInserted) {
                    bgSmartModel.stripInserted = false
                    bgSmartModel.faulty = false
                    goToStep4()
                }
            }

            // Code 7 forwards m_arg1 as the timer shown on step 6. The sample-placed events are
            // sent only when it is 10.
            7 -> {
                Log.d("smart_testing", "START_TEST")
                if (m_arg1 == 10) {
                    val AppScreen_SMART_SamplePlaced = LogApi()
                    AppScreen_SMART_SamplePlaced.LogEvent("AppScreen_SMART_SamplePlaced")
                    Utils.trackEventOnly("AppScreen_SMART_SamplePlaced")
                    bloodProperties["Blood Level"] = "Detected"
                    Utils.trackEventWebEngage("Blood Detected", bloodProperties)
                }
                App.logFireBaseEvent("Monitor_Glucometer_InsertBlood")
                App.logAppEvents("Monitor_Glucometer_InsertBlood")
                goToStep6(m_arg1)
            }

            8 -> {
                Log.d("smart_testing", "TEST_FINISH")
                // With neither the glucometer nor a strip marked in, the result is dropped and the
                // re-insert sheet is shown.
                if (!bgSmartModel.smartInserted && !bgSmartModel.stripInserted) {
                    setBottomSheetContent(4)
                } else {
                    val AppScreen_SMART_GlucoseValue = LogApi()
                    AppScreen_SMART_GlucoseValue.LogEvent("AppScreen_SMART_GlucoseValue")
                    Utils.trackEventOnly("AppScreen_SMART_GlucoseValue")
                    // This first conversion is used only for the range check below; in-range
                    // readings are recomputed from the rounded result. A null mTestResult throws
                    // at the !!.
                    bgSmartModel.readingValue = (App.mmolTomgdlConvert(mTestResult!!.toDouble())).toInt()
                    Log.d("smart_testing ", " Reading : " + bgSmartModel.readingValue)
                    // Range example: 30 shows the insufficient-blood sheet (kind 6), 650 shows the
                    // re-insert sheet (kind 4), and 40 and 600 themselves are kept and saved.
                    if (bgSmartModel.readingValue < 40) {
                        val AppScreen_SMART_GlucoseValueLT40 = LogApi()
                        AppScreen_SMART_GlucoseValueLT40.LogEvent("AppScreen_SMART_GlucoseValueLT40")
                        Utils.trackEventOnly("AppScreen_SMART_GlucoseValueLT40")
                        App.logFireBaseEvent("Monitor_Glucometer_InsufficientBlood")
                        App.logAppEvents("Monitor_Glucometer_InsufficientBlood")
                        bloodProperties["Blood Level"] = "Insufficient Blood"
                        Utils.trackEventWebEngage("Blood Detected", bloodProperties)
                        val properties_insuffcient = HashMap<String, Any>()
                        val userTypeDevice = App.readUserPrefs("userTypeDevice")
                        properties_insuffcient["user_type"] = userTypeDevice
                        properties_insuffcient["visit_count"] = 0
                        Utils.setWebAnalytics("Insuffcient Blood Screen", properties_insuffcient)
                        Log.d("smart_testing ", "Insuffcient")
                        bgSmartModel.isError = true
                        // isError stays set after this sheet, so the next Next on step 3 or 4 can
                        // show kind 4 until a code 3 or 4 clears it.
                        setBottomSheetContent(6)
                    } else if (bgSmartModel.readingValue > 600) {
                        val AppScreen_SMART_GlucoseValueGT600 = LogApi()
                        AppScreen_SMART_GlucoseValueGT600.LogEvent("AppScreen_SMART_GlucoseValueGT600")
                        Utils.trackEventOnly("AppScreen_SMART_GlucoseValueGT600")
                        Log.d("smart_testing ", "AppScreen_SMART_GlucoseValueGT600")
                        setBottomSheetContent(4)
                    } else {
                        // Rounding trace for 5.556: with mAccuracy 2, "#.##" gives 5.56, and 5.56
                        // × 18.018018 ≈ 100.18 rounds to 100; otherwise "#.#" gives 5.6, and 5.6 ×
                        // 18.018018 ≈ 100.9 rounds to 101.
                        if (mAccuracy == 2) {
                            val formattedValue =
                                DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(mTestResult!!.toDouble()).toFloat()
                            bgSmartModel.readingValue = (formattedValue * 18.018018).roundToInt()
                        } else {
                            val formattedValue =
                                DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(mTestResult!!.toDouble()).toFloat()
                            bgSmartModel.readingValue = (formattedValue * 18.018018).roundToInt()
                            // The success events are sent only on the one-decimal path.
                            App.logFireBaseEvent("Monitor_Glucometer_Success")
                            App.logAppEvents("Monitor_Glucometer_Success")
                        }
                        // Saves and leaves the screen, so nothing after this case runs on this
                        // activity.
                        offlineSugar()
                    }
                }
            }

            // Codes 9 to 13 only log an event; no flag or step changes.
            9 -> {
                Log.d("smart_testing", "DEVICE_SLEEP")
                val AppScreen_SMART_Sleep = LogApi()
                AppScreen_SMART_Sleep.LogEvent("AppScreen_SMART_Sleep")
            }

            10 -> {
                Log.d("smart_testing", "ERR_VOLTAGE_LOW")
                val AppScreen_SMART_ErrorVoltageLow = LogApi()
                AppScreen_SMART_ErrorVoltageLow.LogEvent("AppScreen_SMART_ErrorVoltageLow")
                Utils.trackEventOnly("AppScreen_SMART_ErrorVoltageLow")
            }

            11 -> {
                Log.d("smart_testing", "ERR_NON_CALIBRATE")
                val AppScreen_SMART_ErrorNonCalibrated = LogApi()
                AppScreen_SMART_ErrorNonCalibrated.LogEvent("AppScreen_SMART_ErrorNonCalibrated")
            }

            12 -> {
                Log.d("smart_testing", "ERR_TEMPERATURE_LOW")
                val AppScreen_SMART_ErrorTemeratureLow = LogApi()
                AppScreen_SMART_ErrorTemeratureLow.LogEvent("AppScreen_SMART_ErrorTemeratureLow")
            }

            13 -> {
                Log.d("smart_testing", "ERR_TEMPERATURE_HIGH")
                val AppScreen_SMART_ErrorTemeratureHigh = LogApi()
                AppScreen_SMART_ErrorTemeratureHigh.LogEvent("AppScreen_SMART_ErrorTemeratureHigh")
            }

            14 -> {
                // Code 14 only flags the error; the re-insert sheet appears later, from validation
                // or from a denied permission request.
                bgSmartModel.isError = true
                Log.d("smart_testing", "ERR_PLAY_AUDIO")
                val AppScreen_SMART_ErrorPlayAudio = LogApi()
                AppScreen_SMART_ErrorPlayAudio.LogEvent("AppScreen_SMART_ErrorPlayAudio")
                Utils.trackEventOnly("AppScreen_SMART_ErrorPlayAudio")
            }

            15 -> {
                // The re-insert sheet is shown at once only when the microphone is granted; when
                // it is missing, only the error flag is set.
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    setBottomSheetContent(4)
                }
                bgSmartModel.isError = true
                Log.d("smart_testing", "ERR_RECORD_AUDIO")
                val AppScreen_SMART_ErrorRecordAudio = LogApi()
                AppScreen_SMART_ErrorRecordAudio.LogEvent("AppScreen_SMART_ErrorRecordAudio")
                Utils.trackEventOnly("AppScreen_SMART_ErrorRecordAudio")
            }

            16 -> {
                // Codes 16 and 17 flag the error and log, with no sheet and no step change.
                bgSmartModel.isError = true
                Log.d("smart_testing", "ERR_RECOGNIZE")
                val AppScreen_SMART_ErrorDeviceRecognition = LogApi()
                AppScreen_SMART_ErrorDeviceRecognition.LogEvent("AppScreen_SMART_ErrorDeviceRecognition")
                Utils.trackEventOnly("AppScreen_SMART_ErrorDeviceRecognition")
                App.logFireBaseEvent("Monitor_Glucometer_Undetected")
                App.logAppEvents("Monitor_Glucometer_Undetected")
            }

            17 -> {
                bgSmartModel.isError = true
                Log.d("smart_testing", "ERR_TIME_OUT")
                val AppScreen_SMART_ErrorTimeout = LogApi()
                AppScreen_SMART_ErrorTimeout.LogEvent("AppScreen_SMART_ErrorTimeout")
                Utils.trackEventOnly("AppScreen_SMART_ErrorTimeout")
            }
        }
    }


    /**
     * Asks for CALL_PHONE and, only if it is granted, places a call to the support number. A
     * denial or a rationale request ends with no call.
     */
    private fun assistanceCall() {
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CALL_PHONE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val installIntent = Intent(Intent.ACTION_CALL)
                        val csPhone = App.readUserPrefs("csphonenumber")
                        // The number comes from the csphonenumber pref; when that is empty, a
                        // fixed fallback number is used.
                        if (!Utils.isEmptyString(csPhone)) {
                            installIntent.data = Uri.parse("tel:$csPhone")
                        } else {
                            installIntent.data = Uri.parse("tel:+910000000000")
                        }
                        // ACTION_CALL dials straight away without a dialer confirmation, which is
                        // why it sits behind the CALL_PHONE grant.
                        startActivity(installIntent)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.cancelPermissionRequest()
                }
            }).check()
    }

    override fun onBackPressed() {
        // Closes only the first open sheet, checked in the order assistance, error, trouble; the
        // screen is left only when none is open.
        if (UtilsNew.isBottomSheetOpen(bsStep1)) {
            UtilsNew.closeAnyBottomSheet(bsStep1)
        } else if (UtilsNew.isBottomSheetOpen(bsStep2)) {
            UtilsNew.closeAnyBottomSheet(bsStep2)
        } else if (UtilsNew.isBottomSheetOpen(bsStep3)) {
            UtilsNew.closeAnyBottomSheet(bsStep3)
        } else {
            // Unregisters before leaving, so the monitor manager stops holding this screen.
            App.bgMonitorMgr.activitySmart = null
            // An automatic launch returns through a fresh HomeActivity with clearing flags, while
            // a manual one just finishes.
            if (!intent.getBooleanExtra("isManual", false)) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.bgMonitorMgr.activitySmart = null
    }

    /**
     * Step 1 is the intro with the kit list. It hides the assist card, and it rebuilds the list
     * and adapter on every visit.
     */
    private fun goToStep1() {
        val first_reading_intro_screen_visit_smart = WebEngage.FirstReadingIntroScreenVisit(2)
        Utils.trackEventWebEngage(
            first_reading_intro_screen_visit_smart.eventName,
            first_reading_intro_screen_visit_smart.attributes
        )
        addEventsToDb(
            sessionUUID,
            System.currentTimeMillis().toString(),
            "first_reading_intro_screen_visit"
        )
        currentStep = 1
        binding.inMain.root.visibility = View.VISIBLE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.tvNext.visibility = View.VISIBLE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.cvAssist.visibility = View.GONE
        binding.includeToolbar.ivBack.visibility = View.VISIBLE
        val rvBeatoKit: RecyclerView = binding.inMain.rvBeatoKit
        rvBeatoKit.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.inMain.rvBeatoKit.isNestedScrollingEnabled = false
        // Four fixed entries, each an image and a caption, built with the model class from
        // CurvActivity.
        val beatoKitList = ArrayList<CurvActivity.BeatoKitModel>()
        beatoKitList.add(CurvActivity.BeatoKitModel(R.drawable.ic_smart_sku, "BeatO SMART Glucometer"))
        beatoKitList.add(CurvActivity.BeatoKitModel(R.drawable.ic_smart_strip_sku, "Test strips"))
        beatoKitList.add(CurvActivity.BeatoKitModel(R.drawable.ic_lancetssku, "Lancets"))
        beatoKitList.add(CurvActivity.BeatoKitModel(R.drawable.ic_lancetpen, "Lancing Pen"))

        //BeatO Kit adapter
        val adapter: BaseAdapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val binding =
                    ItemMonitorOnboardingBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                return BaseViewHolder(binding)
            }

            override fun getItemCount(): Int {
                return beatoKitList.size
            }

            // Reads the position from the holder instead of the parameter, and prints and swallows
            // any exception, so a bad bind leaves the row as it was.
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                try {
                    val position = holder.absoluteAdapterPosition
                    val binding = holder.binding as ItemMonitorOnboardingBinding
                    binding.ivKit.setImageResource(beatoKitList[position].image)
                    binding.tvKitDesc.text = beatoKitList[position].text
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A new adapter is set each time step 1 is shown, replacing the previous one.
        binding.inMain.rvBeatoKit.setAdapter(adapter)
    }

    /**
     * Dispatches by view id: Next runs validation, the trouble sheet's Next runs nextToProceed,
     * its close icon hides it, and the assist card opens the assistance sheet after logging.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == binding.tvNext.id) {
            validation()
        } else if (id == binding.bsStep3.tvTrNext.id) {
            nextToProceed()
        } else if (id == binding.bsStep3.ivCloseBsDoctor.id) {
            UtilsNew.closeAnyBottomSheet(bsStep3)
        } else if (id == binding.cvAssist.id) {
            val assistance_pop_up_visit_smart = WebEngage.AssistancePopUpVisit(2)
            Utils.trackEventWebEngage(
                assistance_pop_up_visit_smart.eventName,
                assistance_pop_up_visit_smart.attributes
            )
            addEventsToDb(
                sessionUUID,
                System.currentTimeMillis().toString(),
                "assistance_pop_up_visit"
            )
            UtilsNew.openAnyBottomSheet(bsStep1)
        }
    }

    /**
     * Runs after an error or trouble sheet is dismissed. It first closes the error sheet and logs
     * a click event for the current bsIndex, then routes to a step or a follow-up sheet from
     * bsIndex and the device flags.
     */
    private fun nextToProceed() {
        UtilsNew.closeAnyBottomSheet(bsStep2)
        when (bsIndex) {
            1 -> {
                val next_otg_error_pop_up_click_smart = WebEngage.NextOtgErrorPopUpClick(2)
                Utils.trackEventWebEngage(
                    next_otg_error_pop_up_click_smart.eventName,
                    next_otg_error_pop_up_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_otg_error_pop_up_click"
                )
            }

            2 -> {
                val next_strip_error_pop_up_click_smart = WebEngage.NextStripErrorPopUpClick(2)
                Utils.trackEventWebEngage(
                    next_strip_error_pop_up_click_smart.eventName,
                    next_strip_error_pop_up_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_strip_error_pop_up_click"
                )
            }

            3 -> {
                val next_device_error_pop_up_click_smart = WebEngage.NextDeviceErrorPopUpClick(2)
                Utils.trackEventWebEngage(
                    next_device_error_pop_up_click_smart.eventName,
                    next_device_error_pop_up_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_device_error_pop_up_click"
                )
            }

            4 -> {
                val next_volume_error_pop_up_click_smart = WebEngage.NextVolumeErrorPopUpClick(2)
                Utils.trackEventWebEngage(
                    next_volume_error_pop_up_click_smart.eventName,
                    next_volume_error_pop_up_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_volume_error_pop_up_click"
                )
            }

            5 -> {
                val next_faulty_strip_error_pop_up_click_smart =
                    WebEngage.NextFaultyStripErrorPopUpClick(2)
                Utils.trackEventWebEngage(
                    next_faulty_strip_error_pop_up_click_smart.eventName,
                    next_faulty_strip_error_pop_up_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_faulty_strip_error_pop_up_click"
                )
            }

            6 -> {
                // Kind 6 clears both presence flags and shows step 2. The routing below then also
                // reaches goToStep3, so the user ends on step 3 and both visits are logged.
                bgSmartModel.stripInserted = false
                bgSmartModel.smartInserted = false
                goToStep2()
                val next_blood_error_pop_up_click_smart = WebEngage.NextBloodErrorPopUpClick(2)
                Utils.trackEventWebEngage(
                    next_blood_error_pop_up_click_smart.eventName,
                    next_blood_error_pop_up_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_blood_error_pop_up_click"
                )
            }
        }
        // Routing table: kind 1 without a glucometer either stays or opens settings; kind 2
        // without a strip escalates to kind 3; kind 4 without a glucometer goes to step 3; kind 6
        // goes to step 3; everything else goes to step 4.
        if (bsIndex == 1 && !bgSmartModel.smartInserted) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.RECORD_AUDIO"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With the microphone granted, this only hides the trouble sheet and leaves the
                // step unchanged.
                UtilsNew.closeAnyBottomSheet(bsStep3)
            } else {
                // Without the microphone the app's settings page opens; on return, onStart asks
                // for the permission again.
                goToSettings()
            }
        } else if (bsIndex == 2 && !bgSmartModel.stripInserted) {
            setBottomSheetContent(3)
        } else if (bsIndex == 4 && !bgSmartModel.smartInserted) {
            goToStep3()
        } else if (bsIndex == 6) {
            goToStep3()
        } else {
            // Reached by kinds 0, 3 and 5, by kind 1 with a glucometer, by kind 2 with a strip and
            // by kind 4 with a glucometer.
            goToStep4()
        }
    }

    /**
     * Handles Next for steps 1 to 4 only. Steps 5 and 6 hide Next, so they have no branch.
     */
    private fun validation() {
        Log.d("smart_testing-validation", "" + currentStep)
        when (currentStep) {
            1 -> {
                val next_first_reading_intro_screen_click_smart =
                    WebEngage.NextFirstReadingIntroScreenClick(2)
                Utils.trackEventWebEngage(
                    next_first_reading_intro_screen_click_smart.eventName,
                    next_first_reading_intro_screen_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_first_reading_intro_screen_click"
                )
                goToStep2()
            }

            2 -> {
                val next_lancing_pen_screen_click_smart = WebEngage.NextLancingPenScreenClick(2)
                Utils.trackEventWebEngage(
                    next_lancing_pen_screen_click_smart.eventName,
                    next_lancing_pen_screen_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_lancing_pen_screen_click"
                )
                goToStep3()
            }

            3 -> {
                val next_insert_gluco_screen_click_smart = WebEngage.NextInsertGlucoScreenClick(2)
                Utils.trackEventWebEngage(
                    next_insert_gluco_screen_click_smart.eventName,
                    next_insert_gluco_screen_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_insert_gluco_screen_click"
                )
                // With the microphone granted, a flagged error outranks a missing glucometer.
                // Without it, the error flag is not consulted at all.
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.RECORD_AUDIO"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (bgSmartModel.isError) {
                        setBottomSheetContent(4)
                    } else if (!bgSmartModel.smartInserted) {
                        // Kind 1 opens the trouble sheet; its Next then either waits or sends the
                        // user to settings.
                        setBottomSheetContent(1)
                    } else {
                        goToStep4()
                    }
                } else {
                    if (!bgSmartModel.smartInserted) {
                        setBottomSheetContent(1)
                    } else {
                        goToStep4()
                    }
                }
            }

            4 -> {
                val next_insert_strip_screen_click_smart = WebEngage.NextInsertStripScreenClick(2)
                Utils.trackEventWebEngage(
                    next_insert_strip_screen_click_smart.eventName,
                    next_insert_strip_screen_click_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "next_insert_strip_screen_click"
                )
                // Step 4 moves on only with a strip. Otherwise the sheets are checked in the order
                // error (4), faulty (5), not detected (2).
                if (bgSmartModel.stripInserted) {
                    goToStep5()
                } else {
                    when {
                        bgSmartModel.isError -> {
                            setBottomSheetContent(4)
                        }

                        bgSmartModel.faulty -> {
                            setBottomSheetContent(5)
                        }

                        else -> {
                            setBottomSheetContent(2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Toolbar back moves one step back for steps 2 to 5. Step 6 has no branch, and its back icon
     * is hidden.
     */
    private fun goToBack() {
        Log.d("smart_testing-back-pressed", "" + currentStep)
        when (currentStep) {
            1 -> {
                // Leaves the screen the same way as onBackPressed, but without checking sheets or
                // clearing activitySmart; onDestroy clears it instead.
                if (!intent.getBooleanExtra("isManual", false)) {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }

            2 -> {
                goToStep1()
            }

            3 -> {
                goToStep2()
            }

            4 -> {
                goToStep3()
            }

            5 -> {
                goToStep4()
            }
        }
    }

    /**
     * Opens this app's system details page, where the user can grant the microphone.
     */
    private fun goToSettings() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // NEW_TASK makes the settings page start in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun openHealthSupport() {
        val intent = Intent(context, HelpSupportActivity::class.java)
        startActivity(intent)
    }

    //offlineScenario
    private fun offlineSugar() {
        // Saves the current reading as an unsynced row, then opens the result screen and finishes.
        // It must run after readingValue is set. The reading type and its name come from the hour
        // of day, through App.getReadingType and AppConstants.BGReadingTime.
        val mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val readingType = App.getReadingType(mHour)
        bgSmartModel.readingType =
            AppConstants.BGReadingTime.getBGReadingTime(readingType).readingType
        bgSmartModel.readingTime = AppConstants.BGReadingTime.getBGReadingTime(readingType).getName()
        val saveSugarModel = SaveSugarModel()
        // The next id is the largest stored id plus 1, or 1 when the table is empty; for example a
        // max of 41 gives 42.
        val number = config.where(SaveSugarModel::class.java).max("id")
        saveSugarModel.id = (if (number != null) (number.toLong() + 1) else 1.toLong())
        saveSugarModel.userid = App.getCurrentUserId()
        saveSugarModel.readingTime = bgSmartModel.readingTime
        saveSugarModel.readingType = bgSmartModel.readingType
        saveSugarModel.reading = bgSmartModel.readingValue
        saveSugarModel.units = "mg/dL"
        saveSugarModel.readingDevice = "GLUCOMETER"
        bgSmartModel.deviceId = App.bgMonitorMgr.mDeviceSN
        saveSugarModel.deviceNumber = bgSmartModel.deviceId
        // appTime is stored in whole seconds, and entryDate is built back from it, so milliseconds
        // are dropped: 12345678 ms becomes 12345 s, and the date is built from 12345000 ms.
        saveSugarModel.appTime = Date().time / 1000
        saveSugarModel.entryDate =
            UtilsNew.longToDate(saveSugarModel.appTime!!.toLong() * 1000L)
        // Marked unsynced so the row is kept for a later upload.
        saveSugarModel.onlineSynced = false
        bgSmartModel.appTime = saveSugarModel.appTime!!
        // executeTransaction runs the write at once on this thread, and copyToRealm stores a
        // managed copy of saveSugarModel.
        config.executeTransaction { realm: Realm -> realm.copyToRealm(saveSugarModel) }
        Log.e("smart_testing", "" + saveSugarModel.appTime)
        Log.e("smart_testing", "" + saveSugarModel.entryDate)
        // The reading model is built from the saved row; appTime goes back to milliseconds, and
        // the range label comes from App.getBloodRangeSugarReading for the reading and its type.
        val readingmodelnew = App.getReadingModelNew(
            0,
            saveSugarModel.reading.toString(),
            saveSugarModel.readingTime,
            App.getBloodRangeSugarReading(
                saveSugarModel.reading!!,
                saveSugarModel.readingType
            ),
            "",
            App.getCurrentUserId().toString(),
            App.getUserName(),
            false,
            0,
            saveSugarModel.appTime!!.toLong() * 1000L,
            saveSugarModel.entryDate,
            saveSugarModel.readingType,
            "GLUCOMETER",
            saveSugarModel.deviceNumber,
            "mg/dL"
        )
        // Passes the reading, the source label and sessionUUID. finish keeps back navigation from
        // returning to this flow.
        val intent = Intent(this, MonitorResultActivity::class.java)
        intent.putExtra("readingdetails", readingmodelnew as Serializable?)
        intent.putExtra("isFrom", "smart")
        intent.putExtra("uuid", sessionUUID)
        startActivity(intent)
        finish()
    }

    /**
     * Records the kind in bsIndex, fills the matching sheet and opens it 500 ms later. Kind 1 uses
     * the trouble sheet; kinds 2 to 6 rewrite the shared error sheet, so each of them sets every
     * title, text and image field it relies on.
     */
    private fun setBottomSheetContent(step: Int) {
        bsIndex = step
        when (step) {
            1 -> {
                // Only kind 1 refreshes the trouble slider, with a new adapter each time.
                setAdapter()
                val otg_error_pop_up_visit_smart = WebEngage.OtgErrorPopUpVisit(2)
                Utils.trackEventWebEngage(
                    otg_error_pop_up_visit_smart.eventName,
                    otg_error_pop_up_visit_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "otg_error_pop_up_visit"
                )
            }

            2 -> {
                val strip_error_pop_up_visit_smart = WebEngage.StripErrorPopUpVisit(2)
                Utils.trackEventWebEngage(
                    strip_error_pop_up_visit_smart.eventName,
                    strip_error_pop_up_visit_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "strip_error_pop_up_visit"
                )
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Strip Not Detected"
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.smart_insert_strip_correctly)
                binding.bsStep2.tvErrorDescription.text =
                    "Please ensure that you have fully inserted the test strip into the glucometer. If you have already done so, click 'Next' to proceed."
            }

            // Kind 3 keeps the title of kind 2 but swaps the animation and text to point at how
            // the glucometer is plugged in. nextToProceed reaches it when kind 2 is dismissed and
            // no strip is found.
            3 -> {
                val device_error_pop_up_visit_smart = WebEngage.DeviceErrorPopUpVisit(2)
                Utils.trackEventWebEngage(
                    device_error_pop_up_visit_smart.eventName,
                    device_error_pop_up_visit_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "device_error_pop_up_visit"
                )
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Strip Not Detected"
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.smart_insert_correctly)
                binding.bsStep2.tvErrorDescription.text =
                    "If you have inserted the strips properly, please ensure that you have connected the glucometer with the label 'Smart' facing upwards. If not, please remove the strips and glucometer, and try again."
            }

            // Kind 4 hides the image, so the re-insert sheet shows only its title and text.
            4 -> {
                val volume_error_pop_up_visit_smart = WebEngage.VolumeErrorPopUpVisit(2)
                Utils.trackEventWebEngage(
                    volume_error_pop_up_visit_smart.eventName,
                    volume_error_pop_up_visit_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "volume_error_pop_up_visit"
                )
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.ivImageError.visibility = View.GONE
                binding.bsStep2.ivImageError.setAnimation(R.raw.insufficent_blood)
                binding.bsStep2.tvErrorTitle.text = "Re-Insert Glucometer"
                binding.bsStep2.tvErrorDescription.text =
                    "Please reinsert the Glucometer and take reading again."
            }

            5 -> {
                val faulty_strip_error_pop_up_visit_smart = WebEngage.FaultyStripErrorPopUpVisit(2)
                Utils.trackEventWebEngage(
                    faulty_strip_error_pop_up_visit_smart.eventName,
                    faulty_strip_error_pop_up_visit_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "faulty_strip_error_pop_up_visit"
                )
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.used_strip)
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Faulty Strip"
                binding.bsStep2.tvErrorDescription.text = "Used strip, please insert new strips"
            }

            6 -> {
                val blood_error_pop_up_visit_smart = WebEngage.BloodErrorPopUpVisit(2)
                Utils.trackEventWebEngage(
                    blood_error_pop_up_visit_smart.eventName,
                    blood_error_pop_up_visit_smart.attributes
                )
                addEventsToDb(
                    sessionUUID,
                    System.currentTimeMillis().toString(),
                    "blood_error_pop_up_visit"
                )
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.insufficent_blood_smart)
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Insufficient blood error"
                binding.bsStep2.tvErrorDescription.text =
                    "Error in getting your reading. Please reinsert the Glucometer and take reading again."
            }
        }
        // Both sheets open after a 500 ms delay on the main looper, after this method has
        // returned.
        if (step == 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                UtilsNew.openAnyBottomSheet(
                    bsStep3
                )
            }, 500)
        } else {
            // The error animation starts before its sheet is opened.
            binding.bsStep2.ivImageError.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed(
                { UtilsNew.openAnyBottomSheet(bsStep2) },
                500
            )
        }
    }

    /**
     * Stores one local event row, tagged with the session id, a millisecond timestamp string, the
     * event name and the SMART device label.
     */
    private fun addEventsToDb(
        uuid: String,
        timestamp: String,
        eventName: String,
    ) {
        MonitorEventLogApi().logMonitorEvents(uuid, timestamp, eventName, "SMART")
    }

    /**
     * Builds a new TroubleAdapter for the trouble sheet's slider on every call.
     */
    private fun setAdapter() {
        binding.bsStep3.rvSlider.setSliderAdapter(TroubleAdapter(context))
    }
}

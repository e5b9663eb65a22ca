/*
 * Runs a step-by-step screen that guides a user through a blood glucose reading with a USB
 * glucometer and saves the result. The screens go from the kit intro, through lancing pen, insert
 * glucometer and insert strip, to apply blood and a countdown; currentStep records which one is
 * shown. The bound UsbService sends messages to mHandler, which fills BgCurvModel, and the model's
 * listener moves the steps or opens the error sheet, whose variant is kept in bottomSheetStep.
 * When the countdown ends, either the reading and its ADC data go to Realm and
 * MonitorResultActivity opens, or the stream ADC is saved and the insufficient-blood sheet
 * appears. The service is started and bound in onResume and stopped and unbound in onPause, in
 * onBackPressed and by an erroring timer.
 */
package com.lantalin.beato.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.ActivityMonitorOnboardingBinding
import com.lantalin.beato.databinding.ItemMonitorOnboardingBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ADCModel
import com.lantalin.beato.model.BgCurvModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.persistence.AdcApi
import com.lantalin.beato.persistence.LocationDataSetApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.MonitorEventLogApi
import com.lantalin.beato.util.BGCurveLogs
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew
import com.lantalin.curvsdk.DeviceADC
import com.lantalin.curvsdk.DeviceInfo
import com.lantalin.curvsdk.StreamADC
import com.lantalin.curvsdk.UsbService
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.kwabenaberko.openweathermaplib.implementation.OpenWeatherMapHelper
import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather
import io.realm.Realm
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Hosts every step layout in one binding and toggles their visibility, so only one step root is
 * VISIBLE at a time, apart from processResultMonitor in some transitions. bsStep1 is the
 * assistance sheet and bsStep2 is the shared error sheet whose content setBottomSheetContent
 * rewrites.
 */
class CurvActivity : BaseActivity(), ClickHandler {
    private lateinit var realm: Realm
    private lateinit var sessionUUID:  String
    lateinit var binding: ActivityMonitorOnboardingBinding
    private lateinit var context: Context

    private var usbService: UsbService? = null
    private var bsStep1: BottomSheetBehavior<*>? = null
    private var bsStep2: BottomSheetBehavior<*>? = null
    /**
     * Step number of the visible screen: 1 is the lancing pen, 2 is insert glucometer, 3 is insert
     * strip, 4 is apply blood and 5 is the countdown. The BgCurvModel listener reads it to decide
     * whether a hardware event should move the flow.
     */
    private var currentStep = 1
    /**
     * Variant currently loaded into bsStep2: 2 is glucometer not detected, 3 is strip not
     * detected, 4 is the orientation hint, 5 is insufficient blood and 6 is a faulty strip.
     * errorNext branches on it, and the close button on bsStep2 returns to step 2 only for variant
     * 5.
     */
    private var bottomSheetStep = 2
    /**
     * Set when Next is pressed on the strip-not-detected sheet (3). It makes
     * validateStripInsertion check the strip again instead of only closing the open sheet, and it
     * escalates to variant 4 if the strip is still missing. setBottomSheetContent(4) clears it.
     */
    private var isBackToBack = false
    private var insertedStrip = false
    var openWeatherMapHelper: OpenWeatherMapHelper? = null

    private val REQUEST_LOCATION = 1
    var locationManager: LocationManager? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mGpsAlertDialog : Dialog? = null

    var latitude = 0.0
    var longitude = 0.0

    private var isFaulty = false
    private var sampleDate: Date? = null
    private var insertDate: Date? = null
    private var calSample: Calendar? = null

    var isInsufficient = false

    /**
     * Callbacks handed to BgCurvModel at construction; each one compares the reported hardware
     * state with currentStep and then closes both sheets, so an open error sheet never stays over
     * the new step.
     */
    private val listener = object : BgCurvModel.Listener {
        override fun onCurvInserted(curvInserted: Boolean) {
            Log.e("currentStep_onCurvInserted", "" + currentStep)
            // Branches are tried in order. Losing the glucometer on step 3 or 4 sends the user
            // back to step 2. With "bg_curv_count" set, an insertion never auto-advances: the
            // second branch matches first and only shows a toast when no strip is in. Only with
            // that preference unset does an insertion on step 2 jump to step 3.
            if (!curvInserted && (currentStep == 3 || currentStep == 4)) {
                App.showToast(context, "Insert Glucometer Press Next.")
                goToStep2()
            } else if (curvInserted && App.readUserPrefsBoolean("bg_curv_count")) {
                if (!insertedStrip) {
                    App.showToast(context, "Press Next to Proceed.")
                }
            } else if (curvInserted && currentStep == 2) {
                goToStep3()
            }
            UtilsNew.closeAnyBottomSheet(bsStep1)
            UtilsNew.closeAnyBottomSheet(bsStep2)
        }

        override fun onStripInserted(stripInserted: Boolean) {
            insertedStrip = stripInserted
            Log.e("currentStep_onStripInserted", "" + currentStep)
            // A missing strip on step 2 or step 4 shows step 3. A strip inserted while on step 2
            // or step 3 jumps straight to step 4, so the user can skip the insert-glucometer
            // screen. Other combinations only close the sheets.
            if (!stripInserted && currentStep == 4 || !stripInserted && currentStep == 2) {
                App.showToast(context, "Insert Strip Press Next.")
                goToStep3()
            } else if (stripInserted && (currentStep == 3 || currentStep == 2)) {
                goToStep4()
            }
            UtilsNew.closeAnyBottomSheet(bsStep1)
            UtilsNew.closeAnyBottomSheet(bsStep2)
        }

        // The faulty-strip sheet (6) opens only on step 3 and only while the assistance sheet is
        // closed, so it never stacks on top of bsStep1.
        override fun onFaultyStrip(faulty: Boolean) {
            if (faulty && currentStep == 3 && !UtilsNew.isBottomSheetOpen(bsStep1)) {
                setBottomSheetContent(6)
            }
        }
    }

    /**
     * Shared hardware state for the whole screen: mHandler writes it and the validate methods, the
     * timer and the save methods read it.
     */
    val bgCurvModel = BgCurvModel(listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_monitor_onboarding)
        // One random id for this visit; every addEventsToDb call and the result screen's "uuid"
        // extra carry it, so the logged events can be grouped.
        sessionUUID = UUID.randomUUID().toString()

        // This Realm instance serves the synchronous reads and the reading insert; onDestroy
        // closes it, and offlineSugar and saveAdcOffline reopen it if they find it closed.
        realm = Realm.getInstance(App.config)
        // Temperatures from the weather helper come back in Celsius because of the metric unit;
        // setTemperature stores them as whole numbers.
        openWeatherMapHelper = OpenWeatherMapHelper(getString(R.string.OPEN_WEATHER_MAP_API_KEY))
        openWeatherMapHelper!!.setUnits("metric")

        init()
        setBeatoKitScreen()
    }

    /**
     * Wires click handlers, toolbars and both bottom sheets. A user who already has
     * "bg_curv_count" set skips the intro and lancing pen and starts on step 2.
     */
    private fun init() {
        setToolbar()
        binding.inMain.root.visibility = View.VISIBLE
        binding.clickHandler = this
        binding.lancingPen.clickHandler = this
        binding.inInsertGlucometer.clickHandler = this
        binding.insertStrip.clickHandler = this
        binding.inPickFingerBlood.clickHandler = this

        // Back from the intro: when the activity was not started with "isManual" true, it restarts
        // HomeActivity with CLEAR_TOP and CLEAR_TASK so the back stack is replaced; otherwise it
        // just finishes. onBackPressed repeats the same choice.
        binding.inMain.includeToolbar.ivBack.setOnClickListener {
            if (!intent.getBooleanExtra("isManual", false)) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        // Back from the lancing pen screen returns to the intro layout and logs the intro visit
        // again, as if the user had arrived there fresh.
        binding.lancingPen.includeToolbar.ivBack.setOnClickListener {
            WebEngage.FirstReadingIntroScreenVisit(1).let { webEngageEvent ->
                Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "first_reading_intro_screen_visit")
            binding.inMain.root.visibility = View.VISIBLE
            binding.lancingPen.root.visibility = View.GONE
            binding.inInsertGlucometer.root.visibility = View.GONE
            binding.insertStrip.root.visibility = View.GONE
            binding.inPickFingerBlood.root.visibility = View.GONE
            binding.processResultMonitor.root.visibility = View.VISIBLE
        }
        binding.inInsertGlucometer.includeToolbar.ivBack.setOnClickListener {
            WebEngage.LancingPenScreenVisit(1).let { webEngageEvent ->
                Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "lancing_pen_screen_visit")
            binding.inMain.root.visibility = View.GONE
            binding.lancingPen.root.visibility = View.VISIBLE
            binding.inInsertGlucometer.root.visibility = View.GONE
            binding.insertStrip.root.visibility = View.GONE
            binding.inPickFingerBlood.root.visibility = View.GONE
            binding.processResultMonitor.root.visibility = View.GONE
        }

        // Back on the strip and blood screens goes one step back through goToStep2 and goToStep3,
        // so currentStep stays in line with what is shown.
        binding.insertStrip.includeToolbar.ivBack.setOnClickListener {
            goToStep2()
        }
        binding.inPickFingerBlood.includeToolbar.ivBack.setOnClickListener {
            goToStep3()
        }
        submitButtonClick()

        // One callback object is shared by both sheets, so the dim overlay binding.bg follows
        // whichever sheet moves.
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The dimmed background appears while the sheet slides and goes only when the
                // sheet reaches STATE_COLLAPSED or STATE_HIDDEN.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.bg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
            }
        }
        // Both sheets are hideable so that closeAnyBottomSheet can take them fully off screen.
        bsStep1 = BottomSheetBehavior.from(binding.bsStep1.bottomModalSheet)
        bsStep1?.isHideable = true
        bsStep1!!.addBottomSheetCallback(bottomSheetCallback)

        bsStep2 = BottomSheetBehavior.from(binding.bsStep2.clMonitoringError)
        bsStep2?.isHideable = true
        bsStep2!!.addBottomSheetCallback(bottomSheetCallback)

        binding.bsStep1.doneTv.setOnClickListener {
            WebEngage.CallAssistancePopUpClick(1).let { webEngageEvent ->
                Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "call_assistance_pop_up_click")
            assistanceCall()
        }
        binding.bsStep1.ivCloseChangemeal.setOnClickListener {
            UtilsNew.closeAnyBottomSheet(bsStep1)
        }
        // Closing the insufficient-blood sheet (5) with the X also returns to step 2, the same
        // target its Next button reaches through errorNext.
        binding.bsStep2.ivCloseChangemeal.setOnClickListener {
            UtilsNew.closeAnyBottomSheet(bsStep2)
            if(bottomSheetStep==5){
                goToStep2()
            }
        }

        binding.bsStep2.tvGoSetting.setOnClickListener {
            goToSetting()
        }

        binding.bsStep2.tvErrorNext.setOnClickListener {
            errorNext()
        }

        if(App.readUserPrefsBoolean("bg_curv_count")){
            goToStep2()
        }
    }

    private fun setToolbar() {
        resetToolbar(binding.inMain.includeToolbar)
        binding.inMain.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.inMain.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.inMain.includeToolbar.ivCall.setOnClickListener {
            openHealthSupport()
        }

        resetToolbar(binding.lancingPen.includeToolbar)
        binding.lancingPen.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.lancingPen.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.lancingPen.includeToolbar.ivCall.setOnClickListener {
            openHealthSupport()
        }

        resetToolbar(binding.inInsertGlucometer.includeToolbar)
        binding.inInsertGlucometer.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.inInsertGlucometer.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.inInsertGlucometer.includeToolbar.ivCall.setOnClickListener {
            openHealthSupport()
        }

        resetToolbar(binding.insertStrip.includeToolbar)
        binding.insertStrip.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.insertStrip.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.insertStrip.includeToolbar.ivCall.setOnClickListener {
            openHealthSupport()
        }

        resetToolbar(binding.inPickFingerBlood.includeToolbar)
        binding.inPickFingerBlood.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.inPickFingerBlood.includeToolbar.ivCall.visibility = View.VISIBLE
        binding.inPickFingerBlood.includeToolbar.ivCall.setOnClickListener {
            openHealthSupport()
        }
    }

    /**
     * Asks for CALL_PHONE through Dexter; the call starts only when the permission is granted, and
     * a denial does nothing further.
     */
    private fun assistanceCall() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.CALL_PHONE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        val i = Intent(Intent.ACTION_CALL)
                        val phone = App.readUserPrefs("csphonenumber")
                        // Dials the stored support number from "csphonenumber" and falls back to
                        // the built-in number when that preference is empty.
                        if (!Utils.isEmptyString(phone)) i.data = Uri.parse("tel:$phone") else i.data = Uri.parse("tel:+910000000000")
                        startActivity(i)
                    }
                }

                // Cancelling the token ends the request at once, so no rationale is shown and
                // onPermissionsChecked is not retried.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    token.cancelPermissionRequest()
                }
            }).check()
    }

    /**
     * Fills the intro list with five fixed kit items. The intro visit is logged here only for
     * users without "bg_curv_count", the ones who actually see the intro.
     */
    private fun setBeatoKitScreen() {
        val isMonitoringScreen = App.readUserPrefsBoolean("bg_curv_count")
        if(!isMonitoringScreen){
            WebEngage.FirstReadingIntroScreenVisit(1).let { webEngageEvent ->
                Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "first_reading_intro_screen_visit")
        }
        binding.inMain.rvBeatoKit.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.inMain.rvBeatoKit.isNestedScrollingEnabled = false

        val beatoKitList: MutableList<BeatoKitModel> = ArrayList()
        beatoKitList.add(BeatoKitModel(R.drawable.ic_curv_sku, "BeatO CURV Glucometer"))
        beatoKitList.add(BeatoKitModel(R.drawable.ic_curv_stripsku, "Test strips"))
        beatoKitList.add(BeatoKitModel(R.drawable.ic_lancetssku, "Lancets"))
        beatoKitList.add(BeatoKitModel(R.drawable.ic_lancetpen, "Lancing Pen"))
        beatoKitList.add(BeatoKitModel(R.drawable.ic_connectorsku, "Connector (Optional)"))

        // The adapter reads from the local beatoKitList, so the item count is fixed at five; a
        // binding or index failure for a row is caught and logged, leaving that row unfilled.
        binding.inMain.rvBeatoKit.adapter =
            object : BaseAdapter() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder {
                    val binding = ItemMonitorOnboardingBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return BaseViewHolder(binding)
                }

                override fun getItemCount(): Int {
                    return beatoKitList.size
                }

                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    try {
                        // The position is read from the holder, not from the position argument;
                        // with five static items the two agree.
                        val pos = holder.absoluteAdapterPosition
                        val b = holder.binding as ItemMonitorOnboardingBinding
                        b.ivKit.setImageResource(beatoKitList[pos].image)
                        b.tvKitDesc.text =  beatoKitList[pos].text
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * While the last countdown ended in an error (isInsufficient), the service is left stopped;
     * errorNext for variant 5 restarts it.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!isInsufficient) {
                startService(UsbService::class.java, usbConnection)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the service only when UsbService.SERVICE_CONNECTED is false, but always binds.
     * BIND_AUTO_CREATE lets the bind create the service if it is not running, and usbConnection
     * then receives the binder.
     */
    private fun startService(service: Class<*>, serviceConnection: ServiceConnection) {
        if (!UsbService.SERVICE_CONNECTED) {
            val startService = Intent(this, service)
            startService(startService)
        }
        val bindingIntent = Intent(this, service)
        bindService(bindingIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * The service is stopped and unbound on every pause and bound again in onResume. unbindService
     * throws IllegalArgumentException when not bound, for example after the timer already
     * unbound; the catch absorbs that.
     */
    override fun onPause() {
        super.onPause()
        try {
            stopService(Intent(this, UsbService::class.java))
            unbindService(usbConnection)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("unbindService", e.toString())
        }
    }

    /**
     * Next on the intro sets step 1 and shows the lancing pen screen, then logs both the click and
     * the lancing pen visit.
     */
    private fun submitButtonClick(){
        binding.inMain.root.findViewById<TextView>(R.id.tv_step1_submit).setOnClickListener {
            WebEngage.NextFirstReadingIntroScreenClick(1).let { webEngageEvent ->
                Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_first_reading_intro_screen_click")
            currentStep = 1
            binding.inMain.root.visibility = View.GONE
            binding.lancingPen.root.visibility = View.VISIBLE
            binding.inInsertGlucometer.root.visibility = View.GONE
            binding.insertStrip.root.visibility = View.GONE
            binding.inPickFingerBlood.root.visibility = View.GONE
            binding.processResultMonitor.root.visibility = View.VISIBLE
            WebEngage.LancingPenScreenVisit(1).let { webEngageEvent ->
                Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "lancing_pen_screen_visit")
        }
    }

    /**
     * Dispatches clicks from the step layouts. Each cardView3 opens a help sheet: bsStep1 on most
     * screens, the error sheet bsStep2 on insert glucometer. Each submit button validates the
     * hardware state before moving on.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.lancingPen.cardView3.id -> {
                UtilsNew.openAnyBottomSheet(bsStep1)
                WebEngage.AssistancePopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "assistance_pop_up_visit")

            }
            binding.lancingPen.tvStep1Submit.id -> {
                WebEngage.NextLancingPenScreenClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_lancing_pen_screen_click")
                goToStep2()
            }
            binding.inInsertGlucometer.cardView3.id -> {
                WebEngage.OtgErrorPopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "otg_error_pop_up_visit")
                UtilsNew.openAnyBottomSheet(bsStep2)
            }
            binding.inInsertGlucometer.tvStep2Submit.id -> {
                WebEngage.NextInsertGlucoScreenClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_insert_gluco_screen_click")
                validateCurvInsertion()
            }
            binding.insertStrip.cardView3.id -> {
                UtilsNew.openAnyBottomSheet(bsStep1)
            }
            binding.insertStrip.tvStep3Submit.id -> {
                WebEngage.NextInsertStripScreenClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}


                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_insert_strip_screen_click")
                validateStripInsertion()
            }
            binding.inPickFingerBlood.cardView3.id -> {
                UtilsNew.openAnyBottomSheet(bsStep1)
            }
        }
    }

    /**
     * Handles Next on the error sheet for whichever variant bottomSheetStep says is showing.
     * Variants 6 and 5 close the sheet; variants 2, 3 and 4 re-run the matching validation, which
     * itself closes or replaces the sheet.
     */
    fun errorNext() {
        when (bottomSheetStep) {
            6 -> {
                WebEngage.NextFaultyStripErrorPopUpClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_faulty_strip_error_pop_up_click")
                UtilsNew.closeAnyBottomSheet(bsStep2)
            }
            // Starts and binds the service again, which the timer stopped, and returns to step 2
            // so the glucometer can be reinserted. The close and the events below run even if
            // binding throws.
            5 -> {
                try {
                    isInsufficient = false
                    startService(UsbService::class.java, usbConnection)
                    goToStep2()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                WebEngage.NextBloodErrorPopUpClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_blood_error_pop_up_click")
                UtilsNew.closeAnyBottomSheet(bsStep2)
            }
            // For variant 4, isBackToBack was cleared when the sheet opened, so
            // validateStripInsertion finds the sheet open and only closes it without checking the
            // strip.
            4 -> {
                WebEngage.NextDeviceErrorPopUpClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_device_error_pop_up_click")
                validateStripInsertion()
            }
            // Marks a retry so validateStripInsertion checks the strip despite the open sheet; if
            // it is still missing, the sheet is replaced by variant 4.
            3 -> {
                WebEngage.NextStripErrorPopUpClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_strip_error_pop_up_click")
                isBackToBack = true
                validateStripInsertion()
            }
            // Re-checks the glucometer: if it is inserted, the user moves to step 3; if not, and
            // the sheet is still open, only a toast is shown and the sheet stays.
            2 -> {
                WebEngage.NextOtgErrorPopUpClick(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "next_otg_error_pop_up_click")
                validateCurvInsertion()
            }
        }
    }

    private fun openHealthSupport() {
        startActivity(Intent(context, HelpSupportActivity::class.java))
    }

    /**
     * Three outcomes: glucometer present gives step 3; absent with the error sheet open gives a
     * toast only, so the sheet is not reopened; absent with the sheet closed opens the OTG sheet
     * (2).
     */
    private fun validateCurvInsertion() {
        if (bgCurvModel.curvInserted) {
            UtilsNew.closeAnyBottomSheet(bsStep2)
            goToStep3()
        } else if (UtilsNew.isBottomSheetOpen(bsStep2)) {
            App.showToast(context, "Check the OTG connection or Insert glucometer press next.")
        } else {
            setBottomSheetContent(2)
        }
    }

    /**
     * An open error sheet without the retry flag is simply closed. Otherwise an inserted strip
     * leads to step 4, a faulty strip only closes the sheet, and a missing strip opens variant 3
     * on the first try or variant 4 on a retry.
     */
    private fun validateStripInsertion() {
        if (UtilsNew.isBottomSheetOpen(bsStep2) && !isBackToBack) {
            UtilsNew.closeAnyBottomSheet(bsStep2)
        } else {
            if (bgCurvModel.stripInserted) {
                UtilsNew.closeAnyBottomSheet(bsStep2)
                goToStep4()
            } else if (bgCurvModel.faulty) {
                UtilsNew.closeAnyBottomSheet(bsStep2)
            } else {
                App.showToast(context, "Insert strip press next.")
                UtilsNew.closeAnyBottomSheet(bsStep2)
                if (isBackToBack) {
                    setBottomSheetContent(4)
                } else {
                    setBottomSheetContent(3)
                }
            }
        }
    }

    /**
     * Each goToStepN logs the screen visit, sets currentStep and leaves only its own layout
     * visible; the listener relies on currentStep matching the visible screen.
     */
    private fun goToStep2() {
        WebEngage.InsertGlucoScreenVisit(1).let { webEngageEvent ->
            Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
        addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "insert_gluco_screen_visit")
        currentStep = 2
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.VISIBLE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.processResultMonitor.includeToolbar.ivBack.visibility = View.VISIBLE
    }

    private fun goToStep3() {
        WebEngage.InsertStripScreenVisit(1).let { webEngageEvent ->
            Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

        addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "insert_strip_screen_visit")
        currentStep = 3
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.VISIBLE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.processResultMonitor.root.visibility = View.GONE
        binding.processResultMonitor.includeToolbar.ivBack.visibility = View.VISIBLE
    }

    private fun goToStep4() {
        WebEngage.ApplyBloodScreenVisit(1).let { webEngageEvent ->
            Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}

        addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "apply_blood_screen_visit")
        currentStep = 4
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.VISIBLE
        binding.processResultMonitor.includeToolbar.ivBack.visibility = View.VISIBLE
        binding.processResultMonitor.root.visibility = View.GONE
    }

    /**
     * Reached from MESSAGE_SAMPLE_PLACED 500 ms after blood is detected. Back is hidden on the
     * timer screen, so only the system back can leave during the countdown.
     */
    private fun goToStep5() {
        WebEngage.TimerScreenVisit(1).let { webEngageEvent ->
            Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
        addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "timer_screen_visit")
        currentStep = 5;
        binding.inMain.root.visibility = View.GONE
        binding.lancingPen.root.visibility = View.GONE
        binding.inInsertGlucometer.root.visibility = View.GONE
        binding.insertStrip.root.visibility = View.GONE
        binding.inPickFingerBlood.root.visibility = View.GONE
        binding.processResultMonitor.includeToolbar.ivBack.visibility = View.GONE
        binding.processResultMonitor.root.visibility = View.VISIBLE

        // Both sheets are closed so that no error or help sheet covers the countdown.
        UtilsNew.closeAnyBottomSheet(bsStep1)
        UtilsNew.closeAnyBottomSheet(bsStep2)
        // countdown shown while the reading is processed
        var i = 10
        binding.processResultMonitor.textView5.text = "${i}s"

        // Runs for 10 s with a tick each second. The label counts down from 10 by decrementing i
        // on every tick, not from millisUntilFinished, so it shows the number of ticks rather than
        // the exact time left. A second blood message starts it again, so the earlier one is
        // cancelled first and only one reading is saved.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                i--
                binding.processResultMonitor.textView5.text = "${i}s"
            }

            override fun onFinish() {
                if (bgCurvModel.isError) {
                    // While isInsufficient is true, onResume neither starts nor binds UsbService.
                    // Next on the error sheet, MESSAGE_USB_READY, MESSAGE_STRIP_INSERTED and
                    // MESSAGE_INSERT_TEST_STRIP clear it again.
                    isInsufficient = true
                    try {
                        stopService(Intent(this@CurvActivity, UsbService::class.java))
                        unbindService(usbConnection)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // On an error the stream ADC samples are saved, with isStreamADC true, before
                    // the insufficient-blood sheet opens, so the failed attempt is still recorded.
                    saveAdcOffline(true)
                    setBottomSheetContent(5)
                } else {
                    offlineSugar()
                }
            }
        }

        mCountDownTimer?.start()
        binding.processResultMonitor.progressBar.playAnimation()

    }

    private fun goToSetting() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    /**
     * Rewrites the shared error sheet for the given variant and records it in bottomSheetStep. Any
     * other step value changes nothing but still plays the animation and opens the sheet.
     */
    internal fun setBottomSheetContent(step: Int) {
        when (step) {
            6 -> {
                bottomSheetStep = 6
                WebEngage.FaultyStripErrorPopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "faulty_strip_error_pop_up_visit")
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.used_strip)
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Faulty Strip"
                binding.bsStep2.tvErrorDescription.text = "Used strip, please insert new strips";
                isFaulty = true // if faulty strip error occured then this varibale is true
            }
            5 -> {
                bottomSheetStep = 5
                WebEngage.BloodErrorPopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "blood_error_pop_up_visit")
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.insufficent_blood)
                binding.bsStep2.tvErrorTitle.text = "Insufficient blood error"
                binding.bsStep2.tvErrorDescription.text =
                    "Error in getting your reading. Please reinsert the Glucometer and take reading again."
            }
            4 -> {
                bottomSheetStep = 4
                isBackToBack = false
                WebEngage.DeviceErrorPopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "device_error_pop_up_visit")
                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Strip Not Detected"
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.insert_curv_right)
                binding.bsStep2.tvErrorDescription.text =
                    "If you have inserted the strips properly, please ensure that you have connected the glucometer with the label 'Curv' facing upwards. If not, please remove the strips and glucometer, and try again."

            }
            3 -> {
                bottomSheetStep = 3
                WebEngage.StripErrorPopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "strip_error_pop_up_visit")

                binding.bsStep2.tvGoSetting.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.GONE
                binding.bsStep2.tvErrorTitle.text = "Strip Not Detected"
                binding.bsStep2.ivImageError.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.insert_right_side_of_strip)
                binding.bsStep2.tvErrorDescription.text =
                    "Please ensure that you have fully inserted the test strip into the glucometer. If you have already done so, click 'Next' to proceed."
            }
            2 -> {
                bottomSheetStep = 2
                WebEngage.OtgErrorPopUpVisit(1).let { webEngageEvent ->
                    Utils.trackEventWebEngage(webEngageEvent.eventName, webEngageEvent.attributes)}
                addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "otg_error_pop_up_visit")
                binding.bsStep2.tvGoSetting.visibility = View.VISIBLE
                binding.bsStep2.ivImageError.setAnimation(R.raw.otg)
                binding.bsStep2.ivImageError.visibility = View.GONE
                binding.bsStep2.tvSubDescription.visibility = View.VISIBLE
                binding.bsStep2.tvErrorTitle.text = "Glucometer Not Detected"
                binding.bsStep2.tvErrorDescription.text =
                    "Have you inserted your glucometer? If yes, follow the steps below:"
                binding.bsStep2.tvSubDescription.text =
                    """
                        • Click on the Go to settings option provided below.
                        • Click on OTG or search for OTG in your phone settings.
                        • Click on the OTG option to switch it on.
                        • Come back to the BeatO App to take a reading.
                        In case you face any further issues, re-insert your glucometer.
                        """.trimIndent()
            }
        }

        // The sheet opens 500 ms after the content is set, through the main looper; a close issued
        // within that window does not stop it from opening.
        binding.bsStep2.ivImageError.playAnimation()
        Handler(Looper.getMainLooper()).postDelayed({
            UtilsNew.openAnyBottomSheet(bsStep2)
        }, 500)
    }

    /**
     * The first back press closes whichever sheet is open, bsStep1 before bsStep2. Only with both
     * closed does it stop and unbind the service and leave, going to HomeActivity unless
     * "isManual" is set.
     */
    override fun onBackPressed() {
        when {
            UtilsNew.isBottomSheetOpen(bsStep1) -> {
                UtilsNew.closeAnyBottomSheet(bsStep1)
            }
            UtilsNew.isBottomSheetOpen(bsStep2) -> {
                UtilsNew.closeAnyBottomSheet(bsStep2)
            }
            else -> {
                // unbindService throws IllegalArgumentException when not bound, for example after
                // the timer unbound on an error; the catch absorbs it so navigation still runs.
                try {
                    stopService(Intent(this, UsbService::class.java))
                    unbindService(usbConnection)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("unbindService", e.toString())
                }

                if (!intent.getBooleanExtra("isManual", false)) {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Refreshes the outdoor temperature stored in "temperature_key" from the device location and
     * the weather service. Called on every MESSAGE_STRIP_INSERTED and again after location
     * permission is granted.
     */
    fun setTemperature() {
        try {
            val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
            val currentTime = Date()
            val previousTimeString =
                App.readUserPrefs("last_updated_temp_key")
            var previousTime: Date? = null
            if (!previousTimeString.isNullOrEmpty()) {
                try {
                    previousTime = sdf.parse(previousTimeString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            var timeDiffer = 0
            // minutes since the last temperature update
            if (previousTime != null) timeDiffer = ((currentTime.time - previousTime.time) / (1000 * 60)).toInt()
            // Refreshes when the last update is more than 30 minutes old or the stored temperature
            // is "0". Example: an update saved 45 minutes ago gives 45, which is over 30, so it
            // refreshes; one saved 20 minutes ago is skipped. With no valid saved time the
            // difference stays 0, and only a stored "0" triggers the refresh.
            if (timeDiffer>30 || App.readUserPrefs("temperature_key")
                .equals("0", ignoreCase = true)
            ) {
                // Without fine or coarse location permission, the request is made and this call
                // ends; onRequestPermissionsResult calls setTemperature again after a grant.
                locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    App.logFireBaseEvent("App_LocationPermissionAsked")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        REQUEST_LOCATION
                    )
                } else {
                    // With the GPS provider off, the settings prompt is shown instead of
                    // requesting updates.
                    if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        OnGPS()
                    } else {
                        // The same listener is registered for network and GPS, and it removes
                        // itself on the first fix. Normally only one weather lookup follows,
                        // though a second provider fix can arrive before removal takes effect.
                        val locationListener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                latitude = location.latitude
                                longitude = location.longitude
                                locationManager?.removeUpdates(this)
                                openWeatherMapHelper?.getCurrentWeatherByGeoCoordinates(
                                    latitude,
                                    longitude,
                                    object : CurrentWeatherCallback {
                                        override fun onSuccess(currentWeather: CurrentWeather) {
                                            // toInt drops the fraction, so 27.8 °C is stored as
                                            // "27". The update time is written alongside it for
                                            // the 30-minute check, and the coordinates and
                                            // temperature are posted as a "temperature" record.
                                            val temperature = currentWeather.main.temp.toInt()
                                            App.writeUserPrefs("temperature_key", temperature.toString())
                                            App.writeUserPrefs("last_updated_temp_key", sdf.format(Date()))
                                            callLocationDataSetApi(longitude, latitude, temperature)
                                        }

                                        override fun onFailure(throwable: Throwable) {
                                            throwable.printStackTrace()
                                        }
                                    })
                            }
                        }
                        locationManager!!.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            java.lang.Long.MIN_VALUE,
                            java.lang.Float.MIN_NORMAL,
                            locationListener
                        )
                        locationManager!!.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            java.lang.Long.MIN_VALUE,
                            java.lang.Float.MIN_NORMAL,
                            locationListener
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun OnGPS() {
        try {
            mGpsAlertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mGpsAlertDialog?.setContentView(R.layout.dialog_bg_discription)
            mGpsAlertDialog?.setCanceledOnTouchOutside(true)
            mGpsAlertDialog?.window?.attributes?.windowAnimations = R.style.Dialog_No_Border
            if (!mGpsAlertDialog?.isShowing!!) {
                mGpsAlertDialog?.show()
            }
            mGpsAlertDialog!!.findViewById<TextView>(R.id.tv_bg_title).visibility = View.GONE
            mGpsAlertDialog!!.findViewById<TextView>(R.id.tv_bg_discription).text = Html.fromHtml(
                "Enable GPS location from setting"
            )

            val ok = mGpsAlertDialog!!.findViewById<LinearLayout>(R.id.ll_ok)
            ok.setOnClickListener {
                mGpsAlertDialog?.dismiss()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class BeatoKitModel(val image: Int, val text: String)

    /**
     * Sends coordinates and temperature through LocationDataSetApi under the type "temperature";
     * the response goes to CallLocationDataSetApiListener.
     */
    internal fun callLocationDataSetApi(longitude : Double, latitude : Double, temperature : Int) {
        LocationDataSetApi(CallLocationDataSetApiListener())
            .postLocationData(longitude, latitude, temperature, "temperature")
    }

    /*
    ===============================================================================================
    ======================================= Bg Curv Android  ======================================
    ===============================================================================================
     */


    internal fun offlineSugar() {
        // Saves a successful reading to Realm, stores the matching ADC row and opens the result
        // screen, finishing this activity. Runs only from the timer's onFinish when
        // BgCurvModel.isError is false.
        if(realm.isClosed){
            realm = Realm.getInstance(App.config)
        }
        val model = SaveSugarModel()
        // New ids are one above the current maximum, and 1 for an empty table. Example: a largest
        // id of 7 gives 8.
        val maxId = realm.where(SaveSugarModel::class.java).max("id")
        model.id = if (maxId == null) 1 else maxId.toLong() + 1

        model.userid = App.getCurrentUserId()
        model.readingTime = bgCurvModel.readingTime
        model.readingType = bgCurvModel.readingType
        model.reading = bgCurvModel.mGlucoseValue
        model.units = "mg/dL"
        model.readingDevice = "CURVE_GLUCOMETER"
        model.deviceNumber = bgCurvModel.deviceId
        // appTime is in epoch seconds. entryDate is rebuilt from it in milliseconds, so a time of
        // 1000 s becomes 1,000,000 ms.
        model.appTime = Date().time/1000
        model.entryDate = UtilsNew.longToDate(model.appTime!!*1000)
        model.onlineSynced = false

        // foreignKey must be set before saveAdcOffline(false), which copies it into the ADC row's
        // appTime; that shared value ties the ADC row to this reading.
        bgCurvModel.foreignKey = model.appTime!!

        realm.executeTransaction { r -> r.copyToRealm(model) }

        Log.e("curv_testing", "" + model.appTime)
        Log.e("curv_testing", "" + model.entryDate)

        // The reading is already committed in the transaction above when the ADC row is queued, so
        // the ADC write finishing later does not affect the reading.
        saveAdcOffline(false)

        // Builds the object the result screen displays. The range label comes from
        // App.getBloodRangeSugarReading for this reading and reading type, and the time is passed
        // in milliseconds.
        val readingModelNew = App.getReadingModelNew(
            0, model.reading.toString(), model.readingTime,
            App.getBloodRangeSugarReading(model.reading!!, model.readingType),
            "", App.getCurrentUserId().toString(), App.getUserName(), false,0, model.appTime!!*1000,
            model.entryDate, model.readingType, "CURVE_GLUCOMETER",
            model.deviceNumber, "mg/dL")

        // finish removes this screen, so back from the result screen does not return to the timer.
        val intent = Intent(this, MonitorResultActivity::class.java)
        intent.putExtra("readingdetails", readingModelNew as Serializable)
        intent.putExtra("isFrom", "curv")
        intent.putExtra("uuid", sessionUUID)
        startActivity(intent)
        finish()
    }

    /**
     * Stores one ADC record. With isStreamADC true, as after an insufficient-blood result, it
     * stores the streamed samples with readingId 0 and the current time. With false, as after a
     * good reading, it stores the DeviceADC string with the reading's appTime as its link.
     */
    internal fun saveAdcOffline(isStreamADC: Boolean) {
        if(realm.isClosed){
            realm = Realm.getInstance(App.config)
        }
        val adcModel = ADCModel()

        // The id is read on the activity's Realm instance while the row is written later on a
        // separate asynchronous instance, so the next id is known before the write lands.
        val maxId = realm.where(ADCModel::class.java).max("id")
        val idValue = if (maxId == null) 1 else maxId.toInt() + 1

        // streamAdc is turned into a string here, before the clear below empties the list, so the
        // saved text still holds the samples.
        if (isStreamADC) {
            adcModel.readingId = 0
            adcModel.adc = bgCurvModel.streamAdc.toString()
            adcModel.appTime = Date().time / 1000
        } else {
            adcModel.adc = bgCurvModel.adc
            adcModel.appTime = bgCurvModel.foreignKey
        }
        adcModel.id = idValue.toLong()
        adcModel.ybc = bgCurvModel.ybc
        adcModel.glucovalue = bgCurvModel.mGlucoseValue
        adcModel.temperaturevalue = bgCurvModel.temperaturevalue
        adcModel.deviceid = bgCurvModel.deviceId
        adcModel.vid = bgCurvModel.vid
        adcModel.pid = bgCurvModel.pid
        adcModel.mYbc = bgCurvModel.mYbc
        adcModel.mGlucoValue = bgCurvModel.mGlucoseValue
        adcModel.onlineSynced = false

        // Temperatures from 1 up to 21 get a correction of 28 minus the temperature; all others
        // get 0. Examples: 20 gives 8, 1 gives 27, and 22 or 0 give 0. temperaturevalue must be
        // non-null here or the !! throws.
        adcModel.tc = if (adcModel.temperaturevalue!! >= 1 && adcModel.temperaturevalue!! < 22) {
            28 - adcModel.temperaturevalue!!
        } else {
            0
        }

        // The write runs on its own Realm instance obtained asynchronously and closed in finally,
        // so it does not use the activity's instance that onDestroy closes.
        Realm.getInstanceAsync(App.config, object : Realm.Callback() {
            override fun onSuccess(realm: Realm) {
                try {
                    realm.executeTransaction { it.copyToRealm(adcModel) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    realm.close()
                }
            }
        })

        // Clearing the list after every save keeps the next attempt's stream from mixing with this
        // one's samples.
        bgCurvModel.streamAdc?.clear()

        // Stream ADC data also goes to AdcApi right after saving, but only for a failed attempt.
        if (isStreamADC) AdcApi().callStreamAdc()
    }

    /**
     * Links the bound UsbService to mHandler. Until onServiceConnected runs, usbService is null
     * and the ?. calls in the handler do nothing.
     */
    private val usbConnection = object : ServiceConnection {
        // Routes the service's messages to mHandler, copies the current device VID and PID into
        // the model, saves the PID in "devicePID_key" and sends a wake-up so the meter starts
        // reporting.
        override fun onServiceConnected(arg0: ComponentName, arg1: IBinder) {
            Log.d("curv_testing", "onServiceConnected")
            usbService = (arg1 as UsbService.UsbBinder).getService()
            usbService?.setHandler(mHandler)
            bgCurvModel.vid = UsbService.deviceVID
            bgCurvModel.pid = UsbService.devicePID

            App.writeUserPrefs("devicePID_key", bgCurvModel.pid.toString())
            usbService?.sendWakeUp()
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            Log.d("curv_testing", "onServiceDisconnected")
            usbService = null
        }
    }

    /**
     * Receives every UsbService message on the main thread and turns it into BgCurvModel state,
     * analytics events and step changes. The wake-up replies keep the meter talking after idle,
     * error or sleep messages.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // These maps are reused for all messages, so "Strip Status" or "Blood Level" is
        // overwritten each time and earlier keys stay in the map.
        var attributesStrips: MutableMap<String, Any> = HashMap()
        var attributesBlood: MutableMap<String, Any> = HashMap()

        override fun handleMessage(msg: Message) {
            // Every message code is logged through BGCurveLogs before it is handled, including the
            // codes that only write a log line.
            BGCurveLogs().setAttributesLog(msg.what)
            when (msg.what) {
                // A ready USB device marks the glucometer as inserted and clears isInsufficient,
                // so the next onResume binds the service again.
                UsbService.MESSAGE_USB_READY -> {

                    Log.e("curv_testing", "MESSAGE_USB_READY")
                    isInsufficient = false
                    bgCurvModel.curvInserted = true
                    // A meter plugged in after the service connected is known only now.
                    bgCurvModel.vid = UsbService.deviceVID
                    bgCurvModel.pid = UsbService.devicePID
                    // A zero delay posts the wake-up to the end of the main queue, so it runs
                    // after this message has been fully handled.
                    Handler(Looper.getMainLooper()).postDelayed({ try {
                        usbService?.sendWakeUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } }, 0)

                }
                UsbService.MESSAGE_NO_USB ->
                    Log.e("curv_testing", "MESSAGE_NO_USB")
                UsbService.MESSAGE_USB_DISCONNECTED -> {
                    Log.e("curv_testing", "MESSAGE_USB_DISCONNECTED")
                    bgCurvModel.curvInserted = false
                }
                // ybc keeps the raw device value, and mGlucoseValue holds that value after
                // App.updateReadingWithTemperature. For the VID/PID pair handled first in
                // MESSAGE_PROCESS_FINISHED, this is the value that ends up in the range check.
                UsbService.MESSAGE_GLUCO_VALUE -> {
                    Log.e("curv_testing", "MESSAGE_GLUCO_VALUE")
                    val rawReading = Integer.parseInt(msg.obj.toString())
                    bgCurvModel.ybc = rawReading
                    bgCurvModel.mGlucoseValue = App.updateReadingWithTemperature(rawReading)
                    Log.e("curv_testing", "" + bgCurvModel.mGlucoseValue)
                }
                UsbService.MESSAGE_DEVICE_ID -> {
                    Log.e("curv_testing", "MESSAGE_DEVICE_ID")
                    bgCurvModel.deviceId = msg.obj.toString()
                    Utils.setAttributeWebEngage("glucodevicenumber", msg.obj.toString())
                }
                UsbService.MESSAGE_DEVICE_INFO -> {
                    Log.e("curv_testing", "MESSAGE_DEVICE_INFO")
                    bgCurvModel.deviceId = (msg.obj as DeviceInfo).deviceNumber

                }
                UsbService.MESSAGE_VALUE_ERROR ->
                    Log.e("curv_testing", "MESSAGE_VALUE_ERROR")
                UsbService.MESSAGE_CHECKSUM_ERROR ->
                    Log.e("curv_testing", "MESSAGE_CHECKSUM_ERROR")
                UsbService.MESSAGE_SAMPLE_NOT_PLACED -> {
                    Log.e("curv_testing", "MESSAGE_SAMPLE_NOT_PLACED")
                    Handler(Looper.getMainLooper()).postDelayed({ try {
                        usbService?.sendWakeUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } }, 0)
                }
                // Marks the strip as missing and wakes the meter so it keeps reporting. The
                // listener's onStripInserted then decides whether the screen moves back to step 3.
                UsbService.MESSAGE_STRIP_NOT_INSERTED -> {
                    Log.e("curv_testing", "MESSAGE_STRIP_NOT_INSERTED")
                    Handler(Looper.getMainLooper()).postDelayed({ try {
                        usbService?.sendWakeUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } }, 0)
                    attributesStrips["Strip Status"] = "Not Detected"
                    Utils.trackEventWebEngage("Strip Detected", attributesStrips)

                    bgCurvModel.stripInserted = false
                }
                // Clearing streamAdc drops the samples of the failed strip. The flags below say
                // the meter is present but the strip is bad, which can open the faulty-strip sheet
                // through onFaultyStrip.
                UsbService.MESSAGE_FAULTY_STRIP -> {
                    if (bgCurvModel.streamAdc != null) bgCurvModel.streamAdc?.clear()
                    Log.e("curv_testing", "MESSAGE_FAULTY_STRIP")
                    Handler(Looper.getMainLooper()).postDelayed({ try {
                        usbService?.sendWakeUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } }, 0)

                    attributesStrips["Strip Status"] = "Damaged"
                    Utils.trackEventWebEngage("Strip Status", attributesStrips)

                    bgCurvModel.faulty = true
                    bgCurvModel.stripInserted = false
                    bgCurvModel.curvInserted = true
                }
                // After a sleep message, the wake-up is sent 300 ms later instead of immediately.
                UsbService.MESSAGE_SLEEP -> {
                    Log.e("curv_testing", "MESSAGE_SLEEP")
                    Handler(Looper.getMainLooper()).postDelayed({ try {
                        usbService?.sendWakeUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } }, 300)
                }
                // Decides whether the finished measurement is usable by setting
                // bgCurvModel.isError, which the countdown reads in onFinish. Readings below 40 or
                // above 600 are errors: 39 and 601 fail, while 40 and 600 pass.
                UsbService.MESSAGE_PROCESS_FINISHED -> {
                    Log.e("curv_testing", "MESSAGE_PROCESS_FINISHED")

                    // For these vid/pid pairs, the glucose value set by MESSAGE_GLUCO_VALUE is
                    // kept. The average is not recomputed; bgCurvModel.error is set from the
                    // 40..600 range as in the other branch.
                    if(bgCurvModel.vid==4292 && (bgCurvModel.pid==60000 || bgCurvModel.pid==36019)){
                        if (bgCurvModel.mGlucoseValue < 40) {
                            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "blood_error_pop_up_visit_LT40")
                            bgCurvModel.isError = true
                            LogApi().LogEvent("AppScreen_CURV_GlucoseValueLT40", "${bgCurvModel.streamAdc?.size}")
                            // Log Insuffcient Blood status in case of <40
                            attributesBlood["Blood Level"] = "Insufficient Blood LT40"
                            attributesBlood["Device Type"] = "CURV"
                            Utils.trackEventWebEngage("Blood Detected", attributesBlood)
                            App.logFireBaseEvent("Monitor_Curv_InsufficientBlood")
                            App.logAppEvents("Monitor_Curv_InsufficientBlood")
                        } else if (bgCurvModel.mGlucoseValue > 600) {
                            // Log Insuffcient Blood status in case of >600
                            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "blood_error_pop_up_visit_GT600")
                            bgCurvModel.isError = true
                            LogApi().LogEvent("AppScreen_CURV_GlucoseValueGT600", "${bgCurvModel.streamAdc?.size}")
                            attributesBlood["Blood Level"] = "Insufficient Blood GT600"
                            attributesBlood["Device Type"] = "CURV"
                            Utils.trackEventWebEngage("Blood Detected", attributesBlood)
                        } else {
                            bgCurvModel.isError = false
                            App.logFireBaseEvent("Monitor_Curv_Success")
                            App.logAppEvents("Monitor_Curv_Success")
                        }
                    }
                    else {
                        // The model's computed fields are reset first, so a failure while parsing
                        // below leaves mGlucoseValue at 0 rather than the previous reading.
                        bgCurvModel.mAdc_x = 0
                        bgCurvModel.mAvgADC = 0f
                        bgCurvModel.mYbc = 0
                        bgCurvModel.mGlucoseValue = 0

                        // Turns the DeviceADC text into a string array. Example: "[12, 15, 9]"
                        // becomes "12, 15, 9" and then ["12", "15", "9"]; dropLastWhile removes
                        // empty trailing entries.
                        bgCurvModel.mTempAdc = bgCurvModel.adc.replace("[", "")
                        bgCurvModel.mTempAdc = bgCurvModel.mTempAdc.replace("]", "")
                        // The array must hold at least 5000 integer entries, because the loop
                        // below reads indices 4500 through 4999.
                        bgCurvModel.mAdc = bgCurvModel.mTempAdc.split(", ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                        // sum of the ADC samples 4500..4999
                        for (i in 4500 until 5000) {
                            bgCurvModel.mAdc_x = bgCurvModel.mAdc_x + Integer.parseInt(bgCurvModel.mAdc[i])
                        }

                        // Averages the 500 summed samples; a sum of 1,000,000 gives 2000.0. The
                        // average is then mapped linearly by mM and mC, truncated to an Int and
                        // passed through the temperature correction.
                        bgCurvModel.mAvgADC = (bgCurvModel.mAdc_x / 500).toFloat()
                        bgCurvModel.mYbc = (bgCurvModel.mM * bgCurvModel.mAvgADC + bgCurvModel.mC).toInt()
                        bgCurvModel.mGlucoseValue = App.updateReadingWithTemperature(Integer.parseInt(bgCurvModel.mYbc.toString()))

                        // The low and high branches record the same error events as the other
                        // device branch, plus the "Insuffcient Blood Screen" analytics with a
                        // visit count of 0.
                        if (bgCurvModel.mGlucoseValue < 40) {
                            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "blood_error_pop_up_visit_LT40")
                            bgCurvModel.isError = true

                            val analytics: MutableMap<String, Any> = HashMap()

                            analytics["user_type"] = App.readUserPrefs("userTypeDevice")
                            analytics["visit_count"] = 0

                            Utils.setWebAnalytics("Insuffcient Blood Screen", analytics)
                            LogApi().LogEvent("AppScreen_CURV_GlucoseValueLT40", "${bgCurvModel.streamAdc?.size}")

                            // Log Insuffcient Blood status in case of <40
                            attributesBlood["Blood Level"] = "Insufficient Blood LT40"
                            attributesBlood["Device Type"] = "CURV"
                            Utils.trackEventWebEngage("Blood Detected", attributesBlood)
                            App.logFireBaseEvent("Monitor_Curv_InsufficientBlood")
                            App.logAppEvents("Monitor_Curv_InsufficientBlood")
                        } else if (bgCurvModel.mGlucoseValue > 600) {
                            addEventsToDb(sessionUUID, System.currentTimeMillis().toString(), "blood_error_pop_up_visit_GT600")
                            bgCurvModel.isError = true
                            LogApi().LogEvent("AppScreen_CURV_GlucoseValueGT600", "${bgCurvModel.streamAdc?.size}")

                            val analytics: MutableMap<String, Any> = HashMap()
                            analytics["user_type"] = App.readUserPrefs("userTypeDevice")
                            analytics["visit_count"] = 0

                            Utils.setWebAnalytics("Insuffcient Blood Screen", analytics)

                            // Log Insuffcient Blood status in case of >600
                            attributesBlood["Blood Level"] = "Insufficient Blood GT600"
                            attributesBlood["Device Type"] = "CURV"

                            Utils.trackEventWebEngage("Blood Detected", attributesBlood)

                            App.logFireBaseEvent("Monitor_Curv_InsufficientBlood")
                            App.logAppEvents("Monitor_Curv_InsufficientBlood")
                        } else {
                            Log.e("curv_testing", "final "+bgCurvModel.mGlucoseValue)
                            bgCurvModel.isError = false
                            App.logFireBaseEvent("Monitor_Curv_Success")
                            App.logAppEvents("Monitor_Curv_Success")
                        }
                    }
                }
                // Records when the strip went in, for the damaged-strip timing check in
                // MESSAGE_SAMPLE_PLACED, and sets the model flags so the listener can advance to
                // step 4.
                UsbService.MESSAGE_STRIP_INSERTED -> {
                    insertDate = Date()
                    attributesStrips["Strip Status"] = "Detected"
                    Utils.trackEventWebEngage("Strip Status", attributesStrips)

                    Log.e("curv_testing", "MESSAGE_STRIP_INSERTED")
                    // Inserting a strip also starts a temperature refresh, so a current outdoor
                    // value is in "temperature_key" before MESSAGE_TEMP_VALUE may read it.
                    setTemperature()
                    isInsufficient = false
                    bgCurvModel.curvInserted = true
                    bgCurvModel.faulty = false
                    bgCurvModel.stripInserted = true
                }
                // The meter is asking for a strip: old stream samples are dropped, the glucometer
                // counts as present and the strip as absent.
                UsbService.MESSAGE_INSERT_TEST_STRIP -> {
                    if (bgCurvModel.streamAdc != null) bgCurvModel.streamAdc?.clear()
                    isInsufficient = false
                    attributesStrips["Strip Status"] = "Not Detected"
                    Utils.trackEventWebEngage("Strip Detected", attributesStrips)

                    bgCurvModel.faulty = false
                    bgCurvModel.stripInserted = false
                    bgCurvModel.curvInserted = true
                    Log.e("curv_testing", "MESSAGE_INSERT_TEST_STRIP")
                }
                // Detected blood moves to the countdown after 500 ms. The timing check in the try
                // block only logs and sends a wake-up; it never stops the move to step 5.
                UsbService.MESSAGE_SAMPLE_PLACED -> {
                    Log.e("curv_testing", "MESSAGE_SAMPLE_PLACED")
                    try {
                        sampleDate = Date()
                        // calSample becomes the strip insertion time plus one second. When neither
                        // this nor an earlier insertion set it, the !! below throws and the catch
                        // skips the check.
                        if (insertDate != null) {
                            calSample = Calendar.getInstance()
                            calSample?.time = insertDate!!
                            calSample?.add(Calendar.SECOND, 1)
                        }
                        // A sample reported within one second of strip insertion is logged as a
                        // damaged strip. Example: a strip inserted at t and blood seen 700 ms
                        // later is within t + 1 s, so the event is logged.
                        if (sampleDate!!.time <= calSample?.time?.time!!) {
                            LogApi().LogEvent("AppScreen_CURV_E05DamagedStrip")
                            usbService?.sendWakeUp()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    attributesBlood["Blood Level"] = "Detected"
                    attributesBlood["Device Type"] = "CURV"
                    Utils.trackEventWebEngage("Blood Detected", attributesBlood)

                    Handler(Looper.getMainLooper()).postDelayed({ goToStep5() }, 500)
                }
                // For PID 36114 the device temperature is stored in "temperature_key". For 60000
                // and 36019 it is used as reported. For any other device it is replaced by the
                // stored value, and it stays the device value if the preference does not parse as
                // an integer.
                UsbService.MESSAGE_TEMP_VALUE -> {
                    Log.e("curv_testing", "MESSAGE_TEMP_VALUE")
                    var temperature = Integer.parseInt(msg.obj.toString())
                    if (bgCurvModel.vid == 4292 && bgCurvModel.pid == 36114) {
                        App.writeUserPrefs("temperature_key", temperature.toString())
                    } else if (bgCurvModel.vid == 4292 && (bgCurvModel.pid == 60000 || bgCurvModel.pid == 36019)) {
                        // keep the value reported by the device
                    } else {
                        try {
                            val temp: String = App.readUserPrefs("temperature_key")
                            temperature = Integer.parseInt(temp)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    bgCurvModel.temperaturevalue = temperature
                }
                // The ADC text is held as received; MESSAGE_PROCESS_FINISHED parses it and
                // saveAdcOffline stores it.
                UsbService.MESSAGE_ADC_VALUE -> {
                    Log.e("curv_testing", "MESSAGE_ADC_VALUE")
                    bgCurvModel.adc = (msg.obj as DeviceADC).adc
                }
                // Each stream chunk is added without its brackets, and only when the model already
                // has a streamAdc list; with a null list the chunk is dropped.
                UsbService.MESSAGE_STREAM_ADC_VALUE -> {
                    Log.e("curv_testing", "MESSAGE_STREAM_ADC_VALUE")
                    val adcStream = msg.obj as StreamADC
                    if (bgCurvModel.streamAdc != null)
                        bgCurvModel.streamAdc?.add(adcStream.adc.replace("[", "").replace("]", ""))
                }
                UsbService.MESSAGE_CHECK_ADC_VALUE ->
                    Log.e("curv_testing", "MESSAGE_CHECK_ADC_VALUE")

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A timer still counting (back pressed on the timer screen) neither saves the reading nor
        // opens the result screen once the screen is gone.
        mCountDownTimer?.cancel()
        realm.close()
    }

    /**
     * Every screen and popup event goes to MonitorEventLogApi with the session id and the device
     * type "CURV".
     */
    private fun addEventsToDb(sessionUUID: String, timeStamp: String, eventName: String) {
        MonitorEventLogApi().logMonitorEvents(sessionUUID, timeStamp, eventName, "CURV")
    }

    /**
     * Only the location request made by setTemperature is handled here, and only the first result
     * is examined.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // A grant logs the event and retries setTemperature, which now passes the permission
            // check.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                App.logFireBaseEvent("App_LocationPermissionGiven")
                setTemperature()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // On denial, -1 is used for both coordinates and the record is posted with
                // temperature 0, but only when a user model or a current user exists.
                longitude = -1.0
                latitude = -1.0
                if(!Utils.isEmptyUserModel(App.getUserModel())||!Utils.isEmpty(App.getCurrentUser()))
                    callLocationDataSetApi(latitude, longitude, 0)
            }
        }
    }

}

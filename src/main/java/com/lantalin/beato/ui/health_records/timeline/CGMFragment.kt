/*
 * Shows a user's continuous glucose readings from a local Realm store as a coloured scatter chart
 * over a target band, with a horizontal day calendar, the latest value, time-in-range counts and
 * variability. NFC tags reach resolveIntent through the host activity's foreground dispatch, set
 * up in onResume, and are read by NfcLibreReader. Its callbacks update the sensor panels, and
 * onSuccess reruns onload. onload turns unsynced scanned GlucoseData into ApiFetchModel rows,
 * redraws every panel and then hands the scans to sugarApi, which marks the rows synced only after
 * a successful upload. Chart x values are minutes since mFirstDate, which addLineData fixes once,
 * so both conversion helpers share that origin.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.cgmUtils.ActivitiesModel
import com.lantalin.beato.cgm.cgmUtils.AlgorithmUtil
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel
import com.lantalin.beato.cgm.cgmUtils.GlucoseData
import com.lantalin.beato.cgm.cgmUtils.NfcLibreReader
import com.lantalin.beato.cgm.cgmUtils.ReadingData
import com.lantalin.beato.cgm.model.ReadingFetchModel
import com.lantalin.beato.cgm.utils.NfcLibreReaderCallback
import com.lantalin.beato.cgm.utils.OnDateClickListener
import com.lantalin.beato.cgm.utils.lineChartGraph.DateTimeMarkerView
import com.lantalin.beato.util.TargetZoneCombinedChart
import com.lantalin.beato.databinding.FragmentCGMBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.persistence.CGMApi
import com.lantalin.beato.ui.CGMTargetActivity
import com.lantalin.beato.util.Utils.setWebAnalytics
import com.lantalin.beato.util.Utils.trackEventWebEngage
import com.lantalin.beato.util.UtilsNew
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size

import io.realm.Realm
import io.realm.Sort

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

import org.joda.time.DateTime

/**
 * One instance acts as the listener for chart gestures, value selection, calendar date taps and
 * NFC reader callbacks, so all of these events work on the same fragment state below.
 */
class CGMFragment : Fragment(), OnChartValueSelectedListener, OnChartGestureListener, OnDateClickListener,
    NfcLibreReaderCallback {
    private var mPlotColorIndex = 0
    private var mDateTimeMarkerView: DateTimeMarkerView? = null
    /**
     * Origin of the chart's x axis in epoch milliseconds, and -1 until addLineData first runs.
     * Once set it is never reset, so every later plot and x/date conversion in this instance uses
     * the same origin.
     */
    private var mFirstDate: Long = -1
    /**
     * Wall-clock milliseconds of the last successful scan, also written to the "lastSync"
     * preference as a decimal string.
     */
    var mLastScanTime: Long = 0
    /**
     * Tag taken from the latest NFC intent, kept even when resolveIntent decides not to read it.
     */
    private var mLastNfcTag: Tag? = null
    private var mNfcAdapter: NfcAdapter? = null
    internal lateinit var binding: FragmentCGMBinding
    /**
     * Opened in initView and used by onload and sugarApi for every query and write in this class
     * except writeToDB.
     */
    private var mRealmProcessedData: Realm? = null
    /**
     * Used only by writeToDB. This class never assigns it, so unless it is set from elsewhere in
     * the module, writeToDB's null-safe calls do nothing.
     */
    internal var realmProcessedData: Realm? = null
    internal lateinit var mContext: Context
    /**
     * Hour of day (0–23) of the newest reading, parsed from an "HH" format and passed to
     * checkReadingType.
     */
    var hour = 0
    /**
     * Created on the first addLineData call and reused after that, so the chart keeps one
     * CombinedData whose scatter part is replaced on each plot.
     */
    var lineData: CombinedData? = null
    var minVal = 0f
    /**
     * Top of the glucose y axis, set by setUpChart.
     */
    var maxVal = 0f
    var setName = ""
    internal var millis: Long = 0
    /**
     * Target band in mg/dL. A value of 0 means not loaded yet, and when both saved preferences are
     * 0 the code falls back to 70 and 180.
     */
    private var minTarget: Int = 0
    private var maxTarget: Int = 0
    /**
     * Every ApiFetchModel row of the current user in ascending apptime_ts order, so the last
     * element is the newest reading.
     */
    private var readingDataList: List<ApiFetchModel>? = ArrayList()
    /**
     * The same rows reversed, so index 0 is the newest reading. It is cleared and refilled on
     * every onload, and onDateClick searches it.
     */
    internal var readingDataLimitedList = ArrayList<ApiFetchModel>()
    /**
     * Unsynced, non-trend scanned GlucoseData, ascending by date.
     */
    private var readingDataListGlucose: List<GlucoseData>? = ArrayList()
    /**
     * The unsynced scans newest first, rebuilt on each onload. A non-empty list means a fresh scan
     * is waiting for upload, which switches onload to its after-scan branch.
     */
    private var readingDataLimitedListGlucose = ArrayList<GlucoseData>()
    /**
     * Activity rows passed to addLineData with the readings.
     */
    private var readingActivityList: List<ActivitiesModel>? = ArrayList()
    internal lateinit var lastReading: String
    private lateinit var lastActivity: String
    /**
     * Meal-time label chosen by checkReadingType from the hour. It keeps its previous value for
     * hours that match none of its ranges.
     */
    private var readingType: String? = null
    private var range: String? = null
    /**
     * Same query as readingDataList, re-plotted after a fresh scan.
     */
    private var offlineReadingDataList: List<ApiFetchModel>? = ArrayList()
    /**
     * Rows whose synced field is the string "false", newest first, so index 0 is the latest scan
     * not yet uploaded.
     */
    private var listReadingAfterScanOffline: List<ApiFetchModel>? = ArrayList()
    /**
     * Behaviour of the scan/sync sheet. Several handlers dereference it with !!, so initView must
     * run before them.
     */
    private var sheetBehaviourSwitchUser: BottomSheetBehavior<*>? = null
    /**
     * Set once calenderHorizontal has run, so the calendar is set up at most once per fragment
     * instance.
     */
    private var initializeCalender = false
    private var emptyCalenderIntialize = false
    private lateinit var startMonth: YearMonth
    private lateinit var endMonth: YearMonth
    /**
     * Day highlighted in the calendar. Whenever it changes, both the old and the new date are
     * passed to notifyDateChanged so both cells rebind.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    internal var shouldCall = true
    private lateinit var prefs: SharedPreferences
    /**
     * Behaviour of the time-in-range sheet, opened from the time-in-range text.
     */
    private var bsTir: BottomSheetBehavior<*>? = null
    /**
     * Runs on any change to the preferences file registered in onAttach. It reloads only when the
     * "cgmApiSuccess" flag is set, and clears that flag afterwards so the same success does not
     * reload again. It refreshes the status banner on every change.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        if (App.readUserPrefsBoolean("cgmApiSuccess")) {
            onload()
            App.writeUserPrefsBoolean("cgmApiSuccess", false)
        }
        setSnackBar()
    }

    /**
     * The order matters: binding must be inflated before initView, and initView must open Realm
     * and create the sheet behaviour before onload, which uses both without null checks.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_c_g_m, container, false)
        lastReading = App.readUserPrefs("lastReading")
        lastActivity = App.readUserPrefs("lastActivity")
        setWebAnalytics("CGM Fragment")
        initView()
        onload()

        return binding.root
    }

    /**
     * mContext and prefs are set here, before onCreateView runs, and initView and onload rely on
     * mContext being initialised.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        prefs = context.getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE)
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Pairs with the registration in onAttach, so the listener stops calling into this fragment
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Wires the two bottom sheets and click handlers, opens the Realm instance, loads the target
     * band, attaches the chart marker and warns when NFC is missing or off.
     */
    private fun initView() {

        sheetBehaviourSwitchUser = BottomSheetBehavior.from(binding.bsCgm.bottomsheet)
        // Both sheets share the dim background bg: it is shown while a sheet is dragged and hidden
        // once the sheet is collapsed.
        sheetBehaviourSwitchUser!!.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    binding.bg.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
                // React to dragging events
            }
        })
        bsTir = BottomSheetBehavior.from(binding.bsTir.clTag)
        bsTir!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    binding.bg.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
                // React to dragging events
            }
        })
        // Which analytics event is tracked depends on the button's current text, which
        // nullStateVisibility and onPostExecute set to sync_now. Either way the scan sheet is then
        // expanded.
        binding.cvTvSyncNow.setOnClickListener {
            if (binding.cvTvSyncNow.text == mContext.resources.getText(R.string.sync_now)) {
                val v2 = WebEngage.SyncLibreCgmRecordClickV2()
                trackEventWebEngage(v2.eventName, v2.attributes)
            } else if (binding.cvTvSyncNow.text == mContext.resources.getText(R.string.activate_now)) {
                val v2 = WebEngage.ActivateLibreCgmRecordClickV2()
                trackEventWebEngage(v2.eventName, v2.attributes)
            }
            binding.bg.visibility = View.VISIBLE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_EXPANDED
            val v1 = WebEngage.PopupLibreCgmRecordViewV2()
            trackEventWebEngage(v1.eventName, v1.attributes)
        }
        binding.tvInRangeC.setOnClickListener {
            UtilsNew.openAnyBottomSheet(bsTir)
        }
        binding.bsTir.icCloseType.setOnClickListener {
            UtilsNew.closeAnyBottomSheet(bsTir)
        }
        binding.tvTapToScan.setOnClickListener {
            val v1 = WebEngage.ScanCgmHealthRecordViewV2()
            trackEventWebEngage(v1.eventName, v1.attributes)
            binding.bg.visibility = View.VISIBLE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bsCgm.ivCross.setOnClickListener {
            val v2 = WebEngage.ClosePopupLibreCgmRecordClickV2()
            trackEventWebEngage(v2.eventName, v2.attributes)
            binding.bg.visibility = View.GONE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.bsCgm.tvClose.setOnClickListener {
            val v2 = WebEngage.ClosePopupLibreCgmRecordClickV2()
            trackEventWebEngage(v2.eventName, v2.attributes)
            binding.bg.visibility = View.GONE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.ivCancelStatus.setOnClickListener {
            binding.cvStatus.visibility = View.GONE
        }

        mRealmProcessedData = Realm.getInstance(App.realmConfigProcessedData)
        binding.lineChart.setNoDataText("No records found")
        binding.lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.reminder_grey))
        // Both preferences being 0 is read as "no targets saved", so the default band of 70–180
        // mg/dL is used. onload and onResume repeat this rule.
        if (App.readUserPrefsInt("min_target") == 0 && App.readUserPrefsInt("max_target") == 0) {
            minTarget = 70
            maxTarget = 180
        } else {
            minTarget = App.readUserPrefsInt("min_target")
            maxTarget = App.readUserPrefsInt("max_target")
        }
        // The marker receives the targets at construction, and onload refreshes them through
        // setMinMax before each plot.
        mDateTimeMarkerView = DateTimeMarkerView(mContext, R.layout.date_time_marker, minTarget, maxTarget)
        binding.lineChart.marker = mDateTimeMarkerView
        mDateTimeMarkerView!!.chartView = binding.lineChart
        binding.lineChart.onChartGestureListener = this

        // This only checks and warns; the actual foreground dispatch is enabled later in
        // setupForegroundDispatch from onResume.
        val manager: NfcManager =
            mContext.getSystemService(Context.NFC_SERVICE) as NfcManager
        mNfcAdapter = manager.defaultAdapter
        if (mNfcAdapter != null) {
            Log.e("dataPrint", "Got NFC adapter")
            if (!mNfcAdapter!!.isEnabled) {
                Toast.makeText(
                    mContext,
                    resources.getString(R.string.error_nfc_disabled),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Log.e("dataPrint", "No NFC adapter found!")
            Toast.makeText(
                mContext,
                resources.getString(R.string.error_nfc_device_not_supported),
                Toast.LENGTH_LONG
            ).show()
        }

        binding.tvEdit.setOnClickListener {
            startActivity(Intent(mContext, CGMTargetActivity::class.java))
        }
        // The disclaimer text from the layout is replaced only when the saved preference is
        // non-null and non-empty.
        if (App.readUserPrefs("cgmDisclaimer") != null && App.readUserPrefs("cgmDisclaimer")!!.isNotEmpty()) {
            binding.tvDiscalimer.text = App.readUserPrefs("cgmDisclaimer")
        }
    }

    /**
     * Chooses the status banner. With no readings it shows the empty state. "cgmExpiry" is stored
     * in epoch seconds, which is why it is compared with currentTimeMillis / 1000. A non-zero
     * expiry still in the future gives the "expiring" banner when under 10080 * 60 = 604800 s (7
     * days) remain, and the "active" banner otherwise. Any other value is reset to 0 and shown as
     * expired.
     */
    fun setSnackBar() {
        if (readingDataList.isNullOrEmpty()) {
            nullStateVisibility()
        } else if (App.readUserPrefsLong("cgmExpiry") >= (System.currentTimeMillis() / 1000) && App.readUserPrefsLong("cgmExpiry") != 0L) {
            // For example, an expiry 3 days ahead leaves 259200 s, which is under 604800, so the
            // "Replace your sensor before" text appears. The seconds are multiplied by 1000 before
            // formatting as a Date.
            if (App.readUserPrefsLong("cgmExpiry") - (System.currentTimeMillis() / 1000) < 10080 * 60) {

                binding.clStatus.setBackgroundResource(R.color.sensor_expiring)
                binding.tvStatus.text =
                    "Replace your sensor before " + SimpleDateFormat(
                        "dd MMM",
                        Locale.ENGLISH
                    ).format(
                        Date(App.readUserPrefsLong("cgmExpiry") * 1000)
                    ) + " for a seamless monitoring experience"

            } else {

                binding.tvStatus.text = "Your CGM sensor is now active. Tap to take readings"
                binding.clStatus.setBackgroundResource(R.color.sensor_active_bg)
            }
        } else {
            App.writeUserPrefsLong("cgmExpiry", 0L)
            binding.clStatus.setBackgroundResource(R.color.sensor_expired)
            binding.tvStatus.text =
                "Your CGM sensor is expired. Replace your sensor and tap to activate it."
            binding.tvTapToScan.text = mContext.resources.getString(R.string.activate_new_sensor)
        }
    }

    /**
     * Configures the chart's interaction, axes and target band for a list of readings. Index 0 is
     * read unguarded, and the callers in this class reach it only when the reading list is
     * non-empty.
     */
    private fun setUpChart(readingDataLimitedList: List<ApiFetchModel>) {

        // hide description text
        binding.lineChart.description.isEnabled = false

        // enable interaction
        binding.lineChart.setTouchEnabled(true)

        // configure scaling and dragging
        binding.lineChart.dragDecelerationFrictionCoef = 0.9f
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.isDragEnabled = true
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setDrawGridBackground(false)

        // set an alternative background color
        binding.lineChart.setBackgroundColor(Color.argb(0, 255, 255, 255))

        // set value select listener
        binding.lineChart.setOnChartValueSelectedListener(this)

        // set extra offsets
        binding.lineChart.setExtraOffsets(0f, 0f, 0f, 5f)
        val legend = binding.lineChart.legend
        legend.isEnabled = false

        // x axis
        val xAxis = binding.lineChart.xAxis
        // x values are minutes since mFirstDate, so a granularity of 25 keeps axis labels at least
        // 25 minutes apart.
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 12f
        xAxis.textColor = Color.BLACK
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.granularity = 25F
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.labelCount = 6
        // Turns an x value back into a time and prints only its hour, with minutes forced to
        // ":00". For example, a label position at 14:37 reads "02:00 PM".
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val date = convertXAxisValueToDate(value)
                val fDate: String =
                    SimpleDateFormat("hh", Locale.ENGLISH).format(
                        Date(
                            date
                        )
                    ) + ":00" +
                            SimpleDateFormat(" a", Locale.ENGLISH).format(
                                Date(
                                    date
                                )
                            )
                return fDate
            }
        }

        // y axis
        val glucoseLineChartLeftYAxis = binding.lineChart.axisLeft
        // With granularity 5 and setLabelCount(5, true), five labels are forced at evenly spaced
        // positions from 40 to maxVal.
        glucoseLineChartLeftYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        glucoseLineChartLeftYAxis.textSize = 12f
        glucoseLineChartLeftYAxis.setDrawGridLines(true)
        glucoseLineChartLeftYAxis.isGranularityEnabled = true

        val newmin: Float = 5F

        glucoseLineChartLeftYAxis.granularity = newmin
        glucoseLineChartLeftYAxis.textColor = Color.BLACK
        glucoseLineChartLeftYAxis.setLabelCount(5, true)
        glucoseLineChartLeftYAxis.setDrawAxisLine(false)

        // Find the largest value
        var largestValue = readingDataLimitedList[0].reading.toFloat()
        // Linear scan for the highest reading. The strings are parsed as floats, so a non-numeric
        // reading throws here.
        for (i in 1 until readingDataLimitedList.size) {
            if (readingDataLimitedList[i].reading.toFloat() > largestValue) {
                largestValue = readingDataLimitedList[i].reading.toFloat()
            }
        }

        // The axis top is the highest reading plus 20, but never below 200. For example, a highest
        // reading of 250 gives 270, while 150 gives 170 and is raised to 200. The bottom stays
        // fixed at 40.
        val maxValue = largestValue + 20
        maxVal = if (maxValue < 200) 200f else maxValue
        glucoseLineChartLeftYAxis.axisMinimum = 40F
        glucoseLineChartLeftYAxis.axisMaximum = maxVal

        val lineChartRightYAxis = binding.lineChart.axisRight
        lineChartRightYAxis.isEnabled = false

        // draw green target zone
        updateTargetArea()
        try {
            binding.lineChart.setHardwareAccelerationEnabled(true)
        } catch (e: Exception) {
            Log.d("Error", "Hardware acceleration for data plot failed: $e")
        }
    }

    /**
     * Central refresh. It collapses the scan sheet, queries Realm, stores unsynced scans as
     * ApiFetchModel rows, rebuilds the newest-first list, and then shows either the empty state or
     * the banner, calendar, chart and latest value. Any pending scans are uploaded last.
     * onCreateView, onResume, onSuccess and the preference listener all call it.
     */
    private fun onload() {
        binding.bg.visibility = View.GONE
        sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_COLLAPSED
        readingDataLimitedListGlucose = ArrayList()
        // Realm returns results already sorted ascending, so later code takes the newest reading
        // from the last index or from index 0 of the reversed copy.
        readingDataList = mRealmProcessedData?.where(ApiFetchModel::class.java)?.equalTo("userid", App.getCurrentUserId())
            ?.sort("apptime_ts", Sort.ASCENDING)?.findAll()
        readingActivityList =
            mRealmProcessedData?.where(ActivitiesModel::class.java)
                ?.sort("app_time_ts", Sort.ASCENDING)?.findAll()
        Log.d("iconList", readingActivityList.toString())
        offlineReadingDataList = mRealmProcessedData?.where(ApiFetchModel::class.java)?.equalTo("userid", App.getCurrentUserId())
            ?.sort("apptime_ts", Sort.ASCENDING)?.findAll()
        // The query already keeps only non-trend rows whose boolean synced is false, that is,
        // scans not yet uploaded.
        readingDataListGlucose = mRealmProcessedData?.where(GlucoseData::class.java)?.equalTo("isTrendData", false)
            ?.equalTo("synced", false)?.sort("date", Sort.ASCENDING)?.findAll()

        // collect unsynced non-trend glucose readings, newest first
        for (i in readingDataListGlucose?.size!! downTo 1) {
            // Walking from the end to the start leaves the newest scan at index 0. This check
            // repeats the query's own isTrendData filter.
            if (!readingDataListGlucose!![i - 1].isTrendData) {
                readingDataLimitedListGlucose.add(readingDataListGlucose!![i - 1])
            }
        }
        // Each new scanned value is stored first, so a first scan shows at once.
        for (i in 0 until readingDataLimitedListGlucose.size) {
            // Each scan is written in its own transaction, and copyToRealmOrUpdate updates any
            // existing row with the same primary key instead of adding a second row.
            mRealmProcessedData!!.beginTransaction()
            // The glucose value is rounded to a whole number and stored as a string, and the
            // string "false" in the synced slot marks the row as not yet uploaded, which the
            // after-scan query below selects on.
            val apitfetch = ApiFetchModel(
                readingDataLimitedListGlucose[i].date,
                "",
                readingDataLimitedListGlucose[i].sensor.id,
                readingDataLimitedListGlucose[i].sensor.startDate.toString(),
                java.lang.Math.round(readingDataLimitedListGlucose[i].glucose()).toString(),
                "ABBOTT-LIBRE",
                "RANDOM",
                "RANDOM",
                "mg/dl",
                "false",
                App.getCurrentUserId()
            )

            mRealmProcessedData?.copyToRealmOrUpdate(apitfetch)
            mRealmProcessedData?.commitTransaction()
        }
        // stored readings, newest first
        readingDataLimitedList.clear()
        // Reverse copy of the ascending rows, so that readingDataLimitedList[0] is the newest
        // reading.
        for (i in readingDataList?.size!! downTo 1) {
            readingDataLimitedList.add(readingDataList!![i - 1])
        }
        if (readingDataList!!.isEmpty()) {
            nullStateVisibility()
        } else {
            // Targets are loaded here only if nothing has set them yet, using the same 70–180
            // fallback as initView.
            if (minTarget == 0 && maxTarget == 0) {
                if (App.readUserPrefsInt("min_target") == 0 && App.readUserPrefsInt("max_target") == 0) {
                    minTarget = 70
                    maxTarget = 180
                } else {
                    minTarget = App.readUserPrefsInt("min_target")
                    maxTarget = App.readUserPrefsInt("max_target")
                }
            }
            // Same three-way expiry rule as setSnackBar, duplicated here so the banner matches the
            // freshly loaded data.
            if (App.readUserPrefsLong("cgmExpiry") >= (System.currentTimeMillis() / 1000) && App.readUserPrefsLong("cgmExpiry") != 0L) {
                if (App.readUserPrefsLong("cgmExpiry") - (System.currentTimeMillis() / 1000) < 10080 * 60) {

                    binding.clStatus.setBackgroundResource(R.color.sensor_expiring)
                    binding.tvStatus.text =
                        "Replace your sensor before " + SimpleDateFormat(
                            "dd MMM",
                            Locale.ENGLISH
                        ).format(
                            Date(App.readUserPrefsLong("cgmExpiry") * 1000)
                        ) + " for a seamless monitoring experience"
                } else {

                    binding.tvStatus.text = "Your CGM sensor is now active. Tap to take readings"
                    binding.clStatus.setBackgroundResource(R.color.sensor_active_bg)

                }
            } else {
                App.writeUserPrefsLong("cgmExpiry", 0L)
                binding.clStatus.setBackgroundResource(R.color.sensor_expired)
                binding.tvStatus.text =
                    "Your CGM sensor is expired. Replace your sensor and tap to activate it."
                binding.tvTapToScan.text =
                    mContext.resources.getString(R.string.activate_new_sensor)
            }
            binding.clConnected.visibility = View.VISIBLE
            binding.clNotConnected.visibility = View.GONE
            binding.cvGlance.visibility = View.VISIBLE
            binding.cvTarget.visibility = View.VISIBLE
            binding.tvDiscalimer.visibility = View.VISIBLE
            // The calendar is built only on the first load that has readings; later loads reuse
            // it.
            if (!initializeCalender) {
                calenderHorizontal()
            }
            // The marker gets the current band before the chart data is rebuilt, so highlighted
            // values are judged against the same targets as the plot.
            mDateTimeMarkerView?.setMinMax(minTarget, maxTarget)
            setMpChart(readingDataList!!)

            // The body reads only index 0 and never uses i, so every pass writes the same values,
            // with the same result as a single pass over the newest reading.
            for (i in readingDataList!!.size downTo 1) {
                binding.tvReadingValue.text =
                    readingDataLimitedList[0].reading.toDouble().roundToInt().toString()
                // With targets 70–180, a reading of 65 gets the low colour, 70 and 180 get the
                // in-range colour because both ends are inclusive, and 181 gets the high colour.
                if (readingDataLimitedList[0].reading.toInt() < minTarget) {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#fcc104"))
                } else if (minTarget <= readingDataLimitedList[0].reading.toInt() &&
                    readingDataLimitedList[0].reading.toInt() <= maxTarget
                ) {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#0e9b57"))
                } else if (readingDataLimitedList[0].reading.toInt() > maxTarget) {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#f05358"))
                } else {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#f05358"))

                }
                // generateLineData appends a trailing point 30 minutes after the last reading, so
                // the chart's xMax is that reading's time plus 30 minutes. Subtracting 3600000 / 2
                // ms (30 minutes) recovers the time of the last reading.
                binding.tvTime.text =
                    SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH).format(
                        Date(
                            convertXAxisValueToDate(binding.lineChart.data.xMax) - (3600000 / 2)
                        )
                    )
                // Hour of the newest reading in 24-hour form, which checkReadingType maps to a
                // meal label.
                val format = SimpleDateFormat("HH", Locale.ENGLISH).format(readingDataLimitedList[0].apptime_ts)
                hour = format.toInt()
            }
            if (readingDataLimitedList.size > 0) {
                checkReadingType(hour, readingDataLimitedList[0].reading.toInt())
            }
            // After a fresh scan, the chart is re-plotted, the chart and calendar are moved to the
            // present, and the newest not-yet-uploaded row is shown as the current value.
            if (readingDataLimitedListGlucose.size > 0) {
                setMpChart(offlineReadingDataList!!)
                binding.lineChart.moveViewToX(
                    convertDateToXAxisValue(DateTime.now().millis)
                )
                binding.currentReading.scrollToDate(LocalDate.now())
                // ApiFetchModel stores synced as the text "false" or "true", unlike GlucoseData,
                // which uses a boolean.
                listReadingAfterScanOffline =
                    mRealmProcessedData?.where(ApiFetchModel::class.java)
                        ?.equalTo("synced", "false")
                        ?.sort("apptime_ts", Sort.DESCENDING)?.findAll()
                binding.tvReadingValue.text =
                    listReadingAfterScanOffline!![0].reading.toDouble().roundToInt().toString()
                if (listReadingAfterScanOffline!![0].reading.toInt() < minTarget) {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#fcc104"))
                } else if (minTarget <= listReadingAfterScanOffline!![0].reading.toInt() &&
                    listReadingAfterScanOffline!![0].reading.toInt() <= maxTarget
                ) {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#0e9b57"))
                } else if (listReadingAfterScanOffline!![0].reading.toInt() > maxTarget) {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#f05358"))
                } else {
                    binding.tvReadingValue.setTextColor(Color.parseColor("#f05358"))

                }
                binding.tvTime.text =
                    SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH).format(
                        Date(
                            convertXAxisValueToDate(binding.lineChart.data.xMax) - (3600000 / 2)
                        )
                    )
                val format1 = SimpleDateFormat("HH", Locale.ENGLISH).format(listReadingAfterScanOffline!![0].apptime_ts)
                hour = format1.toInt()
                checkReadingType(hour, listReadingAfterScanOffline!![0].reading.toInt())
            }
        }
        // The upload starts after the screen is updated. It repeats on every onload for as long as
        // any scan stays unsynced.
        if (readingDataLimitedListGlucose.size > 0) {
            sugarApi(readingDataLimitedListGlucose)
        }
    }

    /**
     * Uploads scanned readings. Their dates are captured first, so on success only the rows that
     * were actually sent are marked synced, and scans added in the meantime stay pending. For
     * example, with sentDates [t1, t2], ApiFetchModel rows at apptime_ts t1 or t2 with synced
     * "false" become "true", and GlucoseData at date t1 or t2 becomes true. onFail does nothing,
     * so failed rows stay unsynced and are sent again on the next onload.
     */
    private fun sugarApi(readingDataLimitedList: ArrayList<GlucoseData>) {
        val sentDates: Array<Long> = readingDataLimitedList.map { it.date }.toTypedArray()
        val mApiObj = CGMApi(object : CGMApi.GetCGMApiListener {
            override fun onSuccess(model: ReadingFetchModel) {
                // The expiry comes from the server's latest device mapping, or 0 when there is
                // none. The banner logic treats 0 as an expired sensor.
                App.writeUserPrefsLong("cgmExpiry", model.last_cgm_device_mapping?.expiry_ts ?: 0L)
                binding.lineChart.moveViewToX(
                    convertDateToXAxisValue(DateTime.now().millis)
                )
                binding.currentReading.scrollToDate(LocalDate.now())
                // The two row types are updated in separate transactions, so a failure in the
                // second leaves the first already committed.
                mRealmProcessedData?.beginTransaction()
                mRealmProcessedData?.where(ApiFetchModel::class.java)
                    ?.equalTo("synced", "false")
                    ?.`in`("apptime_ts", sentDates)
                    ?.findAll()
                    ?.setString("synced", "true")
                mRealmProcessedData?.commitTransaction()
                mRealmProcessedData?.beginTransaction()
                mRealmProcessedData?.where(GlucoseData::class.java)
                    ?.equalTo("synced", false)
                    ?.`in`("date", sentDates)
                    ?.findAll()
                    ?.setBoolean("synced", true)
                mRealmProcessedData?.commitTransaction()
            }

            override fun onFail(msg: String) {
            }
        })
        mApiObj.SaveSugarCGMApi(
            mContext,
            App.getCurrentUserId(), readingDataLimitedList
        )
    }

    /**
     * Fills the target text and the time-in-range counts. It returns early when either target is
     * 0. Values below minTarget count as below and values above maxTarget as above, so both ends
     * are in range. The total is a Double so the divisions are not integer. For example, 7 in
     * range, 2 above and 1 below out of 10 give 70%, 20% and 10%. With one reading in each group,
     * rounding shows 33% three times, which totals 99.
     */
    private fun setTarget() {
        if (minTarget == 0 || maxTarget == 0) {
            return
        }
        var targetZone: String = ""
        targetZone = "$minTarget - $maxTarget mg/dL"
        binding.tvTargetZone.text = targetZone
        binding.tvDefault.text = resources.getText(R.string.new_string)

        try {
            if (readingDataList!!.isNotEmpty()) {
                var inRangeCount = 0
                var outRangeCount = 0
                var belowRangeCount = 0
                readingDataList!!.forEach {
                    when {
                        it.reading.toFloat() < minTarget -> belowRangeCount++
                        it.reading.toFloat() > maxTarget -> outRangeCount++
                        else -> inRangeCount++
                    }
                }
                // Adding the Double last makes the whole sum a Double, which turns each percentage
                // below into floating-point division.
                val total = inRangeCount + outRangeCount + belowRangeCount.toDouble()
                val inRangePercentage = inRangeCount / total * 100
                val outOfRangePercentage = outRangeCount / total * 100
                val belowRangePercentage = belowRangeCount / total * 100

                binding.tvInRangeValueP.text = inRangePercentage.roundToInt()
                    .toString() + "% range"
                binding.tvInRangeC.text = inRangePercentage.roundToInt()
                    .toString() + "% Time-In-Range"
                binding.tvOutRangeValueP.text = outOfRangePercentage.roundToInt()
                    .toString() + "% range"
                binding.tvBelowRangeValueP.text = belowRangePercentage.roundToInt()
                    .toString() + "% range"
                binding.tvInRangeValue.text = inRangeCount.toString()
                binding.tvOutRangeValue.text = outRangeCount.toString()
                binding.tvBelowRangeValue.text = belowRangeCount.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The checks are separate ifs run in order, and neighbouring ranges share their end hours, so
     * the later check wins: 9 gives "Post Breakfast", 12 "Pre Lunch", 14 "Post Lunch", 16
     * "Random", 18 "Pre Dinner" and 21 "Post Dinner". Hours 2–4 give "3 A.M.". Hours 0 and 1 match
     * nothing, so readingType keeps its previous value, which is null on the first call.
     */
    private fun checkReadingType(hour: Int, reading: Int) {

        if (hour in 5..9) {
            readingType = "Fasting"
        }

        if (hour in 9..12) {
            readingType = "Post Breakfast"
        }

        if (hour in 12..14) {
            readingType = "Pre Lunch"
        }

        if (hour in 14..16) {
            readingType = "Post Lunch"
        }

        if (hour in 16..18) {
            readingType = "Random"
        }

        if (hour in 18..21) {
            readingType = "Pre Dinner"
        }

        if (hour in 21..24) {
            readingType = "Post Dinner"
        }

        if (hour in 2..4) {
            readingType = "3 A.M."
        }

        // The label and both targets go to App.getBloodRangeCgm2, whose result must be non-null
        // here because setRange1 is called through !!.
        range = App.getBloodRangeCgm2(reading, readingType, minTarget, maxTarget)

        setRange1(range!!)
    }

    /**
     * Text is set only for "NORMAL", "LOW" and "HIGH". For any other value the previous text
     * stays, while the colour falls through to the same colour as "HIGH".
     */
    private fun setRange1(rangeType: String) {
        when (rangeType) {
            "NORMAL" -> binding.tvReading.text = "Controlled"
            "LOW" -> {
                binding.tvReading.text = "Low"
            }
            "HIGH" -> {
                binding.tvReading.text = "High"
            }

        }
        when (rangeType) {
            "NORMAL" -> binding.tvReading.setTextColor(Color.parseColor("#0e9b57"))
            "LOW" -> {
                binding.tvReading.setTextColor(Color.parseColor("#fcc104"))
            }
            "HIGH" -> {
                binding.tvReading.setTextColor(Color.parseColor("#f05358"))
            }
            else -> {
                binding.tvReading.setTextColor(Color.parseColor("#f05358"))
            }
        }
    }

    /**
     * Builds the horizontal day calendar once, sizes its cells and picks the month range and
     * initial selection from the stored readings.
     */
    private fun calenderHorizontal() {
        initializeCalender = true
        val displayMetrics = DisplayMetrics()
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(displayMetrics)
        // Each cell is one seventh of the screen width and 1.5 times as tall. For example, a width
        // of 1080 px gives 154 × 231 px.
        binding.currentReading.daySize = Size(displayMetrics.widthPixels / 7, ((displayMetrics.widthPixels / 7) * (1.5)).toInt())
        // Local class, so its click handler can call the fragment's onDateClick and read
        // selectedDate directly.
        class DayViewContainer(view: View) : ViewContainer(view) {

            // Set when this container is bound.
            lateinit var day: CalendarDay
            lateinit var textView: TextView
            lateinit var textView2: TextView

            val view3 = view.findViewById<LinearLayout>(R.id.linearLayout)

            init {
                textView = view.findViewById(R.id.calendarDayText)
                textView2 = view.findViewById(R.id.calendarDayText2)

                view.setOnClickListener {
                    // Only days of the displayed month react. The date is rebuilt as local
                    // midnight by formatting day, month and year and parsing them with
                    // "dd-MM-yyyy", which accepts single-digit days and months.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        onDateClick(DateTime(SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse("${day.date.dayOfMonth}-${day.date.month.value}-${day.date.year}")?.time))
                    }
                }
            }

            // Days of the displayed month are shown, with the white circle on selectedDate and a
            // stroke on other days. Days from neighbouring months are hidden.
            fun bind(day: CalendarDay) {
                this.day = day

                textView.text = day.date.dayOfMonth.toString()
                textView2.text = day.date.dayOfWeek.name.substring(0, 3)
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.visibility = View.VISIBLE
                    textView2.visibility = View.VISIBLE
                    view3.visibility = View.VISIBLE
                    if (selectedDate == day.date) {
                        view3.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.white_profile_circle_horizontal, null)
                        textView.setTextColor(Color.BLACK)
                        textView2.setTextColor(Color.BLACK)
                    } else {
                        view3.background =
                            ResourcesCompat.getDrawable(resources, R.drawable.grey_stroke_b10_cgm, null)
                        textView.setTextColor(Color.BLACK)
                        textView2.setTextColor(Color.BLACK)
                    }
                } else {
                    textView.visibility = View.INVISIBLE
                    textView2.visibility = View.INVISIBLE
                    view3.visibility = View.INVISIBLE
                    view3.background = ResourcesCompat.getDrawable(resources, R.drawable.grey_stroke_b10_cgm, null)
                    textView.setTextColor(Color.BLACK)
                    textView2.setTextColor(Color.BLACK)
                }
                // When the selected date falls on a hidden neighbouring-month cell, that cell is
                // shown again, with light grey text and the stroke background instead of the
                // circle.
                if (day.date == selectedDate) {
                    view3.background = ResourcesCompat.getDrawable(resources, R.drawable.white_profile_circle_horizontal, null)
                    textView.setTextColor(Color.BLACK)
                    textView2.setTextColor(Color.BLACK)
                    if (textView.visibility == View.INVISIBLE) {
                        textView.visibility = View.VISIBLE
                        textView.setTextColor(Color.LTGRAY)
                        textView2.visibility = View.VISIBLE
                        textView2.setTextColor(Color.LTGRAY)
                        view3.visibility = View.VISIBLE
                        view3.background = ResourcesCompat.getDrawable(resources, R.drawable.grey_stroke_b10_cgm, null)
                    }
                }
            }
        }
        binding.currentReading.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time a container is reused.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Containers are reused as the calendar scrolls, so bind must reset visibility,
                // background and colours for every day rather than only change them.
                container.bind(day)
            }
        }
        // With no readings the calendar spans only the current month. Otherwise it runs from
        // January of the current year to the month of the newest reading, which is the last
        // element of the ascending list.
        if (readingDataList!!.isEmpty()) {
            val format = SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(Date())
            startMonth = YearMonth.parse(format)
            endMonth = YearMonth.parse(format)
        } else {
            startMonth = YearMonth.parse("${Calendar.getInstance().get(Calendar.YEAR)}-01")
            endMonth = YearMonth.parse(SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(readingDataList!![readingDataList!!.size - 1].apptime_ts))
        }
        val firstDayOfWeek: DayOfWeek = DayOfWeek.values().random()

        binding.currentReading.setup(startMonth, endMonth, firstDayOfWeek)
        if (readingDataList!!.isEmpty()) {
            binding.currentReading.scrollToDate(LocalDate.now())
        } else {
            // The newest reading's day becomes the selection, and the chart is scrolled so that
            // reading is at the left edge.
            selectedDate = LocalDate.parse(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(readingDataList!![readingDataList!!.size - 1].apptime_ts))
            binding.currentReading.scrollToDate(selectedDate)

            binding.lineChart.moveViewToX(convertDateToXAxisValue(readingDataList!![readingDataList!!.size - 1].apptime_ts))
        }
    }

    /**
     * Only records that the empty state was shown.
     */
    private fun emptyCalender() {
        emptyCalenderIntialize = true
    }

    /**
     * Clears the chart drawing, then configures the axes, then rebuilds the data and zoom limits.
     * Variability is computed only for a non-empty list.
     */
    private fun setMpChart(readingDataLimitedList: List<ApiFetchModel>) {
        binding.lineChart.invalidate()
        setUpChart(readingDataLimitedList)
        updatePlot(readingDataLimitedList)
        if (readingDataLimitedList.isNotEmpty()) {
            setVariability(readingDataLimitedList)
        }
    }

    /**
     * Coefficient of variation: population standard deviation (dividing by n) over the mean, times
     * 100, cut off after two decimals by RoundingMode.DOWN. For example, readings 100 and 140 give
     * a mean of 120 and squared deviations 400 + 400 = 800. 800 / 2 = 400, whose square root is
     * 20, and 20 / 120 × 100 = 16.666…, shown as "16.66".
     */
    private fun setVariability(readingDataLimitedList: List<ApiFetchModel>) {
        var sumReading: Double = 0.0
        for (data in readingDataLimitedList) {
            sumReading += data.reading.toDouble()
        }
        val mean = sumReading / readingDataLimitedList.size
        var standardDeviation: Double = 0.0
        for (data in readingDataLimitedList) {
            standardDeviation += (data.reading.toDouble() - mean).pow(2)
        }
        val result = sqrt(standardDeviation / (readingDataLimitedList.size))

        val precision = DecimalFormat("#.##")
        precision.roundingMode = RoundingMode.DOWN
        binding.tvVariability.text = "Variability (%) " + precision.format((result / mean) * 100)
    }

    /**
     * Stores one reading with synced "true", so the after-scan query for synced "false" rows never
     * selects it. It writes through realmProcessedData, not mRealmProcessedData.
     */
    fun writeToDB(
        apptime: Long,
        created: String?,
        devicenumber: String?,
        entrydate: String?,
        id: String?,
        reading: String?,
        readingdevice: String?,
        readingtime: String?,
        readingtype: String?,
        units: String?
    ) {

        realmProcessedData?.beginTransaction()


        val apitfetch = ApiFetchModel(
            apptime,
            created,
            devicenumber,
            entrydate,
            reading,
            readingdevice,
            readingtime,
            readingtype,
            units,
            "true",
            App.getCurrentUserId()
        )
        realmProcessedData?.copyToRealmOrUpdate(apitfetch)
        realmProcessedData?.commitTransaction()
    }

    /**
     * An empty list only shows a toast and leaves whatever the chart already holds. Otherwise it
     * rebuilds the data and resets the zoom limits.
     */
    private fun updatePlot(readingDataLimitedList: List<ApiFetchModel>) {
        if (readingDataLimitedList.isEmpty()) {
            Toast.makeText(mContext, "No historical data available!", Toast.LENGTH_LONG)
                .show()
        } else {
            mPlotColorIndex = 0

            addLineData(readingDataLimitedList, readingActivityList)
            updateChartViewConstrains()
        }
    }

    /**
     * fitScreen resets any zoom first, so the limits below apply to an unzoomed view.
     */
    private fun updateChartViewConstrains() {

        binding.lineChart.fitScreen()

        //set limit for zoom
        val yMin = GlucoseData.convertGlucoseMGDLToDisplayUnit(20f)
        // The visible y span may range from the display value of 20 mg/dL up to twelve times that.
        val yMax = yMin * 12
        binding.lineChart.setVisibleYRangeMinimum(yMin, binding.lineChart.axisLeft.axisDependency)
        binding.lineChart.setVisibleYRangeMaximum(yMax, binding.lineChart.axisLeft.axisDependency)

        // x is in minutes, so the visible window may range from 352 / 12 ≈ 29.3 minutes to 352
        // minutes (5 h 52 min).
        val xRange = 352f
        val xMin = xRange / 12
        val xMax = xRange
        binding.lineChart.setVisibleXRangeMinimum(xMin)
        binding.lineChart.setVisibleXRangeMaximum(xMax)
        binding.lineChart.invalidate()
    }

    /**
     * The first call fixes mFirstDate from element 0. Callers pass lists in ascending order, so
     * element 0 is the oldest reading and gets x = 0. The marker receives the same origin. Any
     * exception is printed and swallowed, and the chart then keeps its previous data.
     */
    private fun addLineData(
        readingDataLimtedList: List<ApiFetchModel>,
        iconlist: List<ActivitiesModel>?
    ) {
        try {
            if (mFirstDate < 0) {
                mFirstDate = readingDataLimtedList[0].apptime_ts
                Log.e("mfirts", readingDataLimtedList.toString())
                mDateTimeMarkerView!!.setFirstDate(mFirstDate)
            }

            // set data
            if (lineData == null) {
                // On the first call the new CombinedData is attached to the chart. Later calls
                // read it back from the chart and replace only its scatter data.
                lineData = CombinedData()
                binding.lineChart.data = lineData
            } else {
                lineData = binding.lineChart.data
            }

            lineData?.setData(generateLineData(readingDataLimtedList))
            mPlotColorIndex++

            binding.lineChart.data = lineData
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds three scatter sets from readings: LOW, HIGH, and everything else from
     * App.getBloodRangeCgm2. xVals and yVals follow a 30-minute grid: a reading exactly 30 minutes
     * after a grid point already added is appended directly, and larger gaps are padded with
     * zero-valued grid points. A trailing point is added 30 minutes after the last reading.
     */
    private fun generateLineData(glucoseDataList: List<ApiFetchModel>): ScatterData {
        val scatterData = ScatterData()
        val xVals = ArrayList<Float>()
        val yVals = ArrayList<Float>()
        val yellowValues: ScatterDataSet = ScatterDataSet(ArrayList<Entry>(), "")
        val greenValues: ScatterDataSet = ScatterDataSet(ArrayList<Entry>(), "")
        val redValues: ScatterDataSet = ScatterDataSet(ArrayList<Entry>(), "")

        val colours = ArrayList<Int>()
        val plotColor = ContextCompat.getColor(mContext, R.color.lineColor)
        val plotColor0 = ContextCompat.getColor(mContext, R.color.transparent)
        for (gData in glucoseDataList) {
            // x is minutes since mFirstDate, so the oldest reading that fixed the origin lands at
            // 0.
            val dateValue = convertDateToXAxisValue(gData.apptime_ts)
            val glucoseValue = gData.reading.toFloat()
            val type = App.getBloodRangeCgm2(gData.reading.toInt(), gData.readingtype, minTarget, maxTarget)
            Log.e("dateValue", "$dateValue $glucoseValue")
            // The reading at the origin starts the grid, since xVals is empty at that point.
            if (dateValue == 0F) {
                xVals.add(dateValue)
                yVals.add(glucoseValue)
                if (type == "LOW") {
                    yellowValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                } else if (type == "HIGH") {
                    redValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                } else {
                    greenValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                }
            } else if (xVals.contains(dateValue - 30f)) {
                // The reading lies exactly 30 minutes after a grid point already present, so no
                // padding is needed.
                xVals.add(dateValue)
                yVals.add(glucoseValue)
                if (type == "LOW") {
                    yellowValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                } else if (type == "HIGH") {
                    redValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                } else {
                    greenValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                }
            } else {
                // Padding starts 30 minutes after the last grid point and stops before the
                // reading. For example, with the last point at 0 and a reading at x 95: 65 is not
                // in xVals, so 30, 60 and 90 are added with y 0, then 95. A next reading at 125
                // finds 95 and is appended directly.
                var lastValueOfLineXAxis = xVals[xVals.size - 1] + 30f
                while (lastValueOfLineXAxis < dateValue) {
                    xVals.add(lastValueOfLineXAxis)
                    yVals.add(0f)
                    if (type == "LOW") {
                        yellowValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                    } else if (type == "HIGH") {
                        redValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                    } else {
                        greenValues.addEntryOrdered((Entry(lastValueOfLineXAxis, 0f)))
                    }
                    lastValueOfLineXAxis += 30f
                }
                xVals.add(dateValue)
                yVals.add(glucoseValue)
                if (type == "LOW") {
                    yellowValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                } else if (type == "HIGH") {
                    redValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                } else {
                    greenValues.addEntryOrdered(Entry(dateValue, glucoseValue))
                }
            }
        }


        // The trailing zero point sits 30 minutes after the last reading. It extends the chart's
        // xMax, which onload subtracts back out when showing the reading time.
        yVals.add(0f)
        xVals.add(
                convertDateToXAxisValue(
                    (glucoseDataList[glucoseDataList.size - 1].apptime_ts + 30.times(
                        60000
                    ))
                )
        )
        greenValues.addEntryOrdered(
                Entry(
                    convertDateToXAxisValue((glucoseDataList[glucoseDataList.size - 1].apptime_ts + 30.times(
                        60000
                    ))), 0f
                )
        )
        for (i in yVals.indices) {
            if (yVals[i] == 0F) {
                colours[colours.size - 1] = plotColor0
                colours.add(plotColor0)
            } else {
                colours.add(plotColor)
            }
        }

        yellowValues.axisDependency = YAxis.AxisDependency.LEFT
        yellowValues.scatterShape = ScatterChart.ScatterShape.CIRCLE
        yellowValues.color = ContextCompat.getColor(mContext, R.color.chartLabelColor_yellow_F0D005)
        yellowValues.scatterShapeSize = 12f
        yellowValues.setDrawValues(false)

        redValues.axisDependency = YAxis.AxisDependency.LEFT
        redValues.scatterShape = ScatterChart.ScatterShape.CIRCLE
        redValues.color = ContextCompat.getColor(mContext, R.color.chartLabelColor_red_F05358)
        redValues.scatterShapeSize = 12f
        redValues.setDrawValues(false)

        greenValues.axisDependency = YAxis.AxisDependency.LEFT
        greenValues.scatterShape = ScatterChart.ScatterShape.CIRCLE
        greenValues.color = ContextCompat.getColor(mContext, R.color.chartLabelColor_green_00B259)
        greenValues.scatterShapeSize = 12f
        greenValues.setDrawValues(false)


        scatterData.addDataSet(yellowValues)
        scatterData.addDataSet(redValues)
        scatterData.addDataSet(greenValues)

        return scatterData
    }

    /**
     * The milliseconds are divided as Long before conversion, so partial minutes are truncated
     * toward zero. For example, 95,500 ms after mFirstDate gives 1f, and 90,000 ms before it gives
     * -1f.
     */
    internal fun convertDateToXAxisValue(date: Long): Float {
        return ((date - mFirstDate) / TimeUnit.MINUTES.toMillis(1)).toFloat()
    }

    /**
     * Inverse of convertDateToXAxisValue, but fractional minutes are kept. For example, 1.5 gives
     * mFirstDate + 90,000 ms.
     */
    private fun convertXAxisValueToDate(value: Float): Long {
        return mFirstDate + (value * TimeUnit.MINUTES.toMillis(1)).toLong()
    }

    /**
     * Replaces any earlier band with one from minTarget to maxTarget, filled with a translucent
     * colour (alpha 60 of 255).
     */
    private fun updateTargetArea() {
        val maxRange = maxTarget
        val minRange = minTarget

        binding.lineChart.clearTargetZones()
        binding.lineChart.addTargetZone(
                TargetZoneCombinedChart.TargetZone(
                    Color.argb(60, 211, 255, 233),
                    minRange, maxRange
                )
        )

        // refresh chart to reflect changes
        binding.lineChart.invalidate()
    }

    /**
     * Shows the no-readings layout. While the "cgmActivating" flag is set it shows the
     * initializing state. If "cgmTime" (epoch milliseconds, unlike the seconds in "cgmExpiry") is
     * non-zero and over an hour old, it shows the ready state and clears both preferences. For
     * example, 3,700,000 ms elapsed exceeds 3,600,000. In any other case the sensor texts are left
     * unchanged.
     */
    fun nullStateVisibility() {
        emptyCalender()
        binding.clStatus.setBackgroundResource(R.color.no_reading_card_bg)
        binding.tvStatus.text = "Activate your new sensor to begin"
        binding.clNotConnected.visibility = View.VISIBLE
        binding.clConnected.visibility = View.GONE
        binding.cvGlance.visibility = View.GONE
        binding.cvTarget.visibility = View.GONE
        binding.tvDiscalimer.visibility = View.GONE
        if (App.readUserPrefsBoolean("cgmActivating")) {
            binding.tvSensorReady.text = mContext.getText(R.string.sensor_is_initializing)
            binding.tvSensorDesc.text = mContext.getText(R.string.please_wait_for_sensor)
            binding.tvDisabledBtn.visibility = View.VISIBLE
            binding.cvTvSyncNow.visibility = View.GONE
        } else if (System.currentTimeMillis() - App.readUserPrefsLong("cgmTime") > 3600 * 1000 && App.readUserPrefsLong("cgmTime") != 0L) {
            binding.tvSensorReady.text = mContext.getText(R.string.sensor_is_ready)
            binding.tvSensorDesc.text = mContext.getText(R.string.scan_your_sensor_with_your_phone_and_wait_for_3_vibrations_to_check_your_glucose_reading)
            binding.cvTvSyncNow.text = mContext.getText(R.string.sync_now)
            binding.tvDisabledBtn.visibility = View.GONE
            binding.cvTvSyncNow.visibility = View.VISIBLE
            App.writeUserPrefsLong("cgmTime", 0L)
            App.writeUserPrefsBoolean("cgmActivating", false)
        }
    }

    /**
     * Handles an NFC intent. Intents relaunched from the recent-apps history are ignored. For tag
     * or tech discoveries the tag is always stored, but it is read only when the intent came
     * through foreground dispatch and mContext has been set. The reader then reports back through
     * onActivating, onSuccess, onFail and onPostExecute.
     */
    fun resolveIntent(data: Intent, foregroundDispatch: Boolean) {
        if (data.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            Log.e("libreData", "return")
            return
        }

        val action: String? = data.action
        if (NfcAdapter.ACTION_TAG_DISCOVERED == action ||
                NfcAdapter.ACTION_TECH_DISCOVERED == action
        ) {
            mLastNfcTag = data.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            // Only read the tag when it arrived through foreground dispatch
            if (foregroundDispatch && ::mContext.isInitialized) {
                // The reader gets this fragment as its callback, so the results land in the
                // overrides at the end of this class.
                NfcLibreReader(mContext, this).execute(
                    mLastNfcTag
                )
                Log.e("libreData", "foregroundCall")

            }
        }
    }

    /**
     * Enables NFC dispatch, reloads targets that may have changed in CGMTargetActivity, and
     * refreshes the data. When custom targets are saved, the calendar and chart first jump to the
     * newest reading's day. setTarget runs after onload so the range counts use the freshly
     * queried list.
     */
    override fun onResume() {
        super.onResume()
        val v1 = WebEngage.CgmHealthRecordViewV2()
        trackEventWebEngage(v1.eventName, v1.attributes)
        setupForegroundDispatch(requireActivity())
        if (App.readUserPrefsInt("min_target") == 0 && App.readUserPrefsInt("max_target") == 0) {
            minTarget = 70
            maxTarget = 180
        } else {
            minTarget = App.readUserPrefsInt("min_target")
            maxTarget = App.readUserPrefsInt("max_target")
            if (readingDataList!!.isNotEmpty()) {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(readingDataList!![readingDataList!!.size - 1].apptime_ts)
                val lastSelectedDate = selectedDate
                selectedDate = LocalDate.parse(date)
                binding.currentReading.notifyDateChanged(selectedDate)
                binding.currentReading.notifyDateChanged(lastSelectedDate)
                binding.currentReading.scrollToDate(selectedDate)
                binding.lineChart.moveViewToX(convertDateToXAxisValue(readingDataList!![readingDataList!!.size - 1].apptime_ts))
            }
        }
        if (!initializeCalender) {
            calenderHorizontal()
        }
        onload()
        setTarget()
    }

    /**
     * The pending intent reopens the same activity with FLAG_ACTIVITY_SINGLE_TOP, so a scanned tag
     * reaches the existing instance as a new intent instead of starting another one. From API 31
     * the intent must be FLAG_MUTABLE so the system can add the tag extras. Dispatch covers tag
     * and tech discoveries, with NfcV as the only tech, and is enabled only when an adapter exists
     * and is switched on.
     */
    private fun setupForegroundDispatch(activity: Activity) {
        val intent = Intent(activity.applicationContext, activity.javaClass)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val mPendingIntent: PendingIntent = if(Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(activity.applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(activity.applicationContext, 0, intent, 0)
        }
        val filters = arrayOfNulls<IntentFilter>(2)
        filters[0] = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        filters[1] = IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        val techList = arrayOf(
                arrayOf(
                    NfcV::class.java.name
                )
        )
        val manager: NfcManager =
                activity.getSystemService(Context.NFC_SERVICE) as NfcManager
        mNfcAdapter = manager.defaultAdapter
        if (mNfcAdapter != null) {
            if (!mNfcAdapter!!.isEnabled) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.error_nfc_disabled),
                    Toast.LENGTH_LONG
                ).show()
                Log.e("libreData", "disable()")
            } else {
                mNfcAdapter!!.enableForegroundDispatch(activity, mPendingIntent, filters, techList)
                Log.e("libreData", "enablefore()")
            }
        } else {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.error_nfc_device_not_supported),
                Toast.LENGTH_LONG
            ).show()
            Log.e("libreData", "not support()")
        }
    }

    override fun onChartGestureStart(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
    }

    override fun onChartGestureEnd(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
    }

    override fun onChartLongPressed(me: MotionEvent?) {

    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartFling(
            me1: MotionEvent?,
            me2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
    ) {

    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    }

    /**
     * Every drag of the chart may move the calendar selection.
     */
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        updatePlotDate()
    }

    /**
     * startTime and endTime come from the data's xMax and xMin, so range is the whole plotted
     * span, and nothing happens when that span is 12 hours or less. Otherwise, when the left and
     * right visible edges format to the same day, that day becomes selectedDate. The calendar
     * update is posted 50 ms later on the current thread's looper.
     */
    private fun updatePlotDate() {
        val startTime =
                convertXAxisValueToDate(binding.lineChart.data.getXMax())
        val endTime =
                convertXAxisValueToDate(binding.lineChart.data.getXMin())
        val range = startTime - endTime
        if (range > TimeUnit.HOURS.toMillis(12)) {
            val firstTime =
                    AlgorithmUtil.mFormatDate.format(Date(convertXAxisValueToDate(binding.lineChart.lowestVisibleX)))
            val endTime =
                    AlgorithmUtil.mFormatDate.format(Date(convertXAxisValueToDate(binding.lineChart.highestVisibleX)))
            val date = convertXAxisValueToDate(binding.lineChart.highestVisibleX)
            if (firstTime.compareTo(endTime) == 0 || binding.lineChart.lowestVisibleX > binding.lineChart.highestVisibleX) {
                val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(date))
                val lastDate = selectedDate
                selectedDate = LocalDate.parse(formattedDate)
                Handler().postDelayed({
                    binding.currentReading.smoothScrollToDate(LocalDate.parse(formattedDate))
                    binding.currentReading.notifyDateChanged(selectedDate)
                    binding.currentReading.notifyDateChanged(lastDate)
                }, 50)
            }
        }
    }

    /**
     * The tapped day counts as having data when any reading's formatted date contains the tapped
     * day's formatted date. The chart then moves so the tapped day's midnight is its left edge.
     * Otherwise a toast names the day, formatted "dd MMM" in the default locale.
     */
    override fun onDateClick(dateSelected: DateTime?) {
        if (dateSelected != null) {
            var flag = false
            for (i in readingDataLimitedList.indices) {
                if (AlgorithmUtil.mFormatDate.format(Date(readingDataLimitedList[i].apptime_ts))
                                .contains(AlgorithmUtil.mFormatDate.format(Date(dateSelected.millis)))
                ) {
                    flag = true
                    break
                }
            }
            if (flag) {
                binding.lineChart.moveViewToX(
                        convertDateToXAxisValue(dateSelected.millis)
                )
            } else {
                Toast.makeText(
                        mContext,
                        "Glucose data not available for ${
                            SimpleDateFormat(
                                    "dd MMM"
                            ).format(Date(dateSelected.millis))
                        }", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Records the scan time and clears the activating flag. onload then stores and uploads the new
     * scans and redraws the screen, and setTarget recounts time in range.
     */
    override fun onSuccess(
        readingData: ReadingData?,
        data: ByteArray?,
        success: Boolean
    ) {
        val v2 = WebEngage.SuccessSyncLibreCgmRecordV2()
        trackEventWebEngage(v2.eventName, v2.attributes)
        mLastScanTime = Date().time
        App.writeUserPrefs("lastSync", mLastScanTime.toString())
        App.writeUserPrefsBoolean("cgmActivating", false)
        onload()
        setTarget()
    }

    /**
     * Closes the scan sheet if it is open and switches the empty-state panel to "initializing",
     * with the sync button replaced by the disabled one.
     */
    override fun onActivating() {
        val scanBottomSheetAppState = sheetBehaviourSwitchUser!!.state
        if (scanBottomSheetAppState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bg.visibility = View.GONE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.tvSensorReady.text = mContext.getText(R.string.sensor_is_initializing)
        binding.tvSensorDesc.text = mContext.getText(R.string.please_wait_for_sensor)
        binding.tvDisabledBtn.visibility = View.VISIBLE
        binding.cvTvSyncNow.visibility = View.GONE
    }

    /**
     * Closes the scan sheet if it is open. The sensor panels keep their current text.
     */
    override fun onFail() {
        val v2 = WebEngage.FailureSyncLibreCgmRecordV2()
        trackEventWebEngage(v2.eventName, v2.attributes)
        val scanBottomSheetAppState = sheetBehaviourSwitchUser!!.state
        if (scanBottomSheetAppState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bg.visibility = View.GONE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Closes the scan sheet if it is open and switches the empty-state panel to the ready state
     * with a visible sync button.
     */
    override fun onPostExecute() {
        val scanBottomSheetAppState = sheetBehaviourSwitchUser!!.state
        if (scanBottomSheetAppState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.bg.visibility = View.GONE
            sheetBehaviourSwitchUser!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.tvSensorReady.text = mContext.getText(R.string.sensor_is_ready)
        binding.tvSensorDesc.text = mContext.getText(R.string.scan_your_sensor_with_your_phone_and_wait_for_3_vibrations_to_check_your_glucose_reading)
        binding.cvTvSyncNow.text = mContext.getText(R.string.sync_now)
        binding.tvDisabledBtn.visibility = View.GONE
        binding.cvTvSyncNow.visibility = View.VISIBLE
    }

    /**
     * On pause, the calendar selection and the chart are reset to the day of the newest stored
     * reading, so the screen reopens there. The same block runs in onResume when custom targets
     * are saved.
     */
    override fun onPause() {
        super.onPause()
        if (readingDataList!!.isNotEmpty()) {

            val date = SimpleDateFormat("yyyy-MM-dd").format(readingDataList!![readingDataList!!.size - 1].apptime_ts)
            val lastSelectedDate = selectedDate
            selectedDate = LocalDate.parse(date)
            binding.currentReading.notifyDateChanged(selectedDate)
            binding.currentReading.notifyDateChanged(lastSelectedDate)
            binding.currentReading.scrollToDate(selectedDate)
            binding.lineChart.moveViewToX(convertDateToXAxisValue(readingDataList!![readingDataList!!.size - 1].apptime_ts))

        }
    }

}

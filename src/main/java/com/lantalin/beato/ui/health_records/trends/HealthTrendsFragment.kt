/*
 * Shows a health-trends screen inside CGMActivity. Glucose readings stored in Realm are plotted
 * one day at a time on a line chart, and a horizontal list of date tags picks the day. Summary
 * cards, reading filters and a graph list come from GetHealthRecordsApi. onAttach stores the
 * context before onCreateView wires the views, loads the stored dates and plots today's readings.
 * onResume then calls checkOffline, which requests the API when a connection exists, and the
 * listener's onSuccess builds the slider, filters and graphs. The date dialog, the range picker
 * and the filter chips re-run the request and narrow the date tags to days that have stored
 * readings.
 */
package com.lantalin.beato.ui.health_records.trends

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.GraphAdapter
import com.lantalin.beato.adapter.HealthTrendsSliderItemAdapter
import com.lantalin.beato.adapter.LearnSearchTagAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel
import com.lantalin.beato.cgm.cgmUtils.GlucoseData
import com.lantalin.beato.cgm.utils.lineChartGraph.DateTimeMarkerView
import com.lantalin.beato.databinding.FragmentHealthTrendsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Graph
import com.lantalin.beato.model.HealthRecordModel
import com.lantalin.beato.model.HealthTrendsSliderItem
import com.lantalin.beato.model.Item
import com.lantalin.beato.model.ReadingFilter
import com.lantalin.beato.model.SummaryCard
import com.lantalin.beato.persistence.GetHealthRecordsApi
import com.lantalin.beato.ui.BloodPressureActivity
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.ProductWebActivity
import com.lantalin.beato.ui.WeightActivity
import com.lantalin.beato.ui.health_records.TimelineBloodSliderAdapter
import com.lantalin.beato.ui.health_records.data.RecordFilterItem
import com.lantalin.beato.ui.health_records.timeline.CGMFragment
import com.lantalin.beato.ui.health_records.timeline.RecordsFilterAdapter
import com.lantalin.beato.util.HorizontalSpacingItemDecorator
import com.lantalin.beato.util.Utils

import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.joda.time.LocalDate

/**
 * Registers itself as the glucose chart's selection listener and as the ClickHandler of the
 * no-internet view, so onValueSelected and onClick both arrive here.
 */
class HealthTrendsFragment : Fragment(), OnChartValueSelectedListener, ClickHandler {
    /**
     * Holds the view id of the last radio button checked in the date dialog, not a number of days.
     * While it is null the dialog pre-checks the 30-day button.
     */
    private var selected_days: Int? = null
    private lateinit var binding: FragmentHealthTrendsBinding

    private lateinit var collapseAnim: Animation
    private lateinit var expandAnim: Animation
    /**
     * Replaced on every setUpImageSlider call and null before the first API success, so the ?.
     * calls on it do nothing until then.
     */
    private var sliderAdapter: TimelineBloodSliderAdapter? = null
    lateinit var filterAdapter: RecordsFilterAdapter
    lateinit var filterItemList: ArrayList<RecordFilterItem>
    /**
     * Refilled from each API response; showOrHideCGMBloodGraph inserts a locally built card at
     * index 0. sliderRunnable reads its size to find the last page.
     */
    private val summaryCards: MutableList<SummaryCard> = mutableListOf()
    private var active_color: Int = 0
    private var in_active_color: Int = 0

    /**
     * Auto-scroll direction; sliderRunnable flips it at either end so the pager bounces instead of
     * wrapping.
     */
    private var isSliderGOForward = true
    /**
     * The readings currently plotted. getRealmDates first appends every stored reading of the
     * user, then getLastRealmDate and the date-tag listener replace the contents with a single
     * day's readings.
     */
    private var readingDataLimitedList: MutableList<ApiFetchModel> = ArrayList()
    /**
     * Rebuilt by getSummaryData from every date in filteredCGMDates, or in cgm_dates when no range
     * is applied.
     */
    private var readingSummaryData: MutableList<ApiFetchModel> = ArrayList()
    private var filterreadingSummaryData: MutableList<ApiFetchModel> = ArrayList()
    private lateinit var mContext: Context
    /**
     * Every entrydate seen by getRealmDates, duplicates included; cgm_dates is the distinct form
     * of this list.
     */
    private var dates: MutableList<String> = ArrayList()
    private var cgm_dates: List<String> = emptyList()
    /**
     * cgm_dates narrowed to the chosen range. While it is empty getSummaryData falls back to the
     * full cgm_dates.
     */
    private var filteredCGMDates: List<String> = emptyList()
    /**
     * Today's date string, parsed with LocalDate.parse in getTrendApi and used as the later end of
     * every day-count range.
     */
    private var start_date = App.getCurrentDateAsString()
    private lateinit var bloodpressureChart: LineChart
    private lateinit var lineChart: LineChart
    private lateinit var stressChart: PieChart
    private lateinit var barChart: BarChart
    private lateinit var stepBarChart: BarChart
    val bannerlinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    private var recyclerView: RecyclerView? = null
    private lateinit var button_addlog: ExtendedFloatingActionButton
    private var assesment_url_wellfy: String? = null
    private lateinit var graphListView: RecyclerView
    /**
     * Opened in onCreateView; every query goes through ?., so with no instance the queries and the
     * plotting after them are skipped.
     */
    private var mRealmProcessedData: Realm? = null
    /**
     * Day count used by checkOffline, the retry click and filter clicks. The date dialog sets it
     * to 30, 60 or 90.
     */
    var default_day = 30
    private var learnSearchTagAdapter: LearnSearchTagAdapter? = null
    private val handler = Handler()
    private var dispose: Disposable? = null
    private var snapHelper: SnapHelper? = null
    var bgdataSets = ArrayList<IScatterDataSet>()

    private val sliderHandler = Handler()
    /**
     * Runs 5 s after each page selection and moves one page in the current direction. Setting
     * currentItem selects a page, which posts this runnable again and keeps the cycle going. With
     * 3 cards the pages go 0, 1, 2, 1, 0, 1 and so on.
     */
    private val sliderRunnable = Runnable {
        val currentItem = binding.rvHealthBanner.currentItem

        if (currentItem == summaryCards.size - 1) {
            isSliderGOForward = false
        } else if (currentItem == 0) {
            isSliderGOForward = true
        }
        if (isSliderGOForward) {
            binding.rvHealthBanner.currentItem = currentItem + 1
        } else {
            binding.rvHealthBanner.currentItem = currentItem - 1
        }
    }
    private var scatterChart: ScatterChart? = null
    private var mDateTimeMarkerView: DateTimeMarkerView? = null
    /**
     * Set to this in onCreateView and handed to the glucose chart in setLineChart.
     */
    private var onChartValueSelectedListener: OnChartValueSelectedListener? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated first, because every view lookup and listener below goes through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_trends, container, false)
        onChartValueSelectedListener = this
        binding.trendsNoInternet.clickHandler = this

        // The host must be a CGMActivity; any other host makes this cast throw.
        val activity = activity as CGMActivity
        mRealmProcessedData = Realm.getInstance(App.realmConfigProcessedData)

        activity.updatedGraphData.observe(viewLifecycleOwner) { updatedGraphData ->

        }
        // mContext is already set here, since onAttach runs before onCreateView in the fragment
        // lifecycle.
        barChart = binding.root.findViewById(R.id.barChart)
        stepBarChart = binding.root.findViewById(R.id.stepGraph)
        lineChart = binding.root.findViewById(R.id.chart1)
        stressChart = binding.root.findViewById(R.id.stressChart)
        bloodpressureChart = binding.root.findViewById(R.id.bpChart)
        button_addlog = binding.root.findViewById(R.id.btn_add_logs)
        graphListView = binding.root.findViewById(R.id.graphListView)


        // load the animation
        expandAnim = AnimationUtils.loadAnimation(mContext, R.anim.expand_anim)
        collapseAnim = AnimationUtils.loadAnimation(mContext, R.anim.collapse_anim)

        // Each tap reports the add-log event, then expands the add-log menu.
        button_addlog.setOnClickListener {
            addLogEventTrack()
            showPopupMenu(it)
        }

        active_color = ContextCompat.getColor(mContext, R.color.line_care_price)
        in_active_color = ContextCompat.getColor(mContext, R.color.in_active_color)

        val sliderItems = listOf(
                HealthTrendsSliderItem("Item 1", "#C5DFF8"),
                HealthTrendsSliderItem("Item 2", "#FFD947")
        )


        val graph_adapter = HealthTrendsSliderItemAdapter(sliderItems)

        // Five fixed bars at x 0 to 4 with heights 3, 4, 2, 7 and 5.
        val entries = ArrayList<BarEntry>().apply {
            add(BarEntry(0f, 3f))
            add(BarEntry(1f, 4f))
            add(BarEntry(2f, 2f))
            add(BarEntry(3f, 7f))
            add(BarEntry(4f, 5f))
        }

        val dataSet = BarDataSet(entries, "").apply {
            color = ContextCompat.getColor(mContext, R.color.button_line)
            valueTextColor = ContextCompat.getColor(
                    mContext,
                    R.color.reminder_grey
            ) // text color for values on bars
            valueTextSize = 12f
        }
        // Only attaches the tap listener on the date filter; the dialog opens later, on tap.
        setDatepicker()

        val barData = BarData(dataSet).apply {
            // Bars sit one x unit apart, so a width of 0.2 leaves 80% of each slot empty.
            barWidth = 0.2f // Adjust the width of the bars here
        }

        // Customize the axes
        barChart.axisLeft.isEnabled = false
        barChart.axisRight.isEnabled = false
        barChart.setDrawValueAboveBar(true) // values displayed above bars
        barChart.description.isEnabled = false
        val xAxis = barChart.xAxis
        xAxis.apply {
            setDrawGridLines(false)
            isEnabled = false
            xAxis.setAxisLineColor(Color.GREEN)
            xAxis.setAxisLineWidth(1f)
            position = XAxis.XAxisPosition.BOTTOM
        }

        barChart.xAxis.isEnabled = false
        barChart.axisLeft.axisMinimum = 0f
        barChart.data = barData
        // The same BarData instance backs both charts, so they show identical bars.
        stepBarChart.data = barData

        barChart.animateY(50) // Animate on the Y-axis

        // Marker for the glucose chart; onValueSelected re-attaches it whenever a value other than
        // the maximum is selected.
        mDateTimeMarkerView = DateTimeMarkerView(mContext, R.layout.date_time_marker)
        binding.lcBloodGlucose.marker = mDateTimeMarkerView
        mDateTimeMarkerView!!.setChartView(binding.lcBloodGlucose)
        barChart.invalidate()

        // setApiUserDate must run before getRealmDates, which passes its tags to
        // learnSearchTagAdapter through ?.; with no adapter yet the tags would be skipped
        // silently.
        setApiUserDate()
        getRealmDates()
        initwebEvent()
        return binding.root
    }

    /**
     * Keeps the context for the whole fragment. The rest of the class reads mContext, which is
     * lateinit, so nothing may use it before this runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns early for intents relaunched from history, checked through the
     * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY bit. An NFC tag or tech discovery swaps the host's
     * container to a new CGMFragment, so the host must be a CGMActivity.
     */
    fun resolveIntent(data: Intent, foregroundDispatch: Boolean) {
        if (data.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            Log.e("libreData", "return")
            return
        }
        val action = data.action
        if (NfcAdapter.ACTION_TAG_DISCOVERED == action || NfcAdapter.ACTION_TECH_DISCOVERED == action) {
            (context as CGMActivity).setTabContainer(CGMFragment())
        }
    }

    /**
     * Sends the name and attributes of the HealthRecordsAddLogClick event to the tracker in Utils.
     */
    private fun addLogEventTrack() {
        val item = WebEngage.HealthRecordsAddLogClick()
        Utils.trackEventWebEngage(item.getEventName(), item.getAttributes())
    }

    private fun initwebEvent() {
        val item = WebEngage.HealthRecordTrendsView()
        Utils.trackEventWebEngage(
                item.getEventName(),
                item.getAttributes()
        )
    }

    /**
     * Set to true when a range narrows the dates; getSummaryData sets it back to false when it
     * reads filteredCGMDates.
     */
    var fitler_refresh = false
    /**
     * Runs one Realm query per date for the current user, each sorted by apptime_ts, and appends
     * the results in date-list order. Readings are therefore grouped by date first and by time
     * within each date.
     */
    private fun getSummaryData() {
        readingSummaryData.clear()
        val data = if (filteredCGMDates.isNotEmpty()) {
            fitler_refresh = false
            filteredCGMDates
        } else {
            cgm_dates
        }
        data.forEach { date ->
            val result = mRealmProcessedData?.where(ApiFetchModel::class.java)?.equalTo("userid", App.getCurrentUserId().toLong())
                    ?.equalTo("entrydate", date)?.sort("apptime_ts", Sort.ASCENDING)
                    ?.findAll()
            readingSummaryData.addAll(result ?: emptyList())
        }
    }

    /**
     * Loads one day's readings for the current user in ascending apptime_ts order and plots them.
     * A day with no readings clears the list and plots an empty set. With no Realm, the list and
     * chart stay as they were.
     */
    private fun getLastRealmDate(date: String) {
        val result = mRealmProcessedData?.where(ApiFetchModel::class.java)?.equalTo("userid", App.getCurrentUserId().toLong())
                ?.equalTo("entrydate", date)?.sort("apptime_ts", Sort.ASCENDING)
                ?.findAll()
        result?.let {
            readingDataLimitedList.clear()
            readingDataLimitedList.addAll(it)
            setLineChart(readingDataLimitedList)
        }
    }

    /**
     * Lays the date tags out horizontally. Tapping a tag runs the same per-user, per-day query as
     * getLastRealmDate and replots with that tag's readings.
     */
    private fun setApiUserDate() {

        binding.rvDateTag.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        learnSearchTagAdapter = LearnSearchTagAdapter(object : LearnSearchTagAdapter.LearnSearchTagListener {
            override fun onSelect(
                    tag: String,
                    position: Int
            ) {

                val result = mRealmProcessedData?.where(ApiFetchModel::class.java)?.equalTo("userid", App.getCurrentUserId().toLong())
                        ?.sort("apptime_ts", Sort.ASCENDING)?.equalTo("entrydate", tag)
                        ?.findAll()
                result?.let {
                    readingDataLimitedList.clear()
                    readingDataLimitedList.addAll(it)
                    setLineChart(readingDataLimitedList)
                }
            }
        })
        binding.rvDateTag.adapter = learnSearchTagAdapter
        binding.rvDateTag.setHasFixedSize(false)

        // Adds 20 px of horizontal spacing between the tags; this method runs once, so only one
        // decoration is added.
        binding.rvDateTag.addItemDecoration(HorizontalSpacingItemDecorator(20))
    }

    /**
     * Collects the dates that have stored readings. The query sorts by entrydate descending, and
     * toMutableSet keeps first-seen order while dropping repeats. Entry dates d3, d3, d2, d1
     * become the tags d3, d2, d1. The method then plots today's readings.
     */
    private fun getRealmDates() {

        val readingLimitedList =
                mRealmProcessedData?.where(ApiFetchModel::class.java)?.equalTo("userid", App.getCurrentUserId().toLong())
                        ?.sort("entrydate", Sort.DESCENDING)
                        ?.findAll()

        readingDataLimitedList.addAll(readingLimitedList ?: emptyList())
        if (readingDataLimitedList.isNotEmpty()) {
            readingDataLimitedList.forEach {
                dates.add(it.entrydate)
            }
        }
        val uniqueDates: List<String> = dates.toMutableSet().toList()
        cgm_dates = uniqueDates
        learnSearchTagAdapter?.addTagList(uniqueDates) //descending data

        // Uses the same yyyy-MM-dd form as entrydate, so today's date string matches the stored
        // rows directly.
        val current_date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        getLastRealmDate(current_date)

    }

    /**
     * Y-axis bounds from the latest setLineChart call.
     */
    var maxVal: Float = 0f
    var minVal: Float = 0f
    /**
     * Plots readings against their list index, not their time; the x formatter turns each index
     * back into an HH:mm label. Each point is coloured red above 180 or below 80 and green
     * otherwise. Readings 75, 120 and 190 give red, green, red. Any exception thrown in the body
     * ends the method at the catch, leaving whatever chart settings were already applied.
     */
    private fun setLineChart(
            readingDataList: List<ApiFetchModel>
    ) {

        try {
            com.lantalin.beato.ui.Log.e("readingDataList", readingDataList.toString())
            val swipeEnabledAndZooming = true

            binding.lcBloodGlucose.setDragEnabled(swipeEnabledAndZooming)
            binding.lcBloodGlucose.setPinchZoom(false)
            binding.lcBloodGlucose.setDoubleTapToZoomEnabled(false)
            binding.lcBloodGlucose.getDescription().setEnabled(false)
            binding.lcBloodGlucose.getLegend().setEnabled(false)
            binding.lcBloodGlucose.getAxisLeft().setEnabled(true)
            binding.lcBloodGlucose.getAxisRight().setEnabled(false)
            binding.lcBloodGlucose.getAxisLeft().axisMinimum = 0f

            binding.lcBloodGlucose.getLegend().setWordWrapEnabled(true)


            binding.lcBloodGlucose.invalidate()

            val chartValueList: MutableList<Entry> = ArrayList()
            val circleColors = mutableListOf<Int>()


            for (i in readingDataList.indices) {

                // Each reading must be non-null and convertible with toFloat; otherwise an
                // exception is thrown and caught at the end of the method.
                val entry: Float = readingDataList[i].reading!!.toFloat()

                chartValueList.add(
                        Entry(
                                i.toFloat(),
                                entry
                        )
                )

                if ( readingDataList[i].reading!!.toFloat() > 180) {
                    circleColors.add(ContextCompat.getColor(mContext, R.color.red))
                } else if ( readingDataList[i].reading!!.toFloat() < 80) {
                    circleColors.add(ContextCompat.getColor(mContext, R.color.red))
                } else {
                    circleColors.add(ContextCompat.getColor(mContext, R.color.green))
                }
            }

            // Index of the last point, used to scroll the view and fix the x-axis end; it is -1
            // for an empty list.
            val endIndex = chartValueList.size - 1


            val set1 = LineDataSet(chartValueList, "")
            val data = LineData(set1)
            set1.setDrawHighlightIndicators(false)

            set1.setDrawCircleHole(false)
            set1.setCircleRadius(3f)
            set1.setCircleColors(circleColors);
            // A text size of 0 hides the value labels on the points.
            set1.setValueTextSize(0f)

            binding.lcBloodGlucose.setDragEnabled(true)
            binding.lcBloodGlucose.setPinchZoom(true)
            binding.lcBloodGlucose.setScaleEnabled(true)

            binding.lcBloodGlucose.data = data;

            com.lantalin.beato.ui.Log.e("cgm graph data ", data.toString())



            binding.lcBloodGlucose.legend.isEnabled = true

            binding.lcBloodGlucose.xAxis.setDrawGridLines(false)
            binding.lcBloodGlucose.axisLeft.setDrawGridLines(false)

            binding.lcBloodGlucose.setTouchEnabled(true) //to allow getting values

            binding.lcBloodGlucose.setDrawGridBackground(false)
            // Selections go to onValueSelected, which decides whether the marker is shown.
            binding.lcBloodGlucose.setOnChartValueSelectedListener(onChartValueSelectedListener)

            binding.lcBloodGlucose.setBackgroundColor(Color.argb(0, 255, 255, 255))
            binding.lcBloodGlucose.getAxisRight().setDrawGridLines(false)

            binding.lcBloodGlucose.getAxisLeft().setEnabled(true)
            binding.lcBloodGlucose.getAxisRight().setEnabled(false)
            binding.lcBloodGlucose.getDescription().setEnabled(false)
            binding.lcBloodGlucose.setHighlightPerTapEnabled(false)
            val xAxis = binding.lcBloodGlucose.getXAxis()
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setDrawGridLines(false)
            xAxis.setGranularity(1f)
            xAxis.setDrawAxisLine(true)
            xAxis.setCenterAxisLabels(false)
            val xLimitLine = LimitLine(80f, "")
            xLimitLine.lineColor = Color.GREEN
            xLimitLine.lineWidth = 100f


            xAxis.setDrawLimitLinesBehindData(true)
            xAxis.labelCount = 6
            xAxis.granularity = 1f

            val y_axis: YAxis = binding.lcBloodGlucose.axisLeft

            // labels each x index with the time of its reading
            val xAxisFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    if (index < 0 || index >= readingDataList.size) {
                        return ""
                    }
                    // apptime_ts is read as epoch milliseconds. Text that does not parse as a Long
                    // gives an empty label. The time is formatted in the device's default time
                    // zone.
                    val timestamp = readingDataList[index].apptime_ts.toString().toLongOrNull() ?: return ""
                    return SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(timestamp))
                }
            }

            xAxis.valueFormatter = IndexAxisValueFormatter()
            xAxis.valueFormatter = xAxisFormatter
            y_axis.setDrawGridLines(true)
            y_axis.setLabelCount(5, true)

            // Both callers in this class pass readingDataLimitedList itself, so this scan covers
            // the plotted readings. An empty list throws here, after the chart data has already
            // been set.
            var minimun: Float = readingDataLimitedList[0].reading.toFloat()
            var maximun: Float = readingDataLimitedList[0].reading.toFloat()

            for (i in 1 until readingDataLimitedList.size) {
                val reading: Float = readingDataLimitedList[i].reading.toFloat()
                if (reading < minimun) {
                    minimun = reading
                }
            }

            for (i in 1 until readingDataLimitedList.size) {
                val reading: Float = readingDataLimitedList[i].reading.toFloat()
                if (reading > maximun) {
                    maximun = reading
                }
            }

            // Either condition resets the bound to 0, and one of them holds for any reading, so
            // the lower bound comes out as 0.
            minVal = minimun - 20
            if (minVal < 0 || minimun >= 20) {
                minVal = 0f
            }

            // Adds 20 of headroom with a floor of 200. A maximum of 150 gives 170, raised to 200;
            // a maximum of 250 gives 270.
            maxVal = maximun + 20

            if (maxVal < 200) {
                maxVal = 200f
            }

            y_axis.axisMinimum = minVal
            y_axis.axisMaximum = maxVal
            y_axis.enableGridDashedLine(15f, 15f, 0f)


            binding.lcBloodGlucose.setScaleYEnabled(false)
            binding.lcBloodGlucose.setDoubleTapToZoomEnabled(true) //double tap to zoom

            y_axis.setDrawLimitLinesBehindData(false)

            // Shows at most 32 points at once. With 100 readings, endIndex is 99, so the view
            // starts at x 68 and shows the latest 32 points.
            binding.lcBloodGlucose.setVisibleXRangeMaximum(32.0f)

            binding.lcBloodGlucose.moveViewToX((endIndex - 31).toFloat())
            // The extra 0.5 keeps the last point from sitting on the chart edge.
            binding.lcBloodGlucose.xAxis.axisMaximum = endIndex + 0.5f
            binding.lcBloodGlucose.invalidate()
        } catch (e: Exception) {
        }
    }

    /**
     * Re-formats a date string from one pattern to another. A null parse result gives "", while
     * text that does not match iFormat makes parse throw.
     */
    private fun formatDate(inputDate: String, iFormat: String, oFormat: String): String {
        val inputFormat = SimpleDateFormat(iFormat, Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(oFormat, Locale.ENGLISH)
        val date = inputFormat.parse(inputDate)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    /**
     * Resets zoom, then bounds the visible y window between 20 mg/dL and twelve times that, both
     * converted to the display unit. When the conversion leaves 20 unchanged, the window spans 20
     * to 240. The x window spans 352/12, about 29.3 points, up to 352 points.
     */
    private fun updateChartViewConstrains() {
        binding.lcBloodGlucose.fitScreen()
        val visibleRange: Float = GlucoseData.convertGlucoseMGDLToDisplayUnit(20f)
        val dataRange = visibleRange * 12

        binding.lcBloodGlucose.setVisibleYRangeMinimum(
                visibleRange,
                binding.lcBloodGlucose.axisLeft.axisDependency
        )
        binding.lcBloodGlucose.setVisibleYRangeMaximum(
                dataRange,
                binding.lcBloodGlucose.axisLeft.axisDependency
        )

        // allow 352 values to be displayed at once on the x-axis, not more
        val minutes: Float = 352f / 12
        binding.lcBloodGlucose.setVisibleXRangeMinimum(minutes)
        binding.lcBloodGlucose.setVisibleXRangeMaximum(352f)
        binding.lcBloodGlucose.invalidate()
    }

    /**
     * The dialog and its event fire only on API 23 and above; older devices ignore the tap.
     */
    private fun setDatepicker() {
        binding.dateFilter.root.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                displayDateSelectionDialog()
                dateEventTrack()
            }
        }
    }

    fun dateEventTrack() {
        val item = WebEngage.HealthRecordTrendsDateClick()
        Utils.trackEventWebEngage(
                item.getEventName(),
                item.getAttributes()
        )
    }

    /**
     * Builds a new adapter on every call; the cards reach it later through addSliderList. Tabs are
     * attached only when more than one card exists. summaryCards is filled before onSuccess calls
     * this, so the count is already known.
     */
    fun setUpImageSlider() {
        // Initialize the adapter
        sliderAdapter = TimelineBloodSliderAdapter()
        binding.rvHealthBanner.adapter = sliderAdapter
        if (summaryCards.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.rvHealthBanner) { tab, position ->
            }.attach()
        }
        // Set up the ViewPager2
        binding.rvHealthBanner.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            // Child 0 of a ViewPager2 is its internal RecyclerView; this turns off that view's
            // overscroll effect.
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        // Set up transformations
        val transformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            // The page scale follows r = 1 - |position|. The centred page is scaled to 0.95, a
            // neighbour at position ±1 to 0.8, and a page halfway between to 0.875.
            addTransformer { page, position ->
                val r = 1 - abs(position)
                page.scaleY = 0.8f + r * 0.15f
            }
        }
        binding.rvHealthBanner.setPageTransformer(transformer)

        // Start auto-scroll

        binding.rvHealthBanner.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Removing the pending run before posting again keeps at most one auto-scroll
                // waiting, and any manual swipe restarts the 5 s wait.
                sliderHandler.removeCallbacks(sliderRunnable)
                sliderHandler.postDelayed(sliderRunnable, 5000)
            }
        })


    }

    /**
     * Plays the expand animation on the four add-log buttons and their four labels, shows the
     * overlay and hides the floating button. A tap on the overlay or the close button reverses
     * this. Each time the menu opens, all of its click listeners are set again.
     */
    private fun showPopupMenu(view: View) {
        binding.addLogScan.startAnimation(expandAnim)
        binding.addLogBg.startAnimation(expandAnim)
        binding.addLogBpButton.startAnimation(expandAnim)
        binding.addLogWeightButton.startAnimation(expandAnim)
        binding.addLogScanText.startAnimation(expandAnim)
        binding.addLogBgText.startAnimation(expandAnim)
        binding.addLogBpText.startAnimation(expandAnim)
        binding.addLogWeightText.startAnimation(expandAnim)
        binding.addLogView.visibility = View.VISIBLE
        binding.btnAddLogs.visibility = View.GONE

        binding.addLogView.setOnClickListener {
            binding.addLogScan.startAnimation(collapseAnim)
            binding.addLogBg.startAnimation(collapseAnim)
            binding.addLogBpButton.startAnimation(collapseAnim)
            binding.addLogWeightButton.startAnimation(collapseAnim)
            binding.addLogScanText.startAnimation(collapseAnim)
            binding.addLogBgText.startAnimation(collapseAnim)
            binding.addLogBpText.startAnimation(collapseAnim)
            binding.addLogWeightText.startAnimation(collapseAnim)
            binding.addLogView.visibility = View.GONE
            binding.btnAddLogs.visibility = View.VISIBLE

        }
        binding.closeButton.setOnClickListener {
            binding.addLogScan.startAnimation(collapseAnim)
            binding.addLogBg.startAnimation(collapseAnim)
            binding.addLogBpButton.startAnimation(collapseAnim)
            binding.addLogWeightButton.startAnimation(collapseAnim)
            binding.addLogScanText.startAnimation(collapseAnim)
            binding.addLogBgText.startAnimation(collapseAnim)
            binding.addLogBpText.startAnimation(collapseAnim)
            binding.addLogWeightText.startAnimation(collapseAnim)
            binding.addLogView.visibility = View.GONE
            binding.btnAddLogs.visibility = View.VISIBLE
        }

        binding.addLogScan.setOnClickListener {
            // Does nothing until an API response has supplied a scan URL. The current user id is
            // added as the createdby query value.
            if (!assesment_url_wellfy.isNullOrEmpty()) {
                val event = WebEngage.VitalsScanClick()
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                val intent = Intent(context, ProductWebActivity::class.java)
                intent.putExtra(
                        "url",
                        assesment_url_wellfy + "?createdby=" + App.getCurrentUserId().toLong()
                )
                startActivity(intent)
            }
        }

        // Hides the overlay straight away, without the collapse animation, before opening the
        // weight screen.
        binding.addLogWeightButton.setOnClickListener {
            binding.addLogView.visibility = View.GONE
            binding.btnAddLogs.visibility = View.VISIBLE
            val e_intent = Intent(mContext, WeightActivity::class.java)
            startActivity(e_intent)
        }

        // Opens HomeActivity with CLEAR_TOP and CLEAR_TASK and a bundle whose className value
        // names ReadingFragment.
        binding.addLogBg.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString("className", "com.lantalin.beato.ui.ReadingFragment")

            val it = Intent(mContext, HomeActivity::class.java).apply {
                val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                addFlags(flags)
                putExtra("bundle", mBundle)
            }
            startActivity(it)
        }

        binding.addLogBpButton.setOnClickListener {
            val i_intent = Intent(context, BloodPressureActivity::class.java)
            startActivity(i_intent)
        }
    }

    /**
     * Custom range from the date-range picker. While both are empty, getTrendApi builds its range
     * from a day count instead. Picking a preset in the dialog clears them.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Filter title sent as the API's filtertype, starting at "All"; a filter chip click replaces
     * it.
     */
    var biometric_type = "All"
    var record_type = "trends"
    /**
     * Stays true until the first filter click, so only responses before that click rebuild the
     * filter adapter.
     */
    var fitler_update = true;
    /**
     * Computes c_date as days before start_date. With b_refresh, it lists every day from c_date to
     * start_date, keeps those with stored readings and shows them as tags newest first. The
     * reverse is needed because getDateRange runs oldest first. It then plots today. Without a
     * custom range the request passes start_date before c_date, so the later date comes first.
     */
    private fun getTrendApi(
            filtertype: String,
            days: Int, b_refresh: Boolean
    ) {
        var c_date: LocalDate? = null
        c_date = App.beforeDateByDays(LocalDate.parse(start_date), days)

        if (b_refresh) {
            // Joda's LocalDate.toString gives yyyy-MM-dd, the pattern getDateRange parses.
            val date = getDateRange(c_date.toString(), start_date)
            val filteredDatesList = mutableListOf<String>()

            for (i in date) {
                if (cgm_dates.contains(i)) {
                    filteredDatesList.add(i)
                }
            }
            filteredCGMDates = filteredDatesList
            fitler_refresh = true
            learnSearchTagAdapter?.addTagList(filteredDatesList.reversed())
            getLastRealmDate(start_date)
        }


        if (startDate == "" && endDate == "") {
            val trendsApi = GetHealthRecordsApi(listener)
            trendsApi.getHealthRecordsApi(mContext, record_type, start_date, c_date.toString(), filtertype)
        } else {
            val trendsApi = GetHealthRecordsApi(listener)
            trendsApi.getHealthRecordsApi(mContext, record_type, startDate, endDate, filtertype)
        }
    }

    /**
     * A null list leaves the previous adapter in place; otherwise a new layout manager and adapter
     * are set on every call.
     */
    private fun setupGraphList(graphList: List<Graph>?) {
        if (graphList != null) {
            graphListView.layoutManager = LinearLayoutManager(mContext)
            val adapter = GraphAdapter(mContext, graphList)
            graphListView.adapter = adapter
        }
    }

    /**
     * onSuccess replaces the cards, then builds the slider, rebuilds readingSummaryData, sets the
     * filters, stores the scan URL and shows the graphs, in that order. The cards reach the slider
     * adapter last. onFail leaves the screen unchanged.
     */
    var listener: GetHealthRecordsApi.GetHealthRecordsApiListener =
            object : GetHealthRecordsApi.GetHealthRecordsApiListener {
                override fun onSuccess(model: HealthRecordModel) {
                    summaryCards.clear()
                    summaryCards.addAll(model.filters.summary_card)


                    setUpImageSlider()
                    getSummaryData()
                    setUpFilterRecycleView(model.filters.reading_filters)
                    assesment_url_wellfy = model.add_log.scan_cta_url
                    setupGraphList(model.graph_data)
                    sliderAdapter?.addSliderList(summaryCards)
                }

                override fun onFail(msg: String) {}
            }

    /**
     * Every resume checks connectivity again and, when online, repeats the request with the
     * current filter and day count.
     */
    override fun onResume() {
        super.onResume()
        checkOffline()
    }

    /**
     * A request without refresh leaves the date tags and plotted day as they are; the offline
     * branch only swaps the visible layouts.
     */
    private fun checkOffline() {
        if (Connectivity.isConnected(mContext)) {
            binding.trendsNoInternet.root.visibility = View.GONE
            binding.online.visibility = View.VISIBLE
            binding.btnAddLogs.visibility = View.VISIBLE
            getTrendApi(biometric_type, default_day, false)
        } else {
            binding.trendsNoInternet.root.visibility = View.VISIBLE
            binding.online.visibility = View.GONE
            binding.btnAddLogs.visibility = View.GONE
        }
    }

    /**
     * Pre-checks the button stored in selected_days, or the 30-day one, before the change listener
     * is attached, so opening the dialog sends no request. A preset pick dismisses the dialog,
     * copies the button text into the filter label, clears the custom range, sets default_day and
     * refreshes. The custom button instead opens the range picker.
     */
    fun displayDateSelectionDialog() {
        val alertDialog = AlertDialog.Builder(context, R.style.ChooseDateDialogStyle).create()
        val inflater = layoutInflater
        // inflate the custom layout for the dialog
        val dialogView = inflater.inflate(R.layout.choose_date_layout, null)

        val imgDialogCancel = dialogView.findViewById<ImageView>(R.id.dialogCancel)
        alertDialog.setView(dialogView)
        imgDialogCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setCanceledOnTouchOutside(false)
        if (selected_days == null) {
            val rb30Days = dialogView.findViewById<RadioButton>(R.id.radioGroup30Days)
            rb30Days.isChecked = true
            rb30Days.typeface = ResourcesCompat.getFont(mContext, R.font.pn_bold)
        } else {
            val rb30Days = dialogView.findViewById<RadioButton>(selected_days!!)
            rb30Days.isChecked = true
            rb30Days.typeface = ResourcesCompat.getFont(mContext, R.font.pn_bold)
        }

        // Set up radio group listener
        val radioGroup: RadioGroup = dialogView.findViewById(R.id.dateSelectionRadioGroup)
        val customRadioBtn = dialogView.findViewById<RadioButton>(R.id.radioGroupCustomDate)
        customRadioBtn.setOnClickListener {
            customRadioBtn.isChecked = true
            alertDialog.dismiss()
            showDateRangePickerDialog()
        }
        radioGroup.setOnCheckedChangeListener { rg, checkedId ->

            selected_days = checkedId
            val selectedRadioBtn = dialogView.findViewById<RadioButton>(checkedId)
            selectedRadioBtn.typeface = ResourcesCompat.getFont(mContext, R.font.pn_bold)
            selectedRadioBtn.setTextColor(ContextCompat.getColor(mContext, R.color.progress_1))
            if (checkedId != R.id.radioGroupCustomDate) {
                alertDialog.dismiss()
                binding.dateFilter.selectedDateTV.text = selectedRadioBtn.text
                when (checkedId) {
                    R.id.radioGroup30Days -> {
                        startDate = ""
                        endDate = ""
                        default_day = 30
                        getTrendApi(biometric_type, 30, true)
                    }

                    R.id.radioGroup60Days -> {
                        startDate = ""
                        endDate = ""
                        default_day = 60
                        getTrendApi(biometric_type, 60, true)
                    }

                    R.id.radioGroup90Days -> {
                        startDate = ""
                        endDate = ""
                        default_day = 90
                        getTrendApi(biometric_type, 90, true)
                    }
                }
            }
        }

        alertDialog.show()
    }

    /**
     * Goes back 30 days on the calendar, then rebuilds a Date from year, month and day alone,
     * which drops the time of day and gives midnight local time. The +1 and -1 on the month cancel
     * out.
     */
    fun getDateBefore30Days(): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH) + 1 // Month is zero-indexed
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        // Date(int, int, int) takes years since 1900 and a zero-based month
        return Date(year - 1900, month - 1, day)
    }

    /**
     * Allows only today and earlier days, and starts with a selection from the first day of this
     * month to today. On confirm, the pair's first day is stored in endDate and its second in
     * startDate. The request therefore gets the later date first, the same order getTrendApi uses.
     * The tags are narrowed to the range and the later day is plotted.
     */
    private fun showDateRangePickerDialog() {

        val constraintsBuilder =
                CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        val dateRangePicker =
                MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.DatePickerTheme)
                        .setTitleText("").setCalendarConstraints(constraintsBuilder.build())
                        .setSelection(
                                Pair(
                                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                                        MaterialDatePicker.todayInUtcMilliseconds()
                                )
                        ).build()

        dateRangePicker.addOnPositiveButtonClickListener {
            // The picker reports UTC-midnight milliseconds; formatting them in UTC keeps the day
            // that was picked.
            val endDate = formatDate(it.first)
            val startDate = formatDate(it.second)

            this.startDate = startDate
            this.endDate = endDate

            val trendsApi = GetHealthRecordsApi(listener)
            trendsApi.getHealthRecordsApi(mContext, record_type, startDate, endDate, biometric_type)

            val date = getDateRange(endDate, startDate)
            val filteredDatesList = mutableListOf<String>()

            for (i in date) {
                if (cgm_dates.contains(i)) {
                    filteredDatesList.add(i)
                }
            }
            filteredCGMDates = filteredDatesList
            fitler_refresh = true
            learnSearchTagAdapter?.addTagList(filteredDatesList.reversed())
            getLastRealmDate(startDate)


            if (endDate == startDate) {
                binding.dateFilter.selectedDateTV.text = " 1 day"
            } else {
                // Counts both ends. A range from the 1st to the 10th of a month is 9 days apart,
                // so the label reads "Last 10 days".
                val days = findDifferentDates(endDate, startDate)
                binding.dateFilter.selectedDateTV.text = "Last " + days + " days"
            }
        }

        dateRangePicker.show(
                parentFragmentManager,
                dateRangePicker.toString()
        )
    }

    /**
     * Formats in UTC so picker values, which are UTC midnights, map to their own calendar day.
     */
    fun formatDate(date: Long): String {
        return SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(date))

    }

    /**
     * Parses both dates in the default time zone. TimeUnit.convert drops any part of a day, and
     * the +1 makes the count inclusive. Text that does not match yyyy-MM-dd makes parse throw.
     */
    private fun findDifferentDates(startDate: String, endDate: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // Parse the start and end dates
        val date1: Date = dateFormat.parse(startDate)
        val date2: Date = dateFormat.parse(endDate)

        // Calculate the difference in milliseconds
        val differenceInMillis: Long = date2.time - date1.time

        // Convert milliseconds to days
        val differenceInDays: Long = TimeUnit.DAYS.convert(differenceInMillis, TimeUnit.MILLISECONDS)

        return differenceInDays + 1L // count both the start and the end day
    }

    /**
     * Returns every day from startDate to endDate inclusive, oldest first. Three consecutive days
     * give three strings, and a start after the end gives an empty list. Text that does not match
     * yyyy-MM-dd makes parse throw.
     */
    fun getDateRange(startDate: String, endDate: String): List<String> {


        val dateList: MutableList<String> = ArrayList()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // Parse the start and end date strings
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        start.time = sdf.parse(startDate)
        end.time = sdf.parse(endDate)


        // Loop through the dates and format them as Strings
        while (!start.after(end)) {
            val dateStr: String = sdf.format(start.time)
            dateList.add(dateStr)
            start.add(Calendar.DATE, 1)
        }

        return dateList
    }

    /**
     * filterAdapter is lateinit, so the first call must take the build branch; fitler_update
     * starting at true guarantees that. The click listener is attached again on every call. A
     * click stores the chip title as biometric_type, stops later rebuilds and refreshes with
     * default_day.
     */
    fun setUpFilterRecycleView(readingFilters: List<ReadingFilter>) {
        // Initialize the adapter
        if (fitler_update) {
            filterAdapter = RecordsFilterAdapter(readingFilters)

            // Set up RecyclerView
            binding.bloodFilterRv.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = filterAdapter
                setHasFixedSize(false)
            }
        }

        // Set the click listener
        filterAdapter.setOnClickListener(object : RecordsFilterAdapter.OnClickListener {
            override fun onClick(
                    position: Int,
                    readingFilters: List<ReadingFilter>
            ) {
                biometric_type = readingFilters[position].title
                fitler_update = false
                getTrendApi(biometric_type, default_day, true)
            }
        })
    }

    /**
     * The glucose graph section is visible exactly when readings are loaded for the plotted day.
     */
    private fun showCgmGraph() {
        val b_result = readingDataLimitedList.isNotEmpty()
        if (b_result) {
            binding.bgGraph.visibility = View.VISIBLE

        } else {
            binding.bgGraph.visibility = View.GONE
        }
    }

    /**
     * Counts readings from 80 to 180 inclusive as in range; the same bounds are coloured green in
     * setLineChart. Readings 70, 120, 180 and 200 give 2 in range, 2 out of range and 4 in total.
     * The resulting card is inserted first and pushed to the slider, and any exception is only
     * logged.
     */
    private fun showOrHideCGMBloodGraph(readingSummaryData: List<ApiFetchModel>) {

        try {

            if (readingSummaryData.isNotEmpty()) {
                var inRange = 0
                var outsideRange = 0

                for (reading in readingSummaryData) {
                    val bgReading = reading.reading.toFloat()
                    if (bgReading in 80.0..180.0) {
                        inRange++
                    } else {
                        outsideRange++
                    }
                }


                // Create the list of Item objects

                val nullItem = Item("", "")

                val inRangeItem = Item("In range", inRange.toString())

                val outOfRangeItem = Item("Out of range", outsideRange.toString())

                val readingsItem = Item("Readings", (inRange + outsideRange).toString())

                val summary_card = SummaryCard(
                        "Blood glucose",
                        "",
                        "",
                        listOf(
                                inRangeItem,
                                outOfRangeItem,
                                readingsItem
                        ),
                        "CGM",
                        "cgm"
                )
                summaryCards.add(0, summary_card)
                sliderAdapter?.addSliderList(summaryCards)

                binding.rvHealthBanner.offscreenPageLimit = 2
            }
        } catch (e: Exception) {
            com.lantalin.beato.ui.Log.e("summary error ", e.toString())
        }
    }


    /**
     * Requires chart data to be set. Selecting the largest y value clears the highlight, so no
     * marker appears there. Any other value re-attaches the marker, and a null entry counts as
     * another value.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e?.getY() != binding.lcBloodGlucose.getData()!!.yMax) {

            binding.lcBloodGlucose.setMarker(mDateTimeMarkerView)
            mDateTimeMarkerView!!.setChartView(binding.lcBloodGlucose)
        } else {
            binding.lcBloodGlucose.highlightValue(null)
        }
    }
    /**
     * The retry tap refreshes with the current filter and day count. checkOffline then updates the
     * layouts and, when online, issues its own request without refresh.
     */
    override fun onClick(view: View) {

        val retryId = binding.trendsNoInternet.llRetry.id
        if (view.id == retryId) {
            getTrendApi(biometric_type, default_day, true)
            checkOffline()
        }
    }

    override fun onNothingSelected() {

    }

}

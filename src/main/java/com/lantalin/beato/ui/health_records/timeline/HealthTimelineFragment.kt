/*
 * Shows health readings as a filterable timeline with a swiping banner of summary cards, fetched
 * from the server for either a preset number of days or a custom date range. Every fetch goes
 * through GetHealthRecordsApi with the shared listener, whose success handler rebuilds the banner,
 * the filter strip and the timeline list from the response. The range lives in startDate/endDate
 * when custom and in default_day when preset, and biometric_type holds the chosen filter; deleting
 * a reading, adding a note, tapping a filter and retrying all reload with that same state. Deletes
 * and note edits are first applied to the matching reading in the local Realm store, then sent to
 * the server.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.FragmentHealthTimelineBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.HealthRecordModel
import com.lantalin.beato.model.ReadingFilter
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.model.SummaryCard
import com.lantalin.beato.model.TimeLineData
import com.lantalin.beato.model.TimeLineItems
import com.lantalin.beato.persistence.GetHealthRecordsApi
import com.lantalin.beato.persistence.NewAddNoteApi
import com.lantalin.beato.persistence.RemoveReadingAPI
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.UploadReportActivity
import com.lantalin.beato.ui.health_records.TimelineBloodSliderAdapter
import com.lantalin.beato.ui.health_records.data.BloodSliderItem
import com.lantalin.beato.util.Utils

import io.reactivex.disposables.Disposable
import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.joda.time.LocalDate

class HealthTimelineFragment : Fragment(), ClickHandler {
    private val TAG = "HealthTimelineFragment"
    private lateinit var binding: FragmentHealthTimelineBinding
    private lateinit var realm: Realm
    private var dispose: Disposable? = null
    /**
     * Custom range bounds as yyyy-MM-dd; both empty means a preset range is active. startDate
     * holds the later day and endDate the earlier one, matching the order the API is called with.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Filter title sent with every fetch; "All" on first load, replaced by the title of a tapped
     * filter.
     */
    var biometric_type: String = "All"
    /**
     * Length of the preset range in days, reused by every reload; the date dialog sets it to 30,
     * 60 or 90.
     */
    var default_day: Int = 30
    private var active_color = 0
    private var in_active_color = 0
    private val handler = Handler()
    private val sliderHandler = Handler()

    private var speedScroll = 0
    private var mLastNfcTag: Tag? = null
    private var snapHelper: SnapHelper? = null

    private var isSliderGOForward = true
    /**
     * Id of the radio button last checked in the date dialog, not a day count; null until the
     * dialog is first used, so it opens on the 30-day option.
     */
    private var selected_days: Int? = null
    var record_type: String = "timeline"
    /**
     * While true, a successful load builds a new filter adapter; reloads triggered by this
     * screen's own actions set it false so the existing filter list is kept and only its click
     * listener is reset.
     */
    var fitler_update = true
    private lateinit var mContext: Context
    private var per_page = 10
    private var page_no = 1
    private var load_more = false
    private var summaryCards: MutableList<SummaryCard> = mutableListOf()
    /**
     * Today's date string, set when the fragment is constructed; preset ranges are computed from
     * it, and it must parse as an ISO local date for Joda's LocalDate.parse.
     */
    private var start_date = App.getCurrentDateAsString()
    /**
     * Readings from the last successful load; it also decides the empty-state view, so after a
     * failed load it still reflects the previous result.
     */
    private var timeLineData: MutableList<TimeLineData> = mutableListOf()
    val bannerlinearLayoutManager = LinearLayoutManager(
        activity,
        LinearLayoutManager.HORIZONTAL,
        false
    )
    lateinit var sliderAdapter: TimelineBloodSliderAdapter

    private var mSliderList: ArrayList<BloodSliderItem>? = null

    lateinit var timelineAdapter: TimelineAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Realm instance used by the timeline listener to delete or edit local copies of readings.
        realm = Realm.getInstance(App.config)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_health_timeline, container, false)
        // Set before the first fetch below, since the request and the response listener both use
        // mContext.
        mContext = requireContext()
        active_color = ContextCompat.getColor(mContext, R.color.line_care_price)
        in_active_color = ContextCompat.getColor(mContext, R.color.in_active_color)
        binding.timelineNoInternet.setClickHandler(this)
        binding.tvEmail.setOnClickListener {
            if (Connectivity.isConnected(mContext)) {
                val attribute = WebEngage.EmailLogTrendsHealthRecordClickV2()
                Utils.trackEventWebEngage(attribute.eventName, attribute.attributes)
                startActivity(Intent(mContext, UploadReportActivity::class.java))
            } else {
                Toast.makeText(mContext, "Your internet connection is not stable", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        setUpTimelineRecycleView()
        // First load uses the "All" filter and the 30-day range.
        getTimelineApiDetails(biometric_type, default_day)
        binding.dateFilter.root.setOnClickListener {
            dateEventTrack()
            displayDateSelectionDialog()
        }

        setUI()
        initwebEvent()
        binding.nestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Detect when scrolling reaches the bottom
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // For example, content 1800 px tall in a 600 px view reaches the bottom at
                    // scrollY 1200; the page counter then advances, load_more is set and a
                    // progress dialog is shown.
                    page_no++
                    load_more = true
                    App.mProgressDialog(mContext, "", false)
                }
            }
        })
        return binding.root
    }

    /**
     * Switches the host to the CGM tab when an NFC tag intent arrives, so the host context must be
     * a CGMActivity. Intents replayed from the recent-apps history are ignored, so an old tag scan
     * does not reopen that tab.
     */
    fun resolveIntent(data: Intent, foregroundDispatch: Boolean) {
        if (data.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            Log.e("libreData", "return")
            return
        }

        if (NfcAdapter.ACTION_TAG_DISCOVERED == data.action ||
            NfcAdapter.ACTION_TECH_DISCOVERED == data.action
        ) {
            (context as CGMActivity).setTabContainer(CGMFragment())
        }
    }

    private fun initwebEvent() {
        val attribute = WebEngage.HealthRecordTimeLineView()
        Utils.trackEventWebEngage(attribute.eventName, attribute.attributes)
    }

    private fun setUI() {
        binding.rvHealthBanner.isNestedScrollingEnabled = false
    }


    /**
     * Hides the list, shows a progress dialog, then requests records for the given filter. With no
     * custom range it sends start_date and a date derived from it and days; otherwise it sends the
     * stored custom bounds and days is unused. Returns early when the fragment is detached, since
     * requireContext would throw.
     */
    private fun getTimelineApiDetails(biometric_type: String, days: Int) {
        if (!isAdded) return
        binding.timelineRV.visibility = View.GONE
        App.mProgressDialog(mContext, "", false)
        val afterDays: LocalDate = App.beforeDateByDays(LocalDate.parse(start_date), days)
        if (startDate == "" && endDate == "") {
            GetHealthRecordsApi(listener).getHealthRecordsApi(
                requireContext(), record_type, start_date, afterDays.toString(), biometric_type
            )
        } else {
            GetHealthRecordsApi(listener).getHealthRecordsApi(
                requireContext(), record_type, startDate, endDate, biometric_type
            )
        }

    }

    /**
     * Sends a note for a reading, then reloads with the current filter and range whatever the
     * outcome, so the list shows what the server now holds. fitler_update is cleared first so the
     * filter strip is not rebuilt.
     */
    fun callNewAddNoteApi(mmAddNotes: String, readingID: Int) {
        NewAddNoteApi(object : NewAddNoteApi.NewAddNoteApiListener {
            override fun onSuccessful(message: String?) {
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }

            override fun onLoadFail() {
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }

            override fun onUnauthorized() {
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }
        }).postAddNotes(readingID, mmAddNotes)
    }

    /**
     * Same reload pattern as callNewAddNoteApi, here for removing a reading; the id is sent as a
     * string.
     */
    fun deleteReading(id: Int) {
        RemoveReadingAPI(object : RemoveReadingAPI.RemoveReadingAPIListListener {
            override fun onSuccessful() {
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }

            override fun onLoadFail() {
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }

            override fun onUnauthorized() {
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }
        }).removeReading(id.toString())
    }

    /**
     * Chooses between the list and the no-records view from timeLineData alone; called after both
     * successful and failed loads.
     */
    fun showNoRecordFoundInfo() {
        if (timeLineData.isEmpty()) {
            binding.timelineRV.visibility = View.GONE
            binding.llNoTimelineView.visibility = View.VISIBLE
        } else {
            binding.timelineRV.visibility = View.VISIBLE
            binding.llNoTimelineView.visibility = View.GONE
        }
    }

    /**
     * Preset options reload at once, while the custom option hands over to the Material range
     * picker.
     */
    fun displayDateSelectionDialog() {
        val dialogBuilder = android.app.AlertDialog.Builder(context, R.style.ChooseDateDialogStyle)
        val alertDialog: android.app.AlertDialog = dialogBuilder.create()
        val dialogView: View = layoutInflater.inflate(R.layout.choose_date_layout, null)
        val cancelImage: ImageView = dialogView.findViewById(R.id.dialogCancel)
        alertDialog.setView(dialogView)
        cancelImage.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setCanceledOnTouchOutside(false)

        // Buttons are checked here, before the change listener is attached below, so restoring the
        // previous choice does not trigger a reload.
        if (selected_days == null) {
            val radioGroup30Days: RadioButton = dialogView.findViewById(R.id.radioGroup30Days)
            radioGroup30Days.isChecked = true
            radioGroup30Days.typeface = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
        } else {
            val radioButton: RadioButton = dialogView.findViewById(selected_days!!)
            radioButton.isChecked = true
            radioButton.typeface = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
        }
        val dateSelectionRadioGroup: RadioGroup =
            dialogView.findViewById(R.id.dateSelectionRadioGroup)
        val radioCustomDate: RadioButton = dialogView.findViewById(R.id.radioGroupCustomDate)

        // The change listener below records the custom option in selected_days; this click
        // listener closes the dialog and opens the picker.
        radioCustomDate.setOnClickListener {
            radioCustomDate.isChecked = true
            alertDialog.dismiss()
            showDateRangePickerDialog()
        }

        dateSelectionRadioGroup.setOnCheckedChangeListener { _, checkId ->
            val selectedRadioButton: RadioButton = dialogView.findViewById(checkId)
            selected_days = checkId
            selectedRadioButton.typeface = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
            if (checkId != R.id.radioGroupCustomDate) {
                alertDialog.dismiss()
                binding.dateFilter.selectedDateTV.text = selectedRadioButton.text
                // Each preset clears the custom bounds so getTimelineApiDetails takes its preset
                // branch, and stores the day count so later reloads keep the same range.
                when (checkId) {
                    R.id.radioGroup30Days -> {
                        startDate = ""
                        endDate = ""
                        default_day = 30
                        getTimelineApiDetails(biometric_type, 30)
                    }
                    R.id.radioGroup60Days -> {
                        startDate = ""
                        endDate = ""
                        default_day = 60
                        getTimelineApiDetails(biometric_type, 60)
                    }
                    R.id.radioGroup90Days -> {
                        startDate = ""
                        endDate = ""
                        default_day = 90
                        getTimelineApiDetails(biometric_type, 90)
                    }
                }
            }
        }
        alertDialog.show()
    }

    private fun dateEventTrack() {
        val attribute = WebEngage.HealthRecordTimeLineDateClick()
        Utils.trackEventWebEngage(attribute.eventName, attribute.attributes)
    }

    /**
     * Limits picking to today or earlier and starts with the span from the first of the current
     * month to today, both as UTC milliseconds as the picker uses them.
     */
    fun showDateRangePickerDialog() {
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        // Build a date range picker dialog
        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.DatePickerTheme)
            .setTitleText("").setCalendarConstraints(constraintsBuilder.build()).setSelection(
                Pair(
                    MaterialDatePicker.thisMonthInUtcMilliseconds(),
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            ).build()

        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            val startDate = formatDate(selection.first)
            val endDate = formatDate(selection.second)
            // The later date is kept as the start, the earlier one as the end
            this.startDate = endDate
            this.endDate = startDate
            val areEqual = startDate == endDate
            // The request is sent directly, not through getTimelineApiDetails, with the later date
            // first as in the stored fields; that method's attached check, list hiding and
            // progress dialog are not applied here.
            GetHealthRecordsApi(listener).getHealthRecordsApi(
                requireContext(), record_type, endDate, startDate, biometric_type
            )

            if (areEqual) {
                binding.dateFilter.selectedDateTV.text = "1 day"
            } else {
                // Inclusive day count: a range from day 3 to day 12 of a month gives a 9-day
                // difference plus one, shown as "Last 10 days".
                val differenceDays = findDifferentDates(startDate, endDate)
                binding.dateFilter.selectedDateTV.text = "Last $differenceDays days"

            }
            Log.e("startDate", startDate)
            Log.e("etDate", endDate)
        }

        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
    }

    /**
     * Parses two yyyy-MM-dd strings and returns the days between them plus one, so both ends
     * count; stDate must be the earlier day for a positive result. The Long result is returned as
     * Any and only used inside a string.
     */
    private fun findDifferentDates(stDate: String, etDate: String): Any {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date1 = dateFormat.parse(stDate)
        val date2 = dateFormat.parse(etDate)

        val diff: Long = date2.time - date1.time

        // TimeUnit.convert truncates, so a gap of 9 days and 23 hours counts as 9.
        val differenceInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        val totalDays = differenceInDays + 1
        return totalDays
    }


    override fun onResume() {
        super.onResume()
        checkOffline()
    }

    /**
     * Shows either the no-internet panel or the timeline from the current connection state; runs
     * on resume and on retry.
     */
    fun checkOffline() {
        if (Connectivity.isConnected(requireContext())) {
            binding.timelineNoInternet.root.visibility = View.GONE
            binding.timelineContainer.visibility = View.VISIBLE
        } else {
            binding.timelineNoInternet.root.visibility = View.VISIBLE
            binding.timelineContainer.visibility = View.GONE
        }
    }

    /**
     * Formats in UTC, as the picker's values are, as year-month-day, the same pattern
     * findDifferentDates parses.
     */
    fun formatDate(data: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(data)
        return simpleDateFormat.format(date)
    }

    /**
     * Rebuilt after each successful load with a fresh adapter over summaryCards.
     */
    fun setUpImageSlider() {
        sliderAdapter = TimelineBloodSliderAdapter()
        binding.rvHealthBanner.adapter = sliderAdapter

        // Tab dots are attached only for two or more cards, so a single card shows none.
        if (summaryCards.size > 1) {
            TabLayoutMediator(
                binding.tabLayout,
                binding.rvHealthBanner
            ) { _, _ -> }.attach()
        }

        // Turning off clipping lets neighbouring cards show at the edges, and offscreenPageLimit 2
        // keeps them laid out. getChildAt(0) is the pager's internal RecyclerView, whose
        // overscroll glow is turned off.
        binding.rvHealthBanner.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            val compositePageTransformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(40))
                addTransformer { page, position ->
                    val scaleValue = 0.8f + (1 - abs(position)) * 0.15f
                    page.scaleY = scaleValue
                }
            }
            setPageTransformer(compositePageTransformer)
        }

        // Each selected page restarts the five-second timer. A callback is registered on every
        // rebuild, and removing the runnable before posting keeps only one auto-advance pending.
        binding.rvHealthBanner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sliderHandler.removeCallbacks(sliderRunnable)
                sliderHandler.postDelayed(sliderRunnable, 5000)
            }
        })

        sliderAdapter.addSliderList(summaryCards!!)
    }

    /**
     * Moves the banner back and forth: with three cards it visits 0, 1, 2, 1, 0, 1 and so on. Each
     * move selects a page, which posts this runnable again, so the loop keeps itself going.
     */
    private val sliderRunnable = Runnable {
        val currentItem = binding.rvHealthBanner.currentItem
        if (currentItem == summaryCards.size - 1) {
            isSliderGOForward = false
        } else if (currentItem == 0) {
            isSliderGOForward = true
        }
        if (isSliderGOForward) binding.rvHealthBanner.setCurrentItem(currentItem + 1)
        else binding.rvHealthBanner.setCurrentItem(currentItem - 1)
    }

    fun setUpTimelineRecycleView() {
        timelineAdapter =
            TimelineAdapter(object : TimelineDetailsAdapter.TimelineDetailsListner {
                // Type "delete" removes the reading; any other type saves mNotes as its note. Both
                // update the local copy first, then call the server.
                override fun onEventOccurred(data: TimeLineItems, type: String, mNotes: String) {
                    if (type == "delete") {
                        // The local copy is matched by app time and only the first match is
                        // changed; if none exists, only the server call is made.
                        val item: SaveSugarModel? = realm.where(
                            SaveSugarModel::class.java
                        ).findAll()?.where()
                            ?.equalTo("appTime", data.apptime)?.findFirst()
                        if (item != null) {
                            // Opens a transaction only if none is already open, then commits it
                            // after the change.
                            if (!realm.isInTransaction) {
                                realm.beginTransaction()
                            }
                            item.deleteFromRealm()
                            realm.commitTransaction()
                        }
                        deleteReading(data.id)
                    } else {
                        val item: SaveSugarModel? = realm.where(
                            SaveSugarModel::class.java
                        ).findAll()?.where()
                            ?.equalTo("appTime", data.apptime)?.findFirst()
                        if (item != null) {
                            if (!realm.isInTransaction) {
                                realm.beginTransaction()
                            }
                            item.notes = mNotes
                            realm.commitTransaction()
                        }

                        callNewAddNoteApi(mNotes, data.id)
                    }

                }
            })
        binding.timelineRV.adapter = timelineAdapter
    }

    fun setUpFilterRecycleView(readingFilters: List<ReadingFilter>) {

        // The adapter is rebuilt only when fitler_update is true, but the click listener is set on
        // every call, so an adapter from an earlier load must exist when fitler_update is false.
        if (fitler_update) {
            filterAdapter = RecordsFilterAdapter(readingFilters)
            binding.bloodFilterRv.apply {
                layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = filterAdapter
            }
        }

        filterAdapter.setOnClickListener(object : RecordsFilterAdapter.OnClickListener {
            override fun onClick(position: Int, items: List<ReadingFilter>) {
                val title: String = items.get(position).title
                // The tapped filter's title becomes biometric_type while the current range is
                // kept.
                biometric_type = title
                fitler_update = false
                getTimelineApiDetails(biometric_type, default_day)
            }
        })
    }

    override fun onClick(view: View) {

        when (view.id) {
            // Retry reloads and rechecks connectivity so the panel hides once a connection is
            // back.
            binding.timelineNoInternet.llRetry.id -> {
                getTimelineApiDetails(biometric_type, default_day)
                checkOffline()
            }
        }
    }

    lateinit var filterAdapter: RecordsFilterAdapter

    private var listener: GetHealthRecordsApi.GetHealthRecordsApiListener =
        object : GetHealthRecordsApi.GetHealthRecordsApiListener {
            // Replaces cards, filters and readings wholesale with this response, then updates the
            // empty view.
            override fun onSuccess(mHealthRecordModel: HealthRecordModel) {
                App.mProgressDialog(mContext, "", false)
                summaryCards.clear()
                summaryCards.addAll(mHealthRecordModel.filters.summary_card)
                setUpImageSlider()
                setUpFilterRecycleView(mHealthRecordModel.filters.reading_filters)

                timeLineData.clear()
                timeLineData.addAll(mHealthRecordModel.record_data)
                timelineAdapter.addTimeLineList(timeLineData)
                showNoRecordFoundInfo()


            }

            // On failure only the empty view is updated, from the previously loaded readings.
            override fun onFail(msg: String) {
                showNoRecordFoundInfo()
            }
        }

    fun setObserver(position: Int) {}


}

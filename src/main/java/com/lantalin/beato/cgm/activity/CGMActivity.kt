/*
 * Hosts the health records screen, where a tab bar swaps four fragments into one container. It
 * fetches CGM readings from the server and stores them in Realm, turns locally stored unsynced
 * glucose scans into reading rows and uploads them, and labels the newest reading by time of day
 * and range. onCreate fixes the order: the starting tab comes from the "tabid" extra, then
 * initView opens the Realm instance that getRealmDates and onload query, getCGMSugar starts the
 * fetch, and onNewIntent forwards the launch intent to the current fragment. The frag field and
 * the three is* flags are shared between the tab code and onNewIntent. onDestroy closes both Realm
 * instances.
 */
package com.lantalin.beato.cgm.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.cgmUtils.ActivitiesModel
import com.lantalin.beato.cgm.cgmUtils.AlgorithmUtil
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel
import com.lantalin.beato.cgm.cgmUtils.GlucoseData
import com.lantalin.beato.cgm.model.Activities
import com.lantalin.beato.cgm.model.ReadingFetchModel
import com.lantalin.beato.util.Decode
import com.lantalin.beato.databinding.ActivityCgmactivityBinding
import com.lantalin.beato.persistence.CGMApi
import com.lantalin.beato.ui.BaseActivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.health_records.records.HealthRecordsFragment
import com.lantalin.beato.ui.health_records.timeline.CGMFragment
import com.lantalin.beato.ui.health_records.timeline.HealthTimelineFragment
import com.lantalin.beato.ui.health_records.trends.HealthTrendsFragment
import io.realm.Realm
import io.realm.Sort
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Implements the chart listener interfaces, but only onChartTranslate does any work; the other
 * gesture callbacks are empty, and onValueSelected gathers matches without using them.
 */
class CGMActivity : BaseActivity() , OnChartValueSelectedListener, OnChartGestureListener {

    private val TAG = "CGMActivity"
    private lateinit var binding: ActivityCgmactivityBinding
    /**
     * The fragment last passed to setTabContainer; onNewIntent checks its type to decide which
     * fragment receives the intent, so it must be set before onNewIntent runs.
     */
    private lateinit var frag: Fragment
    /**
     * The three tab flags start as null, and each onCreate branch sets only some of them, so a
     * null flag never equals false and therefore blocks forwarding in onNewIntent.
     */
    private var isTrends: Boolean? = null
    private var isTimeLine: Boolean? = null
    private var isRecord: Boolean? = null
    private lateinit var viewpager: ViewPager2
    private lateinit var tabLayout: TabLayout
    /**
     * Opened in onCreate and used by writeToDB for server readings; each Realm.getInstance call
     * must be matched by a close, which onDestroy does.
     */
    private var realmProcessedData: Realm? = null
    /**
     * Opened in initView and used for every query and write in onload and the sync callback; it
     * must be open before getRealmDates and onload run.
     */
    private var mRealmProcessedData: Realm? = null
    var accessToken: String? = null
    private var readingDataList: List<ApiFetchModel>? = mutableListOf()
    private var listReadingAfterScanOffline: List<ApiFetchModel>? = mutableListOf()
    private var offlineReadingDataList: List<ApiFetchModel>? = mutableListOf()
    /**
     * Filled in onload in newest-first order, so index 0 is the most recent stored reading.
     */
    private var readingDataLimitedList: ArrayList<ApiFetchModel> = ArrayList()
    private var readingDataListGlucose: List<GlucoseData>? = mutableListOf()
     /**
      * Unsynced, non-trend glucose scans in newest-first order; onload converts these to reading
      * rows and uploads them.
      */
     private var readingDataLimitedListGlucose: ArrayList<GlucoseData> = ArrayList()
    private var readingActivityList: List<ActivitiesModel>? = mutableListOf()
    /**
     * Origin of the chart x axis in epoch milliseconds; x values are minutes counted from this
     * instant.
     */
    private var mFirstDate: Long = -1

    /**
     * The day shown by the chart, moved by updatePlotDate when the user pans across a day
     * boundary.
     */
    private var selectedDate = LocalDate.now()
    var setName:String = ""
    var hour = 0
    private var readingType:String? = null
    private var range:String? = null
    private var lastActivity: String? = null
    private var lastReading: String? = null
    /**
     * Receives the reading list through setUpReader; because it is a LiveData, its value must be
     * set on the main thread.
     */
    val updatedGraphData = MutableLiveData<List<ApiFetchModel>>()

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cgmactivity)
        realmProcessedData = Realm.getInstance(App.realmConfigProcessedData)

        binding.healthToolbar.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        // Picks the starting tab and fragment from the "tabid" extra: 0 timeline, 1 trends, 2 CGM,
        // 3 records; any other value or no extra falls back to the CGM tab.
        if (intent.getStringExtra("tabid") == "0"){
            isTimeLine = true
            isRecord = false
            isTrends = false
            // The tab is selected before the listener below is added, so this selection does not
            // fire onTabSelected and does not replace the fragment a second time.
            binding.healthRecordTabLayout.getTabAt(0)?.select()
            binding.healthRecordTabLayout.getTabAt(0)?.let {
                ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                    ?.let { it1 -> setTabTypeface(it, it1) }
            }
            // With tabid 0 the flag isTimeLine is true, so the onNewIntent call later in onCreate
            // does not forward the launch intent to this fragment.
            setTabContainer(HealthTimelineFragment())
        }
        else if (intent.getStringExtra("tabid") == "1"){
            isTimeLine = false
            isRecord = false
            isTrends = true
            binding.healthRecordTabLayout.getTabAt(1)?.select()
            binding.healthRecordTabLayout.getTabAt(1)?.let {
                ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                    ?.let { it1 -> setTabTypeface(it, it1) }
            }
            setTabContainer(HealthTrendsFragment())
        }

        else if(intent.getStringExtra("tabid") == "2") {
            // Here isTimeLine and isRecord stay null, but the CGMFragment check in onNewIntent
            // does not read any flag, so the intent is still forwarded.
            isTrends = false
            binding.healthRecordTabLayout.getTabAt(2)?.select()
            binding.healthRecordTabLayout.getTabAt(2)?.let {
                ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                    ?.let { it1 -> setTabTypeface(it, it1) }
            }
            setTabContainer(CGMFragment())
        }
        else if(intent.getStringExtra("tabid") == "3") {
            isRecord = true
            isTrends = false
            binding.healthRecordTabLayout.getTabAt(3)?.select()
            binding.healthRecordTabLayout.getTabAt(3)?.let {
                ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                    ?.let { it1 -> setTabTypeface(it, it1) }
            }
            setTabContainer(HealthRecordsFragment())
        }
        else{
            isTimeLine = false
            isRecord = false
            isTrends = false
            binding.healthRecordTabLayout.getTabAt(2)?.select()
            binding.healthRecordTabLayout.getTabAt(2)?.let {
                ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                    ?.let { it1 -> setTabTypeface(it, it1) }
            }
            setTabContainer(CGMFragment())
        }

        // Added only after the initial selection, so from here on every selection change replaces
        // the fragment and clears all three flags.
        binding.healthRecordTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    ResourcesCompat.getFont(applicationContext, R.font.pn_bold)?.let { it1 ->
                        setTabTypeface(
                            tab,
                            it1
                        )
                    }
                }
                // Every case clears the flags, so a later onNewIntent forwards its intent to
                // whichever fragment is showing.
                when(tab?.position){
                    0 -> {
                        setTabContainer(HealthTimelineFragment())
                        isTimeLine = false
                        isRecord = false
                        isTrends = false
                    }
                    1 -> {
                        setTabContainer(HealthTrendsFragment())
                        isTimeLine = false
                        isRecord = false
                        isTrends = false
                    }
                    2 -> {
                        setTabContainer(CGMFragment())
                        isTimeLine = false
                        isRecord = false
                        isTrends = false
                    }
                    3 -> {
                        setTabContainer(HealthRecordsFragment())
                        isTimeLine = false
                        isRecord = false
                        isTrends = false
                    }
                }}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                 tab?.let {
                    // Deselected tabs go back to the regular font, so only the selected tab is
                    // shown in bold.
                    ResourcesCompat.getFont(tab.view.context,R.font.pn_reg)
                        ?.let { it1 -> setTabTypeface(tab, it1) }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Order matters: initView opens mRealmProcessedData before getRealmDates and onload query
        // it.
        setToolbar()
        initView()
        getCGMSugar()
        // Delivers the launch intent through the same path as later intents; for example, with
        // tabid 1 isTrends is still true here, so the trends fragment is not given the intent.
        onNewIntent(intent)
        // Cleared after the forwarding above, so a later onNewIntent does forward to the timeline
        // fragment.
        isTimeLine = false
        getRealmDates()
        onload()
    }

    private fun setToolbar() {
        resetToolbar(binding.healthToolbar)
        binding.healthToolbar.ivBack.visibility = View.VISIBLE
        binding.healthToolbar.tvTitle.visibility = View.VISIBLE
        binding.healthToolbar.tvTitle.text = resources.getString(R.string.health_records)
    }

    private fun getRealmDates() {
        // Stays null if initView has not yet opened mRealmProcessedData; onload replaces this
        // value with a sorted query.
        readingDataList = mRealmProcessedData
            ?.where(ApiFetchModel::class.java)
            ?.findAll()
    }

    private fun getCGMSugar() {
        // Requests readings starting from today's date, formatted as yyyy-MM-dd.
        val d = Date()

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val fromDate: String = format.format(d)

        val cgmApi = CGMApi(cgmlistener)
        cgmApi.getCGMApi(this,fromDate,14)
    }

    private var cgmlistener: CGMApi.GetCGMApiListener = object : CGMApi.GetCGMApiListener {

        override fun onSuccess(model: ReadingFetchModel) {

            // Each reading is written in its own transaction; readings with the same primary key
            // replace the rows already stored.
            for(i in model.readings.indices){
                writeToDB(model.readings[i].apptime_ts,
                    model.readings[i].created,
                    model.readings[i].devicenumber,
                    model.readings[i].entrydate,
                    model.readings[i].id,
                    model.readings[i].reading,
                    model.readings[i].readingdevice,
                    model.readings[i].readingtime,
                    model.readings[i].readingtype,
                    model.readings[i].units,
                    model.activities)
            }

            // A blank value is stored as an empty string, so an occurrence saved by an earlier
            // fetch is always overwritten.
            if(model.last_reading_occurence.isBlank()){
                prefstore!!.saveString("lastReading", "")
            }else{
                prefstore!!.saveString("lastReading", model.last_reading_occurence)
            }

            if(model.last_activity_occurence.isBlank()){
                prefstore!!.saveString("lastActivity", "")
            }else{
                prefstore!!.saveString("lastActivity", model.last_activity_occurence)
            }

             App.writeUserPrefsInt("min_target", model.min_target)
            App.writeUserPrefsInt("max_target", model.max_target)
            // Decodes the values that were just saved, so these fields always match the current
            // response.
            lastReading = Decode.decode(prefstore!!.getString("lastReading"))
            lastActivity = Decode.decode(prefstore!!.getString("lastActivity"))

            // With no device mapping the stored expiry is reset to 0, so an old expiry does not
            // stay in the prefs.
            if(model.last_cgm_device_mapping != null){
                App.writeUserPrefsLong("cgmExpiry", model.last_cgm_device_mapping!!.expiry_ts)
            }else {
                App.writeUserPrefsLong("cgmExpiry", 0)
            }

                // The disclaimer and the success flag are written only when the disclaimer is
                // non-empty; an empty disclaimer leaves both prefs as they were.
                if (!model.cgmDisclaimer.isNullOrEmpty()){
                    App.writeUserPrefs("cgmDisclaimer", model.cgmDisclaimer)
                    App.writeUserPrefsBoolean("cgmApiSuccess", true)
                }

        }

        override fun onFail(msg: String) {

        }
    }

    //realm
    private fun writeToDB(
        apptime_Ts: Long, created: String, devicenumber: String, entrydate: String,
        id: String, reading: String, readingdevice: String, readingtime: String,
        readingtype: String, units: String, activities: ArrayList<Activities>?
    ) {
        // Rows from the server are stored with synced set to "true", so the upload query in
        // cgmSaveSugarlistener never matches them.
        realmProcessedData?.beginTransaction()
        val rp = ApiFetchModel(
            apptime_Ts, created,
            devicenumber, entrydate,
            reading, readingdevice,
            readingtime, readingtype,
            units, "true", App.getCurrentUserId()
        )
        // copyToRealmOrUpdate replaces any stored object with the same primary key instead of
        // adding a duplicate.
        realmProcessedData?.copyToRealmOrUpdate(rp)
        realmProcessedData?.commitTransaction()

    }

    private fun setTabTypeface(tab:TabLayout.Tab, typeface: Typeface){
        // Tab text is a TextView child of the tab view, so the typeface is applied to each
        // TextView among its direct children.
        val tabViewChildCount = tab.view.childCount
        for (i in 0 until tabViewChildCount) {
            val tabViewChild = tab.view.getChildAt(i)
            if (tabViewChild is TextView) {
                (tabViewChild as TextView?)!!.typeface = typeface
            }
        }
    }


    fun setTabContainer(fragment: Fragment){
        // Saved so onNewIntent can check which fragment is showing.
        frag = fragment
        val transaction =
            supportFragmentManager.beginTransaction()
        // replace removes the fragment now in the container, so only one tab fragment is attached
        // at a time.
        transaction.replace(binding.healthTabContainer.id, fragment)
        transaction.commit()
    }
    //for initial load of offline data
    private fun setUpReader(readingDataList: List<ApiFetchModel>) {
        // Publishes the whole list to observers of updatedGraphData.
        updatedGraphData.value = readingDataList
    }

    private fun initView() {

        // The name label is always set to this fixed text.
        setName = "H"
        binding.clRecycler.currentReadingLayout.nameTv.text = setName
        viewpager = binding.bottomModalSheet.viewPager;
        tabLayout = binding.bottomModalSheet.tabLayout;
        // Swiping is disabled, so the pager changes page only through code.
        viewpager.isUserInputEnabled = false

        // This second instance is the one onload, getRealmDates and the sync callback use.
        mRealmProcessedData = Realm.getInstance(App.realmConfigProcessedData);
        //No Data Text
        binding.clRecycler.lineChart.setNoDataText("")
        //Listeners
        binding.clRecycler.lineChart.onChartGestureListener = this
    }

    private fun onload() {
        // The glucose list is recreated on each call, so each onload collects scans from scratch.
        readingDataLimitedListGlucose = ArrayList()
        // Sorted oldest first; the reversed loop below turns this into the newest-first
        // readingDataLimitedList.
        readingDataList = mRealmProcessedData?.where(ApiFetchModel::class.java)?.sort("apptime_ts", Sort.ASCENDING)?.findAll()
        readingActivityList = mRealmProcessedData?.where(ActivitiesModel::class.java)?.sort("app_time_ts", Sort.ASCENDING)?.findAll()
        Log.d("iconList", readingActivityList.toString())
        offlineReadingDataList = mRealmProcessedData?.where(ApiFetchModel::class.java)?.sort("apptime_ts", Sort.ASCENDING)?.findAll()
        // Only non-trend scans that have not been uploaded are selected; the !! throws if initView
        // has not opened mRealmProcessedData.
        readingDataListGlucose = mRealmProcessedData?.where(GlucoseData::class.java)!!
            .equalTo("isTrendData",false)
            .equalTo("synced",false)
            .sort("date", Sort.ASCENDING)
            .findAll()

        // Walking the indices backward turns the ascending query into newest first, e.g. dates 1,
        // 2, 3 become 3, 2, 1.
        for(i in readingDataListGlucose!!.indices.reversed()){
            if(!readingDataListGlucose!![i].isTrendData)
                readingDataLimitedListGlucose.add(readingDataListGlucose!![i])
        }

        for(i in readingDataList!!.indices.reversed()){
            readingDataLimitedList.add(readingDataList!![i])
        }


        // Hides the current-reading panel and shows the bottom sheet button instead.
        binding.clRecycler.getRoot().visibility = View.GONE
        binding.bottomSheetButton.visibility = View.VISIBLE
        readingDataList?.let { setUpReader(it) }

        // Every pass formats the same element, index 0, so hour always ends as the hour of the
        // newest stored reading, e.g. a reading at 08:30 gives 8.
        for(i in readingDataList!!.indices.reversed()){
            val dateFormat =
                SimpleDateFormat("HH",Locale.ENGLISH)
            val dateString =
                dateFormat.format(
                    readingDataLimitedList[0].apptime_ts!!.toLong()
                )
            hour = Integer.parseInt(dateString)
        }

        if(readingDataLimitedList.size > 0) {
            // parseInt throws NumberFormatException when the stored reading is not a whole-number
            // string.
            checkReadingType(hour, Integer.parseInt(readingDataLimitedList[0].reading))
        }

        // Each unsynced scan becomes a reading row whose apptime_ts is the scan date; the sync
        // callback later matches rows on that same value.
        if(readingDataLimitedListGlucose.size > 0){
            for(i in readingDataLimitedListGlucose!!.indices){
                mRealmProcessedData!!.beginTransaction()
                val rp = ApiFetchModel(
                    readingDataLimitedListGlucose[i].date,
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                        .format(readingDataLimitedListGlucose[i].date),
                    readingDataLimitedListGlucose[i].sensor.id,
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        .format(readingDataLimitedListGlucose[i].date),

                    readingDataLimitedListGlucose[i].glucose().roundToInt().toString(),
                    "ABBOTT-LIBRE",
                    "RANDOM",
                    "RANDOM",
                    "mg/dl",
                    "false", App.getCurrentUserId()
                )
                mRealmProcessedData?.copyToRealmOrUpdate(rp)
                mRealmProcessedData?.commitTransaction()
            }

            offlineReadingDataList?.let{ setUpReader(it) }

            // Sorted newest first, so index 0 is the latest unsynced reading, and the label below
            // reflects the newest scan rather than the newest server reading.
            listReadingAfterScanOffline = mRealmProcessedData?.where(ApiFetchModel::class.java)
                ?.equalTo("synced","false")
                ?.sort("apptime_ts",Sort.DESCENDING)
                ?.findAll()

            val dateFormat =
                SimpleDateFormat("HH", Locale.ENGLISH)
            val dateString =
                dateFormat.format(listReadingAfterScanOffline!![0].apptime_ts.toLong())
            hour = Integer.parseInt(dateString)

            checkReadingType(hour, Integer.parseInt(listReadingAfterScanOffline!![0].reading))
        }
        if (readingDataLimitedListGlucose.size > 0) {
            // Sends the same scans that were just converted; their dates are captured in the
            // listener so only these rows are marked synced.
            syncSugarApi(readingDataLimitedListGlucose)
        }
    }

    //api
    private fun syncSugarApi(readingDataLimitedListGlucose: ArrayList<GlucoseData>) {
        // The dates are copied into an array before the call, so scans added after the request
        // starts are not in it.
        val cgmApi = CGMApi(cgmSaveSugarlistener(readingDataLimitedListGlucose.map { it.date }.toTypedArray()))
        cgmApi.SaveSugarCGMApi(this, App.getCurrentUserId(), readingDataLimitedListGlucose)
    }

    private fun cgmSaveSugarlistener(sentDates: Array<Long>): CGMApi.GetCGMApiListener = object :
        CGMApi.GetCGMApiListener {
        // Marks only the rows that were sent; rows written after the request left stay unsynced.
        // On failure nothing changes, so the same rows are picked up and resent on the next
        // onload.
        override fun onSuccess(model: ReadingFetchModel) {
            // A missing device mapping stores an expiry of 0, the same as the fetch callback does.
            App.writeUserPrefsLong("cgmExpiry", model.last_cgm_device_mapping?.expiry_ts ?: 0L)

            mRealmProcessedData?.beginTransaction()
            // On reading rows the synced flag is a string, so the query compares against "false"
            // and writes "true".
            mRealmProcessedData?.where(
                ApiFetchModel::class.java)
                ?.equalTo("synced","false")
                ?.`in`("apptime_ts", sentDates)
                ?.findAll()
                ?.setString("synced","true")
            mRealmProcessedData?.commitTransaction()

            mRealmProcessedData?.beginTransaction()
            // On glucose scans the synced flag is a boolean, unlike the string flag on reading
            // rows, and the scan date is its key for matching.
            mRealmProcessedData?.where(
                GlucoseData::class.java)
                ?.equalTo("synced",false)
                ?.`in`("date", sentDates)
                ?.findAll()
                ?.setBoolean("synced",true)
            mRealmProcessedData?.commitTransaction()

        }

        override fun onFail(msg: String) {
        }
    }

    private fun checkReadingType(mhour: Int, reading: Int) {
        // The ranges overlap at their edges and the later check wins, so hour 9 gives "Post
        // Breakfast" and hour 12 gives "Pre Lunch". Hours 0 and 1 match no range and keep the
        // previous readingType, which is null on the first call.
        if (mhour in 5..9){
            readingType = "Fasting"
        }
        if (mhour in 9..12){
            readingType = "Post Breakfast"
        }
        if (mhour in 12..14){
            readingType = "Pre Lunch"
        }
        if (mhour in 14..16){
            readingType = "Post Lunch"
        }
        if (mhour in 16..18){
            readingType = "Random"
        }
        if (mhour in 18..21){
            readingType = "Pre Dinner"
        }
        if (mhour in 21..24){
            readingType = "Post Dinner"
        }
        if (mhour in 2..4){
            readingType = "3 A.M."
        }

        // The reading and its time-of-day label are passed to App.getBloodRangeCgm, and the result
        // is shown by setRange1.
        range = App.getBloodRangeCgm(reading, readingType)
        setRange1(range!!)
    }

    private fun setRange1(range: String) {
        // The raw range string is shown first; the three known values are then replaced with
        // display labels, and any other value keeps its raw text.
        binding.clRecycler.currentReadingLayout.rangeTv.text = range
        when(range){
            "HIGH"-> binding.clRecycler.currentReadingLayout.rangeTv.text = "High"
            "LOW"-> binding.clRecycler.currentReadingLayout.rangeTv.text = "Low"
            "NORMAL"-> binding.clRecycler.currentReadingLayout.rangeTv.text = "Controlled"
        }
        // HIGH, LOW and any unknown value get the same color, because parseColor ignores the case
        // of hex digits; only NORMAL differs.
        when(range){
            "HIGH" -> binding.clRecycler.currentReadingLayout.rangeTv.setTextColor(Color.parseColor("#f05358"))
            "LOW" -> binding.clRecycler.currentReadingLayout.rangeTv.setTextColor(Color.parseColor("#F05358"))
            "NORMAL" -> binding.clRecycler.currentReadingLayout.rangeTv.setTextColor(Color.parseColor("#0e9b57"))
            else -> binding.clRecycler.currentReadingLayout.rangeTv.setTextColor(Color.parseColor("#f05358"))
        }
    }

    private fun convertDateToXAxisValue(date: Long): Float {
        // Integer division drops partial minutes, e.g. with mFirstDate 0 and date 150000 ms the
        // result is 150000 / 60000 = 2, giving 2.0.
        return ((date - mFirstDate) / TimeUnit.MINUTES.toMillis(1)).toFloat()
    }

    private fun convertXAxisValueToDate(value: Float): Long {
        // The inverse of convertDateToXAxisValue, but it keeps fractions, e.g. 2.5 gives
        // mFirstDate + 150000 ms.
        return mFirstDate + (value * TimeUnit.MINUTES.toMillis(1)).toLong()
    }

    @Override
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(getIntent())
        Log.e("libreData","onNewIntent()")
        // Returning from elsewhere with isComingBack set always shows the records tab, whatever
        // fragment is showing.
        val isComingBack: Boolean = intent.getBooleanExtra("isComingBack", false);
        if(isComingBack){
            isRecord = true
            binding.healthRecordTabLayout.getTabAt(3)?.select()
            binding.healthRecordTabLayout.getTabAt(3)?.let {
                ResourcesCompat.getFont(applicationContext, R.font.pn_bold)?.let { it1 ->
                    setTabTypeface(
                        it,
                        it1
                    )
                }
            }
            setTabContainer(HealthRecordsFragment())
        }else{
            // The CGM fragment always receives the intent; the other three receive it only when
            // their flag is exactly false.
            if(frag is CGMFragment){
                (frag as CGMFragment).resolveIntent(intent,true)
                binding.healthRecordTabLayout.getTabAt(2)?.select()
                binding.healthRecordTabLayout.getTabAt(2)?.let {
                    ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                        ?.let { it1 -> setTabTypeface(it, it1) }
                }
            }
            if(frag is HealthTimelineFragment && isTimeLine == false){
                (frag as HealthTimelineFragment).resolveIntent(intent,true)
                // Selecting tab 2 while another tab is showing fires onTabSelected, which replaces
                // the fragment that was just given the intent with a new CGMFragment.
                binding.healthRecordTabLayout.getTabAt(2)?.select()
                binding.healthRecordTabLayout.getTabAt(2)?.let {
                    ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                        ?.let { it1 -> setTabTypeface(it, it1) }
                }
            }
            if(frag is HealthTrendsFragment && isTrends == false){
                (frag as HealthTrendsFragment).resolveIntent(intent,true)
                binding.healthRecordTabLayout.getTabAt(2)?.select()
                binding.healthRecordTabLayout.getTabAt(2)?.let {
                    ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                        ?.let { it1 -> setTabTypeface(it, it1) }
                }
            }
            if(frag is HealthRecordsFragment && isRecord == false){
                (frag as HealthRecordsFragment).resolveIntent(intent,true)
                binding.healthRecordTabLayout.getTabAt(2)?.select()
                binding.healthRecordTabLayout.getTabAt(2)?.let {
                    ResourcesCompat.getFont(applicationContext,R.font.pn_bold)
                        ?.let { it1 -> setTabTypeface(it, it1) }
                }
            }
        }

    }

    @Override
    override fun onStart() {
        super.onStart()
        Log.e("libreData","onStart")
    }
    @Override
    override fun onResume() {
        super.onResume()
        Log.e("libreData","OnResumeCall()")
    }

    override fun onDestroy() {
        // Both instances are closed and set to null, so callbacks that run after this skip their
        // Realm calls through the safe calls.
        realmProcessedData?.close()
        realmProcessedData = null
        mRealmProcessedData?.close()
        mRealmProcessedData = null
        super.onDestroy()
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

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        // Each pan recomputes the selected day from the visible range.
        updatePlotDate()
    }

    private fun updatePlotDate() {
        val combinedData = binding.clRecycler.lineChart.data
        // xMax and xMin cover all of the chart data, not just what is visible, so the check below
        // looks at the whole data span.
        val xValueMaxDate = combinedData.xMax
        val maxDate = convertXAxisValueToDate(xValueMaxDate)
        val xValueMinDate = combinedData.xMin
        val minDate = convertXAxisValueToDate(xValueMinDate)
        val dateDifference = maxDate - minDate
        // Only data spanning more than 12 hours can cross a day boundary, so shorter spans leave
        // selectedDate unchanged.
        if (dateDifference > TimeUnit.HOURS.toMillis(12)) {
            val format = AlgorithmUtil.mFormatDate
            val leftDate = format
                .format(Date(convertXAxisValueToDate(binding.clRecycler.lineChart.lowestVisibleX)))
            val rightDate = format
                .format(Date(convertXAxisValueToDate(binding.clRecycler.lineChart.highestVisibleX)))
            val selectedDate =
                Date(convertXAxisValueToDate(binding.clRecycler.lineChart.highestVisibleX))
            // When both visible edges fall on the same day, selectedDate becomes the day of the
            // right edge.
            if (leftDate.compareTo(rightDate) == 0 || binding.clRecycler.lineChart.lowestVisibleX > binding.clRecycler.lineChart.highestVisibleX) {
                this.selectedDate = LocalDate.parse(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .format(selectedDate))
            }
        }
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The !! throws if the chart reports a selection with no entry.
        val time = e!!.x
        val mListItems: MutableList<ActivitiesModel> = ArrayList<ActivitiesModel>()
        for (i in readingActivityList!!.indices) {
            // Activity times are converted to chart x values and compared as strings, so only an
            // exact match of the float's text form counts.
            if (convertDateToXAxisValue(readingActivityList!![i].app_time_ts).toString() == time.toString()) {
                mListItems.add(readingActivityList!![i])
            }
        }
    }

    override fun onNothingSelected() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the normal back handling, opens the home screen with the task cleared, so this
        // screen is not kept on the back stack.
        val intent = Intent(this@CGMActivity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun init() {}

    @Override
    override fun dispatchTouchEvent(event: MotionEvent?) =
        super.dispatchTouchEvent(event)


}

package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.The3_AM
import com.lantalin.beato.model.UserSugar
import com.lantalin.beato.persistence.SaveSugarApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.TargetZoneCombinedChart
import com.lantalin.beato.util.Utils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    private var isfromlogs = false

    private var apiReq: PostReadingModel? = null

    private lateinit var context: PostResultActivity

    var readingDetails: ReadingDetails? = null

    private lateinit var tabLayout: TabLayout

    var deviceName: String? = null

    private var bsChangeMeal: BottomSheetBehavior<*>? = null
    private var bsAddNotes: BottomSheetBehavior<*>? = null
    private var bsAnyConcerns: BottomSheetBehavior<*>? = null
    private var bsNps: BottomSheetBehavior<*>? = null
    private var bsRateNps: BottomSheetBehavior<*>? = null
    private var bsProfile: BottomSheetBehavior<*>? = null
    private var bsShareReadings: BottomSheetBehavior<*>? = null
    private var bsShareDoctor: BottomSheetBehavior<*>? = null
    private var bsBgTrend: BottomSheetBehavior<*>? = null
    private var bsBiomarker: BottomSheetBehavior<*>? = null
    private var bsBiomarkerInfo: BottomSheetBehavior<*>? = null
    private var bsReferNps: BottomSheetBehavior<*>? = null


    private fun setDataChart(bData: ArrayList<The3_AM>) {
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.description?.isEnabled =
            false
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setBackgroundColor(Color.WHITE)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setDrawGridBackground(false)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setTouchEnabled(false)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.maxHighlightDistance = 50f
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.isDragEnabled = false
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setScaleEnabled(true)
        val l = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        l.form = Legend.LegendForm.CIRCLE
        l.maxSizePercent = 10f
        l.setWordWrapEnabled(true)

        val legendEntries: MutableList<LegendEntry> = ArrayList()
        // The only legend entry is a custom one with form NONE, so just the "normal range" text is
        // shown.
        legendEntries.add(LegendEntry("normal range", Legend.LegendForm.NONE, 0f, 0f, null, Color.WHITE))
        l.setCustom(legendEntries.toTypedArray())
        l.isEnabled = true
        l.xOffset = 5f

        val leftAxis = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.axisLeft
        // The axis is fixed at 50 to 240 with ticks every 30, so readings outside that band fall
        // off the visible plot.
        leftAxis.axisMaximum = 240f
        leftAxis.axisMinimum = 50f
        leftAxis.granularity = 30f

        leftAxis.setDrawAxisLine(false)
        leftAxis.textSize = 10f

        leftAxis.textColor = ContextCompat.getColor(this, R.color.black_2)

        val rightAxis = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.axisRight
        rightAxis.isEnabled = false

        val xAxis = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // With no data the chart is cleared and the method returns early, so no target zone is
        // added and apiReq is never read.
        if (bData.isNullOrEmpty()) {
            findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.invalidate()
            findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.clear()
            return
        }

        val xAxis1 = getXAxisLabel(bData)
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxis1)

        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        val values = ArrayList<Entry>()
        var count = 0f
        var dateCheckList = ArrayList<String>()
        // Readings from the same day share one x position
        for (i in bData.indices) {
            val sdf = SimpleDateFormat("dd", Locale.ROOT)
            // The date field is treated as epoch seconds and multiplied by 1000 for milliseconds.
            // The "dd" format uses the device's default time zone and keeps only the day of the
            // month, so readings on the 5th of two different months share one x position.
            val netDate = Date(bData[i].date * 1000L)
            val date = sdf.format(netDate)
            if (!dateCheckList.contains(date)) {
                Log.e("testing", sdf.format(netDate) + "(" + i.toFloat() + ", " + bData[i].reading.toFloat() + ")")
                values.add(Entry(count, bData[i].reading.toFloat()))
                dateCheckList.add(sdf.format(netDate))
                // After a new day is added, count equals the number of distinct days so far, which
                // is the index the next new day will get.
                count = dateCheckList.size.toFloat()
            } else {
                Log.e("testing", sdf.format(netDate) + "(" + dateCheckList.indexOf(date).toFloat() + ", " + bData[i].reading.toFloat() + ")")
                values.add(Entry(dateCheckList.indexOf(date).toFloat(), bData[i].reading.toFloat()))
            }


        }
        val set1 = ScatterDataSet(values, "")
        set1.setDrawValues(false)
        set1.valueTextSize = 25f
        set1.scatterShape = ScatterChart.ScatterShape.CIRCLE
        set1.color = Color.parseColor("#f29094")
        set1.scatterShapeSize = 25f
        val dataSets: MutableList<IScatterDataSet> = ArrayList()
        dataSets.add(set1)
        val data = ScatterData(dataSets)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.setData(data)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.invalidate()

        // apiReq must be set whenever bData is non-empty; the !! throws otherwise.
        val targetZone = TargetZoneCombinedChart.TargetZone(Color.parseColor("#f8f8f8"), apiReq!!.bgTrends.minRange, apiReq!!.bgTrends.maxRange)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.addTargetZone(targetZone)

    }

    /**
     * This must use the same "dd" format and the same first-seen order as setDataChart, or the
     * labels will drift away from the points.
     */
    private fun getXAxisLabel(bData: ArrayList<The3_AM>): ArrayList<String> {
        val xAxisList = ArrayList<String>()
        val sdf = SimpleDateFormat("dd", Locale.ROOT)
        for (i in bData.indices) {
            val netDate = Date(bData[i].date * 1000L)
            val date = sdf.format(netDate)
            if (!xAxisList.contains(date)) {
                Log.e("testing", "date - ${bData[i].date} xaxis - $date netdate - $netDate")
                xAxisList.add(date)
            }
        }
        return xAxisList
    }

    private fun tryAgain() {
        // The API is called only when a connection is available; otherwise a toast is shown and
        // nothing is retried.
        if (Connectivity.isConnected(context)) {
            callPostResultApi()
        } else {
            App.showToast(context, "No internet connection!")
        }
    }

    private fun saveSugarReading(sugars: ArrayList<UserSugar>) {
        val api = SaveSugarApi(object : SaveSugarApi.Listener {
            // The saved reading id is not used. Success reloads the post-result data, and failure
            // falls back to loadOffline.
            override fun onSuccess(readingId: Int) {
                callPostResultApi()
            }

            override fun onFail() {
                loadOffline()
            }
        })
        api.save(context, sugars)
    }

    private fun goToHomeScreen() {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun goToEcommerce() {
        App.logFireBaseEvent("Monitor_PostReading_ProductCarousel_LoadMore")

        val bundle = Bundle()
        // The target screen is named by a plain string inside the "bundle" extra, so renaming
        // ShoppingActivity will not update it.
        bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity")
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        finish()
    }

    private fun goToStress() {
        val i = Intent(context, StressActivity::class.java)
        // readingDetails must implement Serializable when non-null, or this cast throws.
        i.putExtra("readingdetails", readingDetails as Serializable?)
        i.putExtra("isFrom", deviceName)
        startActivity(i)
    }

    override fun onBackPressed() {
        // Each press closes only the first expanded sheet in this order; the screen is left only
        // when none is expanded.
        if (isBottomSheetOpen(bsChangeMeal)) {
            // Tracking sits in try/catch so a null readingDetails or a failed conversion of the id
            // cannot stop the sheet from closing.
            try {
                val event = WebEngage.PrTagReading(readingDetails!!.taggedUserid.toInt(), true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsChangeMeal)
        } else if (isBottomSheetOpen(bsAddNotes)) {
            try {
                val event = WebEngage.PrAddNotes(readingDetails!!.taggedUserid.toInt(), true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsAddNotes)
        } else if (isBottomSheetOpen(bsAnyConcerns)) {
            closeBottomSheet(bsAnyConcerns)
        } else if (isBottomSheetOpen(bsNps)) {
            try {
                val event = WebEngage.PrNps(readingDetails!!.taggedUserid.toInt(), true, false, "")
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsNps)
        } else if (isBottomSheetOpen(bsRateNps)) {
            // Dismissing the rating sheet with back resets "isRating" to false.
            PreferenceManager.saveBooleanForKey(context, "isRating", false)
            closeBottomSheet(bsRateNps)
        } else if (isBottomSheetOpen(bsReferNps)) {
            closeBottomSheet(bsReferNps)
        } else if (isBottomSheetOpen(bsProfile)) {
            try {
                val event = WebEngage.PrSaveFor(readingDetails!!.taggedUserid.toInt(), true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsProfile)
        } else if (isBottomSheetOpen(bsShareReadings)) {
            closeBottomSheet(bsShareReadings)
        } else if (isBottomSheetOpen(bsShareDoctor)) {
            closeBottomSheet(bsShareDoctor)
        } else if (isBottomSheetOpen(bsBgTrend)) {
            try {
                val event = WebEngage.PrTrend(readingDetails!!.taggedUserid.toInt(), false, true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsBgTrend)

        } else if (isBottomSheetOpen(bsBiomarker)) {
            // tabLayout is lateinit, so it must be initialised before the biomarker sheet can be
            // expanded.
            logBioMarkerCloseEvent(tabLayout.getSelectedTabPosition())
            closeBottomSheet(bsBiomarker)

        } else if (isBottomSheetOpen(bsBiomarkerInfo)) {
            closeBottomSheet(bsBiomarkerInfo)
        } else {
            // Screens opened from the logs go back to the CGM trends tab; all others go to a fresh
            // home screen.
            if (isfromlogs) {
                val intent = Intent(context, CGMActivity::class.java)
                intent.putExtra("Select_Type", "trends")
                intent.putExtra("tabid", "0")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                finish()
            } else {
                goToHomeScreen()
            }
        }
    }

    private fun isBottomSheetOpen(bottomSheet: BottomSheetBehavior<*>?): Boolean {
        // Only STATE_EXPANDED counts as open; collapsed, half-expanded, dragging or null sheets
        // all return false.
        return bottomSheet != null && bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED
    }

    private fun openBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
        if (bottomSheet != null) {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun closeBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
        if (bottomSheet != null) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The keyboard is hidden and focus is cleared from et_notes even when the sheet is null.
        // The layout must contain et_notes.
        App.hideSoftKeyboard(context, findViewById<EditText>(R.id.et_notes))
        findViewById<EditText>(R.id.et_notes).clearFocus()
    }

    fun closeBiomarkerBottomSheet() {
        closeBottomSheet(bsBiomarker)
    }

    private fun shareNow() {
        App.logFireBaseEvent("post_reading_share")
        App.logFireBaseEvent("Monitor_PostReading_Share_DirectShare")
        // Analytics are sent before the share sheet opens, and a tracking failure still lets the
        // sheet open.
        try {
            val event = WebEngage.PrShare(readingDetails!!.taggedUserid.toInt(), false, true)
            Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
            Log.e(event.getEventName(), event.getAttributes().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        openBottomSheet(bsShareReadings)
    }
}

package com.lantalin.beato.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.ReadingTimeAdapter
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.ReadingTimeModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.util.AppConstants
import com.lantalin.beato.util.Connectivity
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import io.realm.Realm

/**
 * Shows a saved blood sugar reading, styled by its range, and lets the user change the reading
 * time through a bottom sheet.
 */
class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    private lateinit var binding: ActivityPostResultsBinding
    private lateinit var context: PostResultActivity

    var readingDetails: ReadingDetails? = null

    private val readingTimes = arrayListOf<ReadingTimeModel>()

    private var bsChangeMeal: BottomSheetBehavior<*>? = null

    private var lowHigh: Drawable? = null
    private var lowHighDash: Drawable? = null
    private var lowHighColor: Int? = null
    private var moderate: Drawable? = null
    private var moderateDash: Drawable? = null
    private var moderateColor: Int? = null
    private var controlled: Drawable? = null
    private var controlledDash: Drawable? = null
    private var controlledColor: Int? = null

    private lateinit var typefaceReg: Typeface
    private lateinit var typefaceBold: Typeface

    private var isfromlogs = false

    private fun setReadingCard() {
        // Any failure here, such as a null readingDetails or fewer than four range labels, is
        // printed and leaves the card partly filled.
        try {
            findViewById<TextView>(R.id.tv_readingvalue).text = readingDetails?.readingValue.toString()
            findViewById<TextView>(R.id.tv_reading_time).text = readingDetails?.readingTime
            findViewById<TextView>(R.id.tv_tagged_username).text = readingDetails?.taggedUserName
            val reading: String = App.getBloodRangeSugarReading(
                readingDetails!!.readingValue.toInt(),
                readingDetails?.readingTime
            )

            setRangeBoldOnScale(reading)

            // VERY_HIGH uses the HIGH styling. MODERATE_LOW and MODERATE_HIGH both show
            // "MODERATE". Any other value leaves the earlier styling in place.
            when (reading) {
                "LOW" -> {
                    lowReading()
                }
                "HIGH" -> {
                    highReading()
                }
                "MODERATE_HIGH" -> {
                    moderateHighReading()
                }
                "CONTROLLED" -> {
                    controlledReading()
                }
                "VERY_HIGH" -> {
                    highReading()
                }
                "MODERATE_LOW" -> {
                    moderateLowReading()
                }
            }
            val bloodrangesugar = App.getBloodRangeSugar(readingDetails?.readingTime)
            findViewById<TextView>(R.id.tv_level1).text = bloodrangesugar[0]
            findViewById<TextView>(R.id.tv_level2).text = bloodrangesugar[1]
            findViewById<TextView>(R.id.tv_level3).text = bloodrangesugar[2]
            findViewById<TextView>(R.id.tv_level4).text = bloodrangesugar[3]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun lowReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "LOW"
        findViewById<View>(R.id.dash).background = lowHighDash
        // The colour fields must be set before this runs. Otherwise the !! throws.
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(lowHighColor!!)
        binding.inMain.inReading.llReadingbg.background = lowHigh
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fff5f5"))
    }

    private fun moderateLowReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "MODERATE"
        findViewById<View>(R.id.dash).background = moderateDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(moderateColor!!)
        binding.inMain.inReading.llReadingbg.background = moderate
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fffcea"))
    }

    private fun controlledReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "CONTROLLED"
        findViewById<View>(R.id.dash).background = controlledDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(controlledColor!!)
        binding.inMain.inReading.llReadingbg.background = controlled
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#e9fff4"))
    }

    private fun moderateHighReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "MODERATE"
        findViewById<View>(R.id.dash).background = moderateDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(moderateColor!!)
        binding.inMain.inReading.llReadingbg.background = moderate
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fffcea"))

    }

    private fun highReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "HIGH"
        findViewById<View>(R.id.dash).background = lowHighDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(lowHighColor!!)
        binding.inMain.inReading.llReadingbg.background = lowHigh
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fff5f5"))
    }

    /**
     * Every label is reset to regular first, so only the current range stays bold when the card is
     * redrawn.
     */
    private fun setRangeBoldOnScale(range: String) {
        findViewById<TextView>(R.id.tv_low).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_moderate_low).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_controlled).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_moderate_high).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_high).typeface = typefaceReg
        when (range) {
            "LOW" -> {
                findViewById<TextView>(R.id.tv_low).typeface = typefaceBold
            }
            "HIGH" -> {
                findViewById<TextView>(R.id.tv_high).typeface = typefaceBold
            }
            "MODERATE_HIGH" -> {
                findViewById<TextView>(R.id.tv_moderate_high).typeface = typefaceBold
            }
            "CONTROLLED" -> {
                findViewById<TextView>(R.id.tv_controlled).typeface = typefaceBold
            }
            "VERY_HIGH" -> {
                findViewById<TextView>(R.id.tv_high).typeface = typefaceBold
            }
            "MODERATE_LOW" -> {
                findViewById<TextView>(R.id.tv_moderate_low).typeface = typefaceBold
            }
        }
    }

    private fun openChangeMealBS() {
        App.logFireBaseEvent("Monitor_ManualReading_SelectTime")
        // The list is rebuilt each time the sheet opens, so reopening it never duplicates entries.
        // Every entry starts unselected.
        readingTimes.clear()
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.FASTING.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.POST_BREAKFAST.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.PRE_LUNCH.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.POST_LUNCH.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.PRE_DINNER.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.POST_DINNER.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.THREEAM.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.RANDOM.getName(),
                false
            )
        )
        // The match ignores case, and at most one entry is marked selected.
        for (readingtime in readingTimes) {
            if (readingtime.readingTime.equals(readingDetails?.readingTime, ignoreCase = true)) {
                readingtime.isSelected = true
                break
            }
        }

        val adapter = ReadingTimeAdapter(context, readingTimes)
        findViewById<RecyclerView>(R.id.rv_meals_reading).adapter = adapter
        openBottomSheet(bsChangeMeal)
    }

    /**
     * Applies the reading time picked in the sheet to the current reading. The card is refreshed,
     * the local copy is updated, and the server is updated when possible.
     */
    private fun saveMeal() {
        var selected_meal = ""
        // Only the first selected entry is used.
        for (readingTimeModel in readingTimes) {
            if (readingTimeModel.isSelected) {
                selected_meal = readingTimeModel.readingTime
                break
            }
        }
        // Tracking is wrapped on its own, so a null reading time or a taggedUserid that fails to
        // convert does not stop the meal change below.
        try {
            val attributes: HashMap<String, Any> = HashMap<String, Any>()
            attributes["Reading Time"] = readingDetails?.readingTime!!
            attributes["Status"] = "Save"
            Utils.trackEventWebEngage("Change Meal Type", attributes)
            val readingRemarks = WebEngage.PrTagReading(
                readingDetails!!.taggedUserid.toInt(), false, true
            )
            Utils.trackEventWebEngage(readingRemarks.eventName, readingRemarks.attributes)
            Log.e(readingRemarks.eventName, readingRemarks.attributes.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Picking the time already set only closes the sheet. Nothing is saved and no update call
        // is made.
        if (selected_meal.equals(readingDetails?.readingTime, ignoreCase = true)) {
            closeBottomSheet(bsChangeMeal)
            return
        }
        // The new time is set before setReadingCard, so the range and colours are worked out again
        // for the new reading time.
        readingDetails?.readingTime = selected_meal
        readingDetails?.readingtype =
            AppConstants.BGReadingTime.getBGReadingTime(selected_meal).readingType
        closeBottomSheet(bsChangeMeal)
        setReadingCard()
        updateMealTypeInOffline()
        // A reading id of 0 skips the API call, and so does having no connection. Then only the
        // local record holds the new time.
        if (readingDetails?.readingid != 0L) {
            if (Connectivity.isConnected(context)) {
                callUpdateMealApi(
                    readingDetails!!.readingid.toInt(),
                    readingDetails?.readingTime!!
                )
            }
        }
    }

    private fun updateMealTypeInOffline() {
        // Reading times that did not come from the logs have apptime divided by 1000 before
        // matching the stored appTime, e.g. 5000 becomes 5, using integer division.
        val appTime: Long? = if (isfromlogs) {
            readingDetails?.apptime
        } else {
            (readingDetails?.apptime)?.div(1000)
        }
        // If no stored record has this appTime, nothing is changed locally.
        val result =
            Realm.getInstance(App.config).where(SaveSugarModel::class.java).equalTo("appTime", appTime).findFirst()
                ?: return
        // The managed record is only changed inside a write transaction. Realm throws if it is
        // changed outside one.
        Realm.getInstance(App.config).executeTransaction { realm ->
            result.readingTime = readingDetails?.readingTime
            realm.copyToRealmOrUpdate(result)
        }
    }
}

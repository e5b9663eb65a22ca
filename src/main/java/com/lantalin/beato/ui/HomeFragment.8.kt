package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.util.AppConstants
import com.lantalin.beato.util.CustomTypefaceSpan
import com.lantalin.beato.util.Utils
import io.realm.Realm

class HomeFragment : Fragment(), ClickHandler {

    private lateinit var mContext: Context
    private lateinit var binding: HomeFragmentBinding
    private var glucometer: String? = null
    private  var controlledColor = 0
    private var lowHighColor = 0
    private var moderateColor = 0

 /**
  * Realm allows copyToRealm only inside a write transaction, so the caller must have one open.
  */
 private fun copySugarModelToRealm(saveSugarModel: SaveSugarModel, realm: Realm) {
     realm.copyToRealm(saveSugarModel)
 }

 /**
  * The user id comes from the app session, not from the response. insertOrUpdate also needs an
  * open write transaction.
  */
 private fun updateSugarModelFromData(model: SaveSugarModel, data: HomeDetailsModel, realm: Realm) {
     model.readingId = data.data.readings.bg.id.toInt()
     model.deviceNumber = data.data.readings.bg.devicenumber
     model.userid = App.getUserId_2()
     model.reading = data.data.readings.bg.reading
     model.readingTime = data.data.readings.bg.readingtime
     model.readingType = data.data.readings.bg.readingtype
     model.readingDevice = data.data.readings.bg.readingdevice
     model.units = data.data.readings.bg.unit
     realm.insertOrUpdate(model)
 }

    private fun setRoutineUI() {

        binding.inBpWeight.cvTrackerValue.visibility = View.VISIBLE
        binding.inBpWeight.cvTracker.visibility = View.GONE

        val stepsString = "Steps \nnos"
        val stepsSpannableString =
            SpannableStringBuilder(stepsString)

        val typefaceBold =
            ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
        val typefaceRegular =
            ResourcesCompat.getFont(requireContext(), R.font.pn_reg)
        // Offsets assume the exact text "Steps \nnos": 0–6 is "Steps " and 7–10 is "nos", skipping
        // the newline at 6. If the label changes, these offsets must change with it, or setSpan
        // throws once an offset passes the length.
        stepsSpannableString.setSpan(
            CustomTypefaceSpan(typefaceBold!!),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        stepsSpannableString.setSpan(
            CustomTypefaceSpan(typefaceRegular!!),
            7,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val calorieString = "Calories \nKcal"
        val calorieSpannableString =
            SpannableStringBuilder(calorieString)

        // In "Calories \nKcal", 0–9 is "Calories " and 10–14 is "Kcal". The newline sits at 9.
        calorieSpannableString.setSpan(
            CustomTypefaceSpan(typefaceBold),
            0,
            9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        calorieSpannableString.setSpan(
            CustomTypefaceSpan(typefaceRegular),
            10,
            14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun setHowToUse() {

        glucometer = App.readUserPrefs("glucometer_" + App.getUserId_2())
        // The how-to card is shown only when a glucometer is stored for this user. The
        // take-reading listener below is attached either way.
        if (glucometer != null) {
            binding.inHowToUse.rlAllCard.visibility = View.VISIBLE

            binding.inHowToUse.tvHowToUse.setOnClickListener {
                // Connectivity is checked at click time, not when the listener is set.
                if (App.isNetworkConnected()){
                    val gameEvent = WebEngage.HowToUseClickV2()
                    Utils.trackEventWebEngage(gameEvent.eventName, gameEvent.attributes)
                    val mIntent = Intent(mContext, DemoVideoActivity::class.java)
                    startActivity(mIntent)
                }else{
                    App.showToast(context, "Your internet connection is not stable!")
                }

            }
        }

        binding.inHowToUse.llHtsTakeReading.setOnClickListener {
            App.logFireBaseEvent("Home_MonitorCard_ReadingBtn")
            App.logAppEvents("Home_Monitor_TakeReading_Btn")
            val gameEvent = WebEngage.TakeReadingClickV2()
            Utils.trackEventWebEngage(gameEvent.eventName, gameEvent.attributes)
            (requireActivity() as HomeActivity).changeSelectionToReading("Home Monitor Reading Button")
        }
    }

    /**
     * With a null readingTime nothing is recoloured or relabelled, so the views keep their
     * previous state.
     */
    private fun loadRangeReading(readingValue: Int, readingTime: String?, readingdevice: String?) {
        var minRange = 0
        var maxRange = 0
        if (readingTime != null) {
            // Default target range when the user has not set one
            if (App.readUserPrefsInt("min_target") == 0 && App.readUserPrefsInt("max_target") == 0) {
                // Pre-meal and fasting readings default to 69–181, all others to 79–201.
                minRange = if (readingTime == AppConstants.BGReadingTime.PRE_LUNCH.getName() || (readingTime == AppConstants.BGReadingTime.PRE_DINNER.getName()) || readingTime == AppConstants.BGReadingTime.FASTING.getName()) {
                    69
                } else {
                    79
                }
                if (readingTime == AppConstants.BGReadingTime.PRE_LUNCH.getName() || readingTime == AppConstants.BGReadingTime.PRE_DINNER.getName() || readingTime == AppConstants.BGReadingTime.FASTING.getName()) {

                    maxRange = 181
                } else {

                    maxRange = 201
                }
            } else {
                minRange = App.readUserPrefsInt("min_target")
                maxRange = App.readUserPrefsInt("max_target")
            }
            // Only the ABBOTT-LIBRE path uses minRange and maxRange. The other path classifies by
            // readingTime alone.
            if (readingdevice == "ABBOTT-LIBRE") {
                val s = App.getBloodRangeCgm2(
                    readingValue.toString().toInt(),
                    readingTime,
                    minRange,
                    maxRange
                )
                when (s) {
                    "LOW" -> {
                        // On this path LOW takes the moderate colour, unlike the meter path below,
                        // where LOW uses the low/high colour.
                        binding.inReadingExist.tvBgReading.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("LOW")
                    }

                    "NORMAL", "CONTROLLED" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("CONTROLLED")
                    }

                    else -> {
                        binding.inReadingExist.tvBgReading.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("HIGH")
                    }
                }
            } else {
                val s = App.getBloodRangeSugarReading(readingValue.toString().toInt(), readingTime)
                when (s) {
                    "LOW" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("LOW")
                    }

                    "MODERATE_LOW", "MODERATE_HIGH" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("MODERATE")
                    }

                    "NORMAL", "CONTROLLED" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("CONTROLLED")
                    }

                    else -> {
                        binding.inReadingExist.tvBgReading.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("HIGH")
                    }
                }
            }
        }
    }

}

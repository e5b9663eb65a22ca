/*
 * Runs the countdown on the CURV screen and, when it ends, decides whether the glucose reading can
 * be used. Each tick lowers the shared counter and writes it into the result monitor text view.
 * The finish step reads the activity's bgCurvModel. A zero glucose value logs a no-ADC-data event.
 * That case, and any errored or out-of-range value, saves the ADC offline, marks the result
 * insufficient, clears the curv and strip flags and switches the bottom sheet to content 5. A
 * value from 40 to 600 with no error gets a reading type from the current hour and is passed to
 * offlineSugar.
 */
package com.lantalin.beato.ui

import android.os.CountDownTimer

import com.lantalin.beato.App
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.util.AppConstants
import com.lantalin.beato.util.Utils

import java.util.Calendar

import kotlin.jvm.internal.Ref

/**
 * Counts down 10 seconds in 1-second ticks. secondsLeft holds the seconds shown and is shared
 * with the caller.
 */
class GoToStep5Timer(private val secondsLeft: Ref.IntRef, private val activity: CurvActivity) :
    CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // A decrement from 0 gives -1, which the next check resets to 0, so the label shows 0s
        // rather than -1s.
        secondsLeft.element--
        if (secondsLeft.element == -1) {
            secondsLeft.element = 0
        }
        activity.binding.processResultMonitor.textView5.text = secondsLeft.element.toString() + "s"
    }

    override fun onFinish() {
        // Zero is the value the model holds when no glucose was derived, so it is logged with the
        // size of streamAdc, or "null" when that list is absent.
        if(activity.bgCurvModel.mGlucoseValue==0){
            val logApi = LogApi()
            logApi.LogEvent("AppScreen_CURV_NoADCDataError",activity.bgCurvModel.streamAdc?.size.toString())
            Utils.trackEventOnly("AppScreen_CURV_NoADCDataError")
            activity.saveAdcOffline(true)
            activity.isInsufficient = true
            activity.bgCurvModel.curvInserted = false
            activity.bgCurvModel.stripInserted = false
            activity.setBottomSheetContent(5)
        }
        else if (!activity.bgCurvModel.isError && (activity.bgCurvModel.mGlucoseValue >= 40 && activity.bgCurvModel.mGlucoseValue <= 600)) {
            if (activity.bgCurvModel.mGlucoseValue in 40..600) {

                // The reading type is chosen from the hour of day when the timer finishes, for
                // example 14 for 2 PM, through App.getReadingType.
                val cal = Calendar.getInstance()
                val hour = cal[Calendar.HOUR_OF_DAY]
                val readingType = App.getReadingType(hour)
                // The numeric type and the display name both come from the same BGReadingTime
                // lookup on that hour's reading type.
                activity.bgCurvModel.readingType = AppConstants.BGReadingTime.getBGReadingTime(readingType).readingType
                activity.bgCurvModel.readingTime = AppConstants.BGReadingTime.getBGReadingTime(readingType).getName()
                activity.offlineSugar()
            } else {
                activity.saveAdcOffline(true)
                activity.isInsufficient = true
                activity.bgCurvModel.curvInserted = false
                activity.bgCurvModel.stripInserted = false
                activity.setBottomSheetContent(5)
            }
        } else {
            activity.saveAdcOffline(true)
            activity.isInsufficient = true
            activity.bgCurvModel.curvInserted = false
            activity.bgCurvModel.stripInserted = false
            activity.setBottomSheetContent(5)
        }
    }
}

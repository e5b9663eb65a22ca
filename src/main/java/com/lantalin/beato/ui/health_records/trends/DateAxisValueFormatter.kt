/*
 * Turns chart axis positions into date-time labels by using each truncated axis value as an index
 * into the timestamp list, and leaves positions outside the list blank.
 */
package com.lantalin.beato.ui.health_records.trends

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAxisValueFormatter(private val mTimestamps: List<Long>) :
    IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        // Truncation goes toward zero, so 2.9 gives index 2 and -0.5 gives 0. A slightly negative
        // value therefore still gets the first label.
        return if (value.toInt() >= 0 && value.toInt() < mTimestamps.size) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(
                Date(mTimestamps[value.toInt()])
            )
        } else {
            ""
        }
    }
}

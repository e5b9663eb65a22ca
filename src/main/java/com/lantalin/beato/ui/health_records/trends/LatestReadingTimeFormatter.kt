/*
 * Labels chart values with the hour and minute of the reading at the same index. The list is read
 * through a shared holder on every call, so a list placed in the holder later is used without
 * building a new formatter.
 */
package com.lantalin.beato.ui.health_records.trends

import com.github.mikephil.charting.formatter.ValueFormatter
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.internal.Ref

class LatestReadingTimeFormatter(private val latestReadingDataList: Ref.ObjectRef<List<ApiFetchModel>>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // An empty holder makes the non-null assertion throw, and an index outside the list gives
        // an empty label.
        return if (value.toInt() >= 0 && value.toInt() < latestReadingDataList.element!!.size) {
            SimpleDateFormat("HH:mm").format(Date(latestReadingDataList.element!![value.toInt()].apptime_ts))
        } else {
            ""
        }
    }
}

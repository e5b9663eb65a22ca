/*
 * Binds one day cell of the calendar strip in CGMFragment and handles taps on it. bind() labels
 * and styles the cell from the fragment's selectedDate. While the fragment's shouldCall flag
 * allows, bind() also starts one sync request whose readings go to the fragment's database and
 * chart. A tap on a day up to today makes it selectedDate and has the calendar rebind the old and
 * new cells so their styles swap. It then moves fragment.binding.lineChart to that day if
 * readingDataLimitedList holds a reading for it. The container reads and writes fragment fields
 * directly, so those fields must be ready before any cell is bound.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.cgmUtils.AlgorithmUtil
import com.lantalin.beato.cgm.model.ReadingFetchModel
import com.lantalin.beato.databinding.CalendarLayoutCgmBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.persistence.CGMApi
import com.lantalin.beato.util.Utils
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DayViewContainer(private val fragment: CGMFragment, view: View) : ViewContainer(view) {
    /**
     * Set by bind(); the click listener reads it, so a tap before the first bind would throw
     * because the property is still uninitialised.
     */
    lateinit var day: CalendarDay
    val bind = CalendarLayoutCgmBinding.bind(view)
    init {
        view.setOnClickListener {
            var firstVisibleDay=fragment.binding.currentReading.findFirstVisibleDay()
            var lastVisibleDay=fragment.binding.currentReading.findLastVisibleDay()
            // A tap on a cell at either edge of the visible range scrolls the strip to three days
            // earlier; for past and present days, the later scroll to the day itself still runs.
            if (firstVisibleDay==day){
               fragment.binding.currentReading.smoothScrollToDate(day.date.minusDays(3))
            }else if (lastVisibleDay==day){
               fragment.binding.currentReading.smoothScrollToDate(day.date.minusDays(3))
            }

            // Make sure user selects only past date and today
            val todayDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
            // day.date.toString() gives ISO yyyy-MM-dd, so string order matches date order:
            // "…-05-09" <= "…-05-10" because '0' < '1' at the first differing character. Future
            // days fall to the else branch and change nothing.
            if (day.date.toString() <= todayDate) {
                fragment.binding.currentReading.smoothScrollToDate(day.date)
                WebEngage.DateCgmHealthRecordClickV2(day.date.toString()).let {
                    Utils.trackEventWebEngage(it.eventName, it.attributes)
                }
                // Both the new and the previous date are notified so the calendar rebinds both
                // cells and the filled selection style moves; a null previous date is skipped.
                if (fragment.selectedDate != day.date) {
                    val oldDate = fragment.selectedDate
                    fragment.selectedDate = day.date
                    fragment.binding.currentReading.notifyDateChanged(day.date)
                    oldDate?.let { fragment.binding.currentReading.notifyDateChanged(it) }
                }

                    // dateCount acts as a found flag. It becomes 1 at the first reading whose
                    // apptime_ts, formatted with AlgorithmUtil.mFormatDate, contains the selected
                    // day's start formatted the same way. A null apptime_ts throws from !!.
                    var dateCount=0
                    var selectedDateLong=fragment.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                    for (i in fragment.readingDataLimitedList.indices){
                        val readingCurrentLong = AlgorithmUtil.mFormatDate.format(Date(fragment.readingDataLimitedList[i].apptime_ts!!))
                        val formatSelectedDate = AlgorithmUtil.mFormatDate.format(Date(selectedDateLong))
                        if (readingCurrentLong.contains(formatSelectedDate)){
                            dateCount=1
                            break
                        }
                    }
                    if (dateCount==1){
                        // The chart moves only when a reading exists on that day; otherwise a
                        // toast names the day as "dd MMM".
                        fragment.binding.lineChart.moveViewToX(fragment.convertDateToXAxisValue(selectedDateLong))
                    }else{
                        val formatter = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                        val dateFormat = formatter.format(Date(fragment.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()))
                       App.showToast(fragment.mContext, "Glucose data not available for $dateFormat")
                  }
            } else {
                Log.d("TAGGED", "FUTURE")
            }
        }
    }


    fun bind(day: CalendarDay) {
        this.day = day
        val dtf = DateTimeFormatter.ofPattern("dd")
        val dtf1 = DateTimeFormatter.ofPattern("EEE")
        bind.calendarDate.text = dtf.format(day.date)
        bind.calendarDay.text = dtf1.format(day.date)

        val todayDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)
        // Start of the selected day in milliseconds, using the current offset; it is compared
        // below with the time of the last reading.
        val selectedDate: Long = fragment.selectedDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().offset) * 1000
        // A blank lastReading turns syncing off. Otherwise millis is lastReading parsed as
        // yyyy-MM-dd HH:mm:ss in the system zone, and any other format throws from parse.
        if (fragment.lastReading.isBlank()) fragment.shouldCall = false else {
            fragment.millis = (LocalDateTime.parse(
                fragment.lastReading,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            ).atZone(
                ZoneId.systemDefault()
            ).toInstant().toEpochMilli())
        }

        //calling sync API
        if (fragment.shouldCall && selectedDate < fragment.millis) {
            // bind runs for every visible cell, so the flag is cleared before the request to stop
            // the other cells from starting duplicates. Only onSuccess sets it back; onFail leaves
            // it false.
            fragment.shouldCall = false
            CGMApi(object : CGMApi.GetCGMApiListener {
                // Stores the new last-reading time in the fragment and in user prefs, turns
                // syncing back on, writes each returned reading through writeToDB, then closes
                // realmProcessedData and redraws the chart.
                override fun onSuccess(model: ReadingFetchModel) {
                    fragment.lastReading = model.last_reading_occurence
                    App.writeUserPrefs("lastReading", fragment.lastReading)
                    fragment.shouldCall = true
                    for (j in model.readings.indices) {
                        fragment.writeToDB(
                            model.readings[j].apptime_ts,
                            model.readings[j].created,
                            model.readings[j].devicenumber,
                            model.readings[j].entrydate,
                            model.readings[j].id,
                            model.readings[j].reading,
                            model.readings[j].readingdevice,
                            model.readings[j].readingtime,
                            model.readings[j].readingtype,
                            model.readings[j].units
                        )
                    }
                    fragment.realmProcessedData?.close()
                    fragment.binding.lineChart.invalidate()
                }

                override fun onFail(msg: String) {

                }

            }).getCGMApi(
                fragment.mContext,
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()),
                14
            )
        }
        // Selected cell: filled background, white date, Cobalt day name, bold fonts and a visible
        // marker. Other cells reset every one of these, because a container may be rebound to a
        // different day.
        if (day.date == fragment.selectedDate) {
            bind.calendarDate.setBackgroundResource(R.drawable.ic_cfilled)
            bind.calendarDate.setTextColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.white
                )
            )
            bind.calendarDay.setTextColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.Cobalt
                )
            )
            bind.calendarDate.typeface = ResourcesCompat.getFont(fragment.mContext, R.font.pn_bold)
            bind.calendarDay.typeface = ResourcesCompat.getFont(fragment.mContext, R.font.pn_bold)
            bind.calendarSelectedView.visibility = View.VISIBLE
        } else {
            bind.calendarDate.setBackgroundResource(R.drawable.ic_cempty)
            bind.calendarDate.setTextColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.greyTextDate
                )
            )
            bind.calendarDay.setTextColor(
                ContextCompat.getColor(
                    fragment.mContext,
                    R.color.black_2
                )
            )
            bind.calendarDate.typeface = ResourcesCompat.getFont(fragment.mContext, R.font.pn_reg)
            bind.calendarDay.typeface = ResourcesCompat.getFont(fragment.mContext, R.font.pn_reg)
            bind.calendarSelectedView.visibility = View.INVISIBLE
        }

        // Days after today are dimmed to 30% opacity, using the same string comparison as the
        // click listener.
        if (day.date.toString() > todayDate) {
            bind.root.alpha = 0.3f
        } else {
            bind.root.alpha = 1f
        }

    }

}

/*
 * Schedules blood-glucose check reminders, one per meal slot and selected weekday, and clears
 * them. setBgReminder first clears what is on screen, then gives each selected day of each
 * Reminder to NotificationHelper.bgDayReminder under an id from getPendingId, with a message from
 * getTitle. cancelAll rebuilds the same ids for slots 1 to 6 and days 1 to 7 so NotificationHelper
 * can cancel them. The id holds the current user id, so both calls reach only the reminders of the
 * user signed in at call time.
 */
package com.lantalin.beato.notification

import android.app.NotificationManager
import android.content.Context
import com.lantalin.beato.App
import com.lantalin.beato.model.Reminder
import com.lantalin.beato.ui.Log
import com.lantalin.beato.util.NotificationHelper

class SetBgReminder {
    companion object{
        var TYPE_BG=1
        var TYPE_MEDICINE=2

        /**
         * getTitle picks one of these messages by meal_type 1 to 6.
         */
        var BG_TITLE_FASTING="It's time to check your Fasting sugar. Pick up your Glucometer and check your blood glucose now."
        var BG_TITLE_PP="It's time to check your Post Breakfast sugar. Pick up your Glucometer and check your blood glucose now."
        var BG_TITLE_PRELUNCH="It's time to check your Pre Lunch sugar. Pick up your Glucometer and check your blood glucose now."
        var BG_TITLE_POSTLUNCH="It's time to check your Post Lunch sugar. Pick up your Glucometer and check your blood glucose now."
        var BG_TITLE_PREDINNER="It's time to check your Pre Dinner sugar. Pick up your Glucometer and check your blood glucose now."
        var BG_TITLE_POSTDINNER="It's time to check your Post Dinner sugar. Pick up your Glucometer and check your blood glucose now."

        fun setBgReminder(context: Context,reminders: List<Reminder>) {

            // NotificationManager.cancelAll removes only notifications the app has already posted;
            // it does not touch what NotificationHelper has scheduled.
            cancelAllNotification(context)

            for (i in reminders.indices){
                val item = reminders[i]
                var pendingId:Int

                // remind_on must not be null, or !! throws; days whose isselected is false or null
                // are skipped.
                for(j in item.remind_on!!.indices){
                    val day = item.remind_on!![j]
                    if(day.isselected != true)
                        continue
                    pendingId = getPendingId(item.meal_type, day.day, TYPE_BG)
                    Log.e("pending_set",""+pendingId)
                    NotificationHelper.bgDayReminder(context,pendingId,getTitle(item.meal_type),
                            item.meal_type.toInt(),day.day.toInt(),item.reminder_time)
                    // This runs once for each scheduled day, so nothing is enabled when no day is
                    // selected.
                    NotificationHelper.enableBootReceiver(context)
                }
            }
        }

        fun cancelAll(context: Context){

            // Six meal slots by seven days gives 42 ids to cancel.
            val types=ArrayList<Long>()
            types.add(1)
            types.add(2)
            types.add(3)
            types.add(4)
            types.add(5)
            types.add(6)

            val days=ArrayList<Long>()
            days.add(1)
            days.add(2)
            days.add(3)
            days.add(4)
            days.add(5)
            days.add(6)
            days.add(7)

            for (i in types.indices) {
                val type=types[i]
                for(j in days.indices){
                    val day=days[j]

                    val pendingId = getPendingId(type, day, TYPE_BG)
                    Log.e("pending_cancel",""+pendingId)
                    NotificationHelper.cancelNotification(context, pendingId)
                }
            }

        }

        // The id is the digits of type, reading type, day and user id joined together
        private fun getPendingId(readingType:Long,day:Long,type: Int):Int{

            // The user id is read on each call, so ids made under one user are not matched by
            // cancelAll run under another.
            val userId=App.getCurrentUserId().toInt()
            Log.e("pending_id",""+type+readingType+day+userId)

            // Example: type 1, reading type 2, day 7 and user 15 join to "12715", which gives
            // 12715. toInt throws NumberFormatException once the joined digits pass Int.MAX_VALUE.
            return "$type$readingType$day$userId".toInt()
        }

        private fun getTitle(type:Long):String{

            return when {
                // Only the numbers 1 to 6 match; any other meal_type gives an empty message.
                type=="1".toLong() -> {
                    BG_TITLE_FASTING
                }
                type=="2".toLong() -> {
                    BG_TITLE_PP
                }
                type=="3".toLong() -> {
                    BG_TITLE_PRELUNCH
                }
                type=="4".toLong() -> {
                    BG_TITLE_POSTLUNCH
                }
                type=="5".toLong() -> {
                    BG_TITLE_PREDINNER
                }
                type=="6".toLong() -> {
                    BG_TITLE_POSTDINNER
                }
                else -> {
                    ""
                }
            }
        }

        private fun cancelAllNotification(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            notificationManager.cancelAll()
        }
    }



}

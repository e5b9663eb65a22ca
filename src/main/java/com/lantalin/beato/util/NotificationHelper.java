/*
 * Schedules and cancels app alarms that broadcast to AlarmReceiver: daily or weekly reminders
 * built from an hour and minute, a meal preference code or a parsed clock string, plus a
 * fifteen-minute elapsed-time alarm. Most scheduling methods follow the same path: build a
 * Calendar from the current time, move it to the target slot, roll it forward a day or a week if
 * it is already past, put the reminder data in Intent extras, wrap that in a broadcast
 * PendingIntent keyed by the caller's id, and hand it to AlarmManager. The static AlarmManager and
 * PendingIntent fields hold only the most recent RTC alarm and the elapsed alarm, and the two
 * no-argument cancel methods read them. Boot receiver enablement is switched separately through
 * PackageManager.
 */
package com.lantalin.beato.util;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.lantalin.beato.model.BGReminderModel;
import com.lantalin.beato.model.NotificationModel;
import com.lantalin.beato.service.AlarmBootReceiver;
import com.lantalin.beato.service.AlarmReceiver;
import com.lantalin.beato.ui.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NotificationHelper {
    /**
     * Set only by scheduleRepeatingElapsedNotification and read by cancelAlarmElapsed; it stays
     * null until the first elapsed alarm is scheduled in this process.
     */
    private static AlarmManager alarmManagerElapsed;
    /**
     * Overwritten by every RTC scheduling method, so cancelAlarmRTC acts on whichever RTC alarm
     * was scheduled last in this process; it is null before that.
     */
    private static AlarmManager alarmManagerRTC;
    /**
     * Paired with alarmManagerElapsed; being static, it is lost when the process dies, after which
     * cancelAlarmElapsed does nothing.
     */
    private static PendingIntent alarmIntentElapsed;
    /**
     * Holds only the last RTC PendingIntent; earlier ones, scheduled under other ids, are reached
     * by id through cancelNotification.
     */
    private static PendingIntent alarmIntentRTC;
    /**
     * Request code of the elapsed alarm's PendingIntent; an RTC alarm created with id 101 resolves
     * to the same PendingIntent, since extras are ignored when PendingIntents are matched.
     */
    public static int ALARM_TYPE_ELAPSED = 101;
    public static int ALARM_TYPE_RTC;

    /**
     * Schedules a daily alarm at hours:mins in 24-hour form; both strings go through
     * Integer.parseInt, so non-numeric input throws NumberFormatException before anything is
     * scheduled.
     */
    public static void scheduleRepeatingRTCNotification(Context context,
                                                        String hours, String mins,
                                                        int _id, String medicineName, String dose) {
        Calendar currentDate = Calendar.getInstance();
        long now = System.currentTimeMillis();
        currentDate.setTimeInMillis(now);
        currentDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hours));
        currentDate.set(Calendar.MINUTE, Integer.parseInt(mins));
        currentDate.set(Calendar.SECOND, 0);
        // Past times roll to tomorrow: at 10:00, hours "9" and mins "30" give 09:30 today, which
        // is before now, so the first delivery is 09:30 tomorrow. Milliseconds keep their current
        // value.
        if (currentDate.before(Calendar.getInstance())) {
            currentDate.add(Calendar.DATE, 1);
        }

        // Extras carry the medicine name, the dose, the id and notification_type 1 for
        // AlarmReceiver.
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("name", medicineName);
        intent.putExtra("time", dose);
        intent.putExtra("id", _id);
        intent.putExtra("notification_type", 1);
        // Request code _id keys the alarm: scheduling again with the same id matches the existing
        // PendingIntent, FLAG_UPDATE_CURRENT swaps in the new extras, and AlarmManager replaces
        // the earlier alarm. FLAG_IMMUTABLE is referenced only from M, where it was added.
        alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact daily repeat: the system may shift each delivery to batch wakeups, and
        // RTC_WAKEUP wakes the device if it is asleep.
        alarmManagerRTC.setInexactRepeating(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntentRTC);
    }

    /**
     * Schedules a daily inexact reminder at a fixed clock time chosen by mealPreference; startTime
     * travels only as the name extra.
     */
    public static void bgDailyReminder(Context context, int _id, String startTime, int mealPreference) {
        Calendar currentDate = Calendar.getInstance();
        long now = System.currentTimeMillis();
        currentDate.setTimeInMillis(now);

        // Codes map to 1 = 04:00, 2 = 09:00, 3 = 12:00, 4 = 14:00, 5 = 18:00 and 6 = 21:00. Any
        // other code keeps the current hour and minute, which then lands at or just before now and
        // normally rolls to the same time tomorrow.
        if (mealPreference == 1) {
            currentDate.set(Calendar.HOUR, 4);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.AM_PM, Calendar.AM);
        } else if (mealPreference == 2) {
            currentDate.set(Calendar.HOUR, 9);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.AM_PM, Calendar.AM);
        } else if (mealPreference == 3) {
            // HOUR 0 with PM is noon in the 12-hour fields, not midnight.
            currentDate.set(Calendar.HOUR, 0);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.AM_PM, Calendar.PM);
        } else if (mealPreference == 4) {
            currentDate.set(Calendar.HOUR, 2);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.AM_PM, Calendar.PM);
        } else if (mealPreference == 5) {
            currentDate.set(Calendar.HOUR, 6);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.AM_PM, Calendar.PM);
        } else if (mealPreference == 6) {
            currentDate.set(Calendar.HOUR, 9);
            currentDate.set(Calendar.MINUTE, 0);
            currentDate.set(Calendar.AM_PM, Calendar.PM);
        }
        currentDate.set(Calendar.SECOND, 0);
        if (currentDate.before(Calendar.getInstance())) {
            currentDate.add(Calendar.DATE, 1);
        }

        Intent intent = new Intent(context, AlarmReceiver.class);
        // No time or dose extra is set here, and notification_type is 2.
        intent.putExtra("name", startTime);
        intent.putExtra("id", _id);
        intent.putExtra("notification_type", 2);
        alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManagerRTC.setInexactRepeating(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntentRTC);

    }

    /**
     * Schedules a weekly reminder on weekday day at a fixed time for mealPreference; day uses
     * Calendar's DAY_OF_WEEK numbering, 1 = Sunday through 7 = Saturday.
     */
    public static void bgDayReminder(Context context, int _id, String startTime, int mealPreference, int day) {
        Calendar currentDate = Calendar.getInstance();
        long now = System.currentTimeMillis();
        currentDate.setTimeInMillis(now);

        // Codes map to 1 = 07:00, 2 = 09:00, 3 = 12:00, 4 = 14:00, 5 = 18:00 and 6 = 21:00 on the
        // given day. For any other code the day is not set either, so the current day and time are
        // kept.
        if (mealPreference == 1) {
            // Setting DAY_OF_WEEK moves within the current calendar week, whose first day depends
            // on the locale, so the result can be earlier than now.
            currentDate.set(Calendar.DAY_OF_WEEK, day);
            currentDate.set(Calendar.HOUR_OF_DAY, 7);
            currentDate.set(Calendar.MINUTE, 0);
        } else if (mealPreference == 2) {
            currentDate.set(Calendar.DAY_OF_WEEK, day);
            currentDate.set(Calendar.HOUR_OF_DAY, 9);
            currentDate.set(Calendar.MINUTE, 0);
        } else if (mealPreference == 3) {
            currentDate.set(Calendar.DAY_OF_WEEK, day);
            currentDate.set(Calendar.HOUR_OF_DAY, 12);
            currentDate.set(Calendar.MINUTE, 0);
        } else if (mealPreference == 4) {
            currentDate.set(Calendar.DAY_OF_WEEK, day);
            currentDate.set(Calendar.HOUR_OF_DAY, 14);
            currentDate.set(Calendar.MINUTE, 0);
        } else if (mealPreference == 5) {
            currentDate.set(Calendar.DAY_OF_WEEK, day);
            currentDate.set(Calendar.HOUR_OF_DAY, 18);
            currentDate.set(Calendar.MINUTE, 0);
        } else if (mealPreference == 6) {
            currentDate.set(Calendar.DAY_OF_WEEK, day);
            currentDate.set(Calendar.HOUR_OF_DAY, 21);
            currentDate.set(Calendar.MINUTE, 0);
        }

        currentDate.set(Calendar.SECOND, 0);

        String title = null;
        String body = null;

        // Title and body come from BGReminderModel for this code; a null model leaves both null,
        // and the name fallback below is used.
        NotificationModel notificationModel = BGReminderModel.getNotificationModel(mealPreference);
        if (notificationModel != null) {
            title = notificationModel.getTitle();
            body = notificationModel.getBody();
        }

        Calendar maxCalender = Calendar.getInstance();
        // For the Gregorian calendar DAY_OF_WEEK tops out at 7, so maxDays is one week.
        int maxDays = maxCalender.getActualMaximum(Calendar.DAY_OF_WEEK);
        Log.v("Number of days", String.valueOf(maxDays));
        Log.v("Difference", String.valueOf(maxDays - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)));
        // A slot already past this week goes to the same slot next week: on a Wednesday, a Monday
        // 09:00 target is before now and moves 7 days ahead to next Monday.
        if (currentDate.before(Calendar.getInstance())) {
            currentDate.add(Calendar.DATE, maxDays);
        }

        Intent intent = new Intent(context, AlarmReceiver.class);
        // Title and body are sent only when Utils.isEmptyString rejects neither; otherwise
        // startTime goes in the name extra instead.
        if (!Utils.isEmptyString(title) && !Utils.isEmptyString(body)) {
            intent.putExtra("title", title);
            intent.putExtra("body", body);
        } else {
            intent.putExtra("name", startTime);
        }
        intent.putExtra("id", _id);
        intent.putExtra("notification_type", 2);
        // On M and later the alarm below fires once, so these extras carry the weekday and the
        // fire time in milliseconds with the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra("isDayRepeating", true);
            intent.putExtra("repeatingDay", day);
            intent.putExtra("currentCalenderTime", currentDate.getTimeInMillis());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Exact, allowed during Doze, and fired a single time.
            alarmManagerRTC.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    currentDate.getTimeInMillis(), alarmIntentRTC);
        } else {
            // Before M a repeating alarm with period INTERVAL_DAY * 7 is set directly.
            alarmManagerRTC.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    currentDate.getTimeInMillis(), AlarmManager.INTERVAL_DAY * maxDays, alarmIntentRTC);
        }
    }

    /**
     * Weekly reminder whose time comes from bgTime in "hh:mm a" form and whose weekday is the one
     * after day; title and body come from mealPreference as in the other overload.
     */
    public static void bgDayReminder(Context context, int _id, String startTime, int mealPreference, int day, String bgTime) {
        Calendar currentDate = Calendar.getInstance();
        long now = System.currentTimeMillis();
        currentDate.setTimeInMillis(now);
        int hours = 0;
        int mins = 0;
        try {
            DateFormat tempFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            DateFormat tempFormat2 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            // 12:00 AM is rewritten to 11:59 PM, so the reminder lands at 23:59 instead of 00:00.
            if (bgTime.equalsIgnoreCase("12:00 AM")) bgTime = "11:59 PM";
            // The "hh:mm a" to "HH:mm" round trip turns a 12-hour string into 24-hour fields:
            // "07:30 PM" gives hours 19 and mins 30.
            Date tempDate = tempFormat.parse(bgTime);
            if (tempDate != null) {
                String formatedTimeStr = tempFormat2.format(tempDate);
                hours = Integer.parseInt(formatedTimeStr.split(":")[0]);
                mins = Integer.parseInt(formatedTimeStr.split(":")[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The weekday advances by one with wraparound: day 7 (Saturday) becomes 1 (Sunday), and
        // day 3 becomes 4.
        int newDay = day + 1;
        if (newDay > 7) newDay = 1;
        currentDate.set(Calendar.DAY_OF_WEEK, newDay);
        currentDate.set(Calendar.HOUR_OF_DAY, hours);
        currentDate.set(Calendar.MINUTE, mins);
        currentDate.set(Calendar.SECOND, 0);
        // Milliseconds are cleared here as well, so the fire time falls on a whole minute.
        currentDate.set(Calendar.MILLISECOND, 0);

        String title = null;
        String body = null;

        NotificationModel notificationModel = BGReminderModel.getNotificationModel(mealPreference);
        if (notificationModel != null) {
            title = notificationModel.getTitle();
            body = notificationModel.getBody();
        }

        Calendar maxCalender = Calendar.getInstance();
        int maxDays = maxCalender.getActualMaximum(Calendar.DAY_OF_WEEK);
        Log.d("Testing", "Number of days " + String.valueOf(maxDays));
        Log.d("Testing", "Difference " + String.valueOf(maxDays - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)));
        if (currentDate.before(Calendar.getInstance())) {
            currentDate.add(Calendar.DATE, maxDays);
        }

        Intent intent = new Intent(context, AlarmReceiver.class);
        if (!Utils.isEmptyString(title) && !Utils.isEmptyString(body)) {
            intent.putExtra("title", title);
            intent.putExtra("body", body);
        } else {
            intent.putExtra("name", startTime);
        }
        intent.putExtra("id", _id);
        intent.putExtra("notification_type", 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra("isDayRepeating", true);
            // repeatingDay carries the advanced weekday newDay, not the caller's day.
            intent.putExtra("repeatingDay", newDay);
            intent.putExtra("currentCalenderTime", currentDate.getTimeInMillis());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // On S and later, the alarm is scheduled whether or not exact alarms are permitted.
        // setAndAllowWhileIdle is inexact but can run during Doze.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManagerRTC.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    currentDate.getTimeInMillis(), alarmIntentRTC);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerRTC.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), alarmIntentRTC);
        } else {
            // Below M there is no allow-while-idle call: KITKAT and later use setExact, and older
            // releases fall back to set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManagerRTC.setExact(AlarmManager.RTC_WAKEUP,
                        currentDate.getTimeInMillis(), alarmIntentRTC);
            } else {
                alarmManagerRTC.set(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), alarmIntentRTC);
            }
        }
    }

    /**
     * Schedules a weekly medicine alarm for weekday day at hours:mins, with the same roll-forward,
     * extras and version split as the meal-based weekly reminder, but with notification_type 1.
     */
    public static void dayNotification(Context context,
                                       String hours, String mins,
                                       int _id, String medicineName, String dose, int day) {

        Calendar currentDate = Calendar.getInstance();
        long now = System.currentTimeMillis();
        currentDate.setTimeInMillis(now);
        currentDate.set(Calendar.DAY_OF_WEEK, day);
        // Callers pass the "kk" hour, 24 for 12:xx AM; that is hour 0 of the same day.
        currentDate.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hours) % 24);
        currentDate.set(Calendar.MINUTE, Integer.parseInt(mins));
        currentDate.set(Calendar.SECOND, 0);
        Calendar maxCalender = Calendar.getInstance();
        int maxDays = maxCalender.getActualMaximum(Calendar.DAY_OF_WEEK);
        Log.v("Days in a week", String.valueOf(maxDays));
        Log.v("Difference", String.valueOf(maxDays - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)));
        // Targets already past this week move seven days ahead.
        if (currentDate.before(Calendar.getInstance())) {
            currentDate.add(Calendar.DATE, maxDays);
        }

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("name", medicineName);
        intent.putExtra("time", dose);
        intent.putExtra("id", _id);
        intent.putExtra("notification_type", 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra("isDayRepeating", true);
            intent.putExtra("repeatingDay", day);
            intent.putExtra("currentCalenderTime", currentDate.getTimeInMillis());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerRTC.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    currentDate.getTimeInMillis(), alarmIntentRTC);
        } else {
            alarmManagerRTC.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    currentDate.getTimeInMillis(), AlarmManager.INTERVAL_DAY * maxDays, alarmIntentRTC);
        }
    }

    /**
     * Cancels the alarm scheduled under request code id, then disables AlarmBootReceiver.
     */
    public static void cancelNotification(Context context, int id) {

        // The intent has no extras but still matches the scheduled PendingIntent, because matching
        // compares the target and the request code, not extras. Without FLAG_NO_CREATE,
        // getBroadcast creates one if none existed, so the cancel calls always have an object to
        // act on.
        Intent intent = new Intent(context, AlarmReceiver.class);
        PendingIntent alarmIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(), id, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(), id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(alarmIntent); //Cancel PendingIntent from AlarmManager
        // Cancelling the PendingIntent itself invalidates it for any other holder; a later
        // getBroadcast with this id creates a fresh one.
        alarmIntent.cancel(); //Cancel PendingIntent

        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);

        // This runs on every call, regardless of how many other alarms remain scheduled.
        context.getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);


    }

    /**
     * Starts an inexact repeating alarm every fifteen minutes, first due fifteen minutes from now,
     * keyed by request code ALARM_TYPE_ELAPSED and sent with no extras.
     */
    public static void scheduleRepeatingElapsedNotification(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmIntentElapsed = PendingIntent.getBroadcast(context, ALARM_TYPE_ELAPSED, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            alarmIntentElapsed = PendingIntent.getBroadcast(context, ALARM_TYPE_ELAPSED, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        alarmManagerElapsed = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device;
        // a delivery that comes due while the device is asleep waits until it wakes.
        alarmManagerElapsed.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarmIntentElapsed);
    }

    /**
     * Cancels only the RTC alarm held in the static fields, which is the last one scheduled in
     * this process; it does nothing if none was scheduled.
     */
    public static void cancelAlarmRTC() {
        if (alarmManagerRTC != null) {
            alarmManagerRTC.cancel(alarmIntentRTC);
        }
    }

    /**
     * Cancels the fifteen-minute elapsed alarm; it does nothing before
     * scheduleRepeatingElapsedNotification has run in this process.
     */
    public static void cancelAlarmElapsed() {
        if (alarmManagerElapsed != null) {
            alarmManagerElapsed.cancel(alarmIntentElapsed);
        }
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * DONT_KILL_APP keeps the running app alive while the component state changes.
     */
    public static void enableBootReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Makes the same change as the end of cancelNotification, without touching any alarm.
     */
    public static void disableBootReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Sets a one-shot alarm fifteen minutes before hours:mins on weekday day in the current week.
     * Unlike the other weekly methods it never rolls forward, so a time already past is handed to
     * AlarmManager in the past and is delivered at once.
     */
    public static void slotNotification(Context context,
                                        String hours, String mins,
                                        int _id, String medicineName, String dose, int day) {

        Calendar roundTime = Calendar.getInstance();
        roundTime.setTimeInMillis(System.currentTimeMillis());

        roundTime.set(Calendar.DAY_OF_WEEK, day);
        roundTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hours));
        roundTime.set(Calendar.MINUTE, Integer.parseInt(mins));
        roundTime.set(Calendar.SECOND, 0);
        // Subtracting after the fields are set carries across boundaries: 00:10 on a Monday
        // becomes 23:55 on the Sunday before.
        roundTime.add(Calendar.MINUTE, -15);
        long abnormalTime = roundTime.getTimeInMillis();
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("name", medicineName);
        intent.putExtra("time", dose);
        intent.putExtra("id", _id);
        // This path marks itself with slotnotification set to yes and sets no notification_type
        // extra.
        intent.putExtra("slotnotification", "yes");
        alarmIntentRTC = PendingIntent.getBroadcast(context, _id, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManagerRTC.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    abnormalTime, alarmIntentRTC);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManagerRTC.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, abnormalTime, alarmIntentRTC);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManagerRTC.setExact(AlarmManager.RTC_WAKEUP,
                        abnormalTime, alarmIntentRTC);
            } else {
                alarmManagerRTC.set(AlarmManager.RTC_WAKEUP, abnormalTime, alarmIntentRTC);
            }
        }
    }
}

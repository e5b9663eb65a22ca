/*
 * Posts a notification when an alarm fires. Extras are copied into fields, and "slotnotification"
 * equal to "yes" posts a consultation notice that opens Doctor_AppointsListActivity. Any other
 * alarm posts a medicine reminder (notification_type 1) or a reading reminder, both opening
 * HomeActivity with ReadingFragment as the "className". On M and later, day-repeating alarms first
 * re-arm the same intent one week ahead. Notifications use the alarm id and channel "beato-1",
 * which is created on Android O and later before each notify.
 */
package com.lantalin.beato.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.Doctor_AppointsListActivity;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

public class AlarmReceiver extends BroadcastReceiver {

    private int notification_type;
    private int id;
    /**
     * A null extra leaves the field at its earlier value; title and body start as null.
     */
    private String time, name, title = null, body = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getStringExtra("time") != null) {
            time = intent.getStringExtra("time");
        }
        if (intent.getStringExtra("name") != null) {
            name = intent.getStringExtra("name");
        }
        if (intent.getStringExtra("title") != null) {
            title = intent.getStringExtra("title");
        }
        if (intent.getStringExtra("body") != null) {
            body = intent.getStringExtra("body");
        }
        // A missing id gives 0. The id is both the notification id and the PendingIntent request
        // code, so two alarms with the same id replace each other's notification.
        id = intent.getIntExtra("id", 0);

        // The check is case-sensitive, so only exactly "yes" takes this branch.
        if(intent.getStringExtra("slotnotification") != null && intent.getStringExtra("slotnotification").equals("yes")) {

            Intent notificationIntent = new Intent(context, Doctor_AppointsListActivity.class);
            notificationIntent.putExtra("notification_id", id);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent appIntent;

            // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_UPDATE_CURRENT
            // alone.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                appIntent = PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {

                appIntent = PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            NotificationCompat.Builder appBuilder = consultationNofication(context, appIntent, name, time);

            Notification appNotification = appBuilder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // A channel must exist before notify on Android O and later; creating it again on each
            // alarm keeps that true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "beato-1";
                String channelName = "Reminders";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationManager.notify(id, appNotification);
        } else {

            // 1 = medicine reminder, otherwise reading reminder
            notification_type = intent.getIntExtra("notification_type", 0);
            PendingIntent repeatIntent;

            // Re-arming needs setExactAndAllowWhileIdle, which exists only from API 23, so on
            // older versions and for non-repeating alarms the alarm fires once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && intent.getBooleanExtra("isDayRepeating", false)) {

                long currentCalTime = intent.getLongExtra("currentCalenderTime", 0);
                int repeatingDay = intent.getIntExtra("repeatingDay", 0);
                // repeatingDay is the weekday, so the alarm moves on by one week.
                long addDayTime = currentCalTime + 7L * 24 * 60 * 60 * 1000;

                // The new time is written back into the same intent, so each firing adds
                // 604,800,000 ms to the previous one.
                intent.putExtra("isDayRepeating", true);
                intent.putExtra("repeatingDay", repeatingDay);
                intent.putExtra("currentCalenderTime", addDayTime);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The same request code with FLAG_UPDATE_CURRENT replaces the extras of the
                    // existing pending broadcast instead of creating a second one.
                    repeatIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    repeatIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP with allow-while-idle wakes the device at the wall-clock time, even
                // in Doze.
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, addDayTime, repeatIntent);
            }

            Bundle bundle = new Bundle();
            bundle.putString("className", "com.lantalin.beato.ui.ReadingFragment");

            Intent notificationIntent = new Intent(context, HomeActivity.class);
            notificationIntent.putExtra("bundle",bundle);
            // CLEAR_TASK together with NEW_TASK discards the app's existing task, so HomeActivity
            // starts on a fresh stack.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent appIntent;

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                appIntent = PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {

                appIntent = PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Notification notification;
            NotificationCompat.Builder builder;

            // Reading reminders use title and body only when both are non-empty; otherwise name
            // becomes the text under a fixed title.
            if (notification_type == 1) {

                builder = medNotification(context, appIntent, name, time);
                notification = builder.build();
            } else {

                if(!Utils.isEmptyString(title) && !Utils.isEmptyString(body)) {

                    Log.e("NewBGNotification", "title: "+title+" body: "+body);

                    builder = bgNotification(context, appIntent, title, body);
                    notification = builder.build();
                } else {

                    builder = bgNotification(context, appIntent, name);
                    notification = builder.build();
                }
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = "beato-1";
                String channelName = "Reminders";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            notificationManager.notify(id, notification);
        }
    }

    /**
     * With name "Metformin" and time "08:00 AM" the text reads "It's time to take your medicine
     * Metformin time at 08:00 AM". The channel id given to the constructor is replaced by
     * setChannelId("beato-1").
     */
    public NotificationCompat.Builder medNotification(Context context, PendingIntent pendingIntent, String name, String time) {

        String dialog_info = "It's time to take your medicine "+name+" time at "+time;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(context, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setAutoCancel(true)
                .setContentTitle("BeatO - Medicine Reminder")
                .setContentText(dialog_info)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(dialog_info))
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .setChannelId("beato-1")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(alarmSound);
    }

    /**
     * The body text serves as both the collapsed text and the expanded big text.
     */
    public NotificationCompat.Builder bgNotification(Context context, PendingIntent pendingIntent, String body) {

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(context, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setAutoCancel(true)
                .setContentTitle("BeatO - Reading Reminder")
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .setChannelId("beato-1")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(alarmSound);
    }

    /**
     * Same as the single-text form, but the caller supplies the title.
     */
    public NotificationCompat.Builder bgNotification(Context context, PendingIntent pendingIntent, String title, String body) {

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(context, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .setChannelId("beato-1")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(alarmSound);
    }

    /**
     * The doctor's name and time are placed in fixed wording under the title "15 minutes to go!",
     * whatever the time actually is.
     */
    public NotificationCompat.Builder consultationNofication(Context context, PendingIntent pendingIntent, String name, String time) {

        String dialog_info = "Your digital consultation with Dr. "+name+" is at "+time+" Make sure you have good internet around.";
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(context, default_notification_channel_id)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setAutoCancel(true)
                .setContentTitle("15 minutes to go!")
                .setContentText(dialog_info)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(dialog_info))
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .setChannelId("beato-1")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(alarmSound);
    }

    /**
     * Passed to each Builder constructor, then overridden by setChannelId.
     */
    private static final String default_notification_channel_id = "default";
    /**
     * Holds the class-load time in milliseconds as a string, so its value differs each time the
     * process starts.
     */
    public static final String NOTIFICATION_CHANNEL_ID = String.valueOf(System.currentTimeMillis());
}

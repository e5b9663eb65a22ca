/*
 * Posts a medicine reminder with a given title and message under an ID read from preferences, so a
 * reminder replaces any earlier one posted with the same ID. On API 26 and up it also registers a
 * high-importance channel with the same default sound and vibration pattern as the builder,
 * because there the channel's settings govern. Each call rebuilds the builder, manager and
 * channel. Between calls the instance keeps only the last ID used.
 */
package com.lantalin.beato.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationHelper_Medicine {
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    private AtomicInteger idCounter = new AtomicInteger(0);
    public int notifyID;
    private Context mContext;
    private long vibrate[];
    public NotificationHelper_Medicine(Context context) {
        mContext=context;
        // The values are off/on durations in milliseconds, starting with a 100 ms delay. The whole
        // pattern lasts 2800 ms and plays once.
        vibrate =new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 };
    }

    public void createNotification(String title, String message) {
        // Defaults to 0 when "MedId" was never saved. In that case reminders share ID 0 and each
        // one replaces the previous one.
        notifyID = PreferenceManager.getIntForKey(mContext, "MedId", 0);
        Log.e("notifyID BG", String.valueOf(notifyID));
        Intent notificationIntent = new Intent();

        PendingIntent pendingIntent=null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            pendingIntent = PendingIntent.getActivity(
                    mContext, 1, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else{
            pendingIntent =PendingIntent.getActivity(
                    mContext, 1, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // The builder is made without a channel ID. On API 26 and up, setChannelId below supplies
        // one, which the notification needs to appear there.
        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle(title).setContentText(message).setAutoCancel(true)
                .setVibrate(vibrate).setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Describes the sound as a notification ringtone, so it plays at the volume for that
            // use.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_Medicine", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            notificationChannel.setVibrationPattern(vibrate);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mBuilder.setAutoCancel(true);
            // Runs before notify so the channel already exists when the notification names it.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        mNotificationManager.notify( notifyID, mBuilder.build());
    }
}

package com.lantalin.beato.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.ui.NewHomeFragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds and posts the blood glucose reminder, which opens BloodGlucoseActivity when tapped.
 */
public class NotificationHelperBGReminder {

    private long[] vibrate;
    private Context mContext;
    private NotificationManager mNotificationManager;
    public int notifyID;
    /**
     * The counter is per instance and starts at 0, so notifyID is 1 for every instance.
     */
    private AtomicInteger idCounter = new AtomicInteger(0);


    public static final String NOTIFICATION_CHANNEL_ID = "10002";
    private NotificationCompat.Builder mBuilder;

    // The constructor which will initialize our NotificationHelper object
    public NotificationHelperBGReminder(Context context) {
        this.mContext = context;
        notifyID = idCounter.incrementAndGet();
        // Vibration pattern in ms: a 100 ms delay, then alternating on and off durations.
        vibrate = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
    }

    public void createNotification(String title, String message) {

        // Logs the id that the final notify call uses. A new reminder posted under the same id
        // replaces the one already shown.
        Log.e("notifyID BG", String.valueOf(NewHomeFragment.notification_BGID));

        Intent intent = new Intent();
        final String bGlucoseActivity = "com.lantalin.beato.ui.BloodGlucoseActivity";
        intent.setClassName(mContext, bGlucoseActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Select the activity that needs to be opened here


        // Request code 4 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent,
        // updated in place.
        PendingIntent pIntent = PendingIntent.getActivity(mContext, 4,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder = new NotificationCompat.Builder(mContext);
        /*
         * Set the required properties of the notificationBuilder like autoCancel, set the
         * color, etc.
         */
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);      // Set the Icon for the notification
        // Auto-cancel is off, so tapping does not dismiss the reminder. On API 26 and later the
        // channel's light, sound and vibration apply instead of these builder values.
        mBuilder.setContentTitle(title)                   // Set a title
                .setContentText(message)
                .setAutoCancel(false)
                .setLights(Color.parseColor("#00ff00"), 5000, 5000)
                .setVibrate(vibrate)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pIntent);           // Set the intent to be launched

        // Get the system notification manager
        mNotificationManager = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Check the Android Version that this code is being run on.
        // If it is above OREO(Android API 26), then we need to provide a
        // channel ID for the notification.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();

            // Once channel "10002" exists, Android ignores later changes to its importance, sound,
            // light or vibration made by recreating it.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_BGReminder", NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.setLightColor(Color.RED);

            channel.enableVibration(true);
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, audioAttributes);
            channel.setVibrationPattern(vibrate);

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);  // Channel ID
            mBuilder.setAutoCancel(false);


            mNotificationManager.createNotificationChannel(channel);
        }


        /* Finally, we need to pass the notification along with an ID to the
         * notification-manager. The notification manager will create the
         * notification for us!
         */
        mNotificationManager.notify((int) NewHomeFragment.notification_BGID, mBuilder.build());
    }

}

/*
 * Builds reminder notifications for a consultation with a doctor. The constructor reads the
 * doctor's name and time from preferences and, on API 26 and up, registers the high-importance
 * "Appoint-1" channel. getChannelNotification then uses that name and channel ID to assemble a
 * builder that opens Doctor_AppointsListActivity when tapped. getManager lazily fetches the
 * NotificationManager that channel creation and callers share, and getAlarmUri picks a system
 * sound through a chain of fallbacks.
 */
package com.lantalin.beato.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.ui.Doctor_AppointsListActivity;
import com.lantalin.beato.util.PreferenceManager;

public class AlarmService_DoctorAppoint extends ContextWrapper {
    public static final String channelID = "Appoint-1";
    public static final String channelName = "Appointment";
    private NotificationManager mManager;
    private String Time;
    private MedicineModel medicineModel;
    private String Name;
    /**
     * Captured once when the instance is created, so every builder from this instance shows that
     * creation time rather than the moment it is built.
     */
    long when = System.currentTimeMillis();

    public AlarmService_DoctorAppoint(Context context) {
        super(context);
        // Both values are read once here, so a later change to these preferences is not seen by
        // this instance. A missing key falls back to the given default.
        Name = PreferenceManager.getStringForKey(getBaseContext(), "DoctorName", "");
        Time = PreferenceManager.getStringForKey(getBaseContext(), "DoctorTime", "");
        // Below API 26 no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Writes "success" to "status" every time an instance is built on API 26 and up.
            PreferenceManager.saveStringForKey(getBaseContext(), "status", "success");

            createChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // Registering an ID that already exists is allowed, but the system keeps the existing
        // channel's user-visible settings.
        NotificationChannel mChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(mChannel);
    }

    public NotificationManager getManager() {
        // Fetched on first use and then reused by every later call.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public NotificationCompat.Builder getChannelNotification() {
        String notification = "Your consultation with Dr. " + Name + " is about to start.";
        // This is a raw resource inside the app. On API 26 and up the channel's own sound is what
        // plays, not the sound set on the builder.
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video);
        Log.e("When TIME", String.valueOf(when));

        Intent intent = new Intent(getBaseContext(), Doctor_AppointsListActivity.class);
        PendingIntent pIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 2 with FLAG_UPDATE_CURRENT makes later calls reuse the same
            // PendingIntent and replace its extras.
            pIntent = PendingIntent.getActivity(this, 2, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pIntent = PendingIntent.getActivity(this, 2, intent, 0);
        }

        // Returns the builder without posting it, so the caller picks the notification ID and
        // calls notify.
        return new NotificationCompat.Builder(getApplicationContext(), channelID)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setLargeIcon(BitmapFactory.decodeResource(App.context().getResources(),
                        R.drawable.ic_large_icon))
                .setContentTitle("Upcoming Consultation")
                .setContentIntent(pIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification))
                .setContentText(notification)
                .setAutoCancel(true)
                .setWhen(when)
                .setSound(alarmSound);

    }

    public Uri getAlarmUri() {
        // Tries the notification default, then the ringtone default, then the alarm default. It
        // returns null only if all three are unset.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (alarmSound == null) {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            }
        }
        return alarmSound;
    }
}

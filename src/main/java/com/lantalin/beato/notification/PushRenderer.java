/*
 * Renders a WebEngage push in three steps. It builds an intent to the launcher that carries the
 * push's custom data, makes sure the notification channel exists, and posts a notification whose
 * tap fires that intent. One clock-based number serves as both the notification id and the
 * pending-intent request code. Rerender requests take the same path.
 */
package com.lantalin.beato.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.LauncherActivity;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

/**
 * Shows a WebEngage push in the app's own notification channel; tapping it opens the launcher
 * with the push's custom data, as the push click callback in App does.
 */
public class PushRenderer implements CustomPushRender, CustomPushRerender {

    private static final String CHANNEL = "beato-1";

    @Override
    public boolean onRender(Context context, PushNotificationData data) {
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK drops
        // the existing task so the launcher starts fresh.
        Intent intent = new Intent(context, LauncherActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (data.getCustomData() != null) {
            intent.putExtras(data.getCustomData());
        }
        // The cast keeps the low 32 bits of the clock, so an id can be negative. As the request
        // code, it gives each notification its own PendingIntent with its own extras. Two pushes
        // in the same millisecond share an id, and the later one replaces the earlier.
        int id = (int) System.currentTimeMillis();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset it, so doing this on every
            // push is harmless. Below API 26 there are no channels, and the builder's channel id
            // is ignored.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "BeatO", NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setContentTitle(data.getTitle())
                .setContentText(data.getContentText())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE))
                .build());
        return true;
    }

    @Override
    public boolean onRerender(Context context, PushNotificationData data, Bundle extras) {
        // The extras are ignored, and because onRender takes a fresh id, a rerender posts a new
        // notification rather than updating the earlier one.
        return onRender(context, data);
    }
}

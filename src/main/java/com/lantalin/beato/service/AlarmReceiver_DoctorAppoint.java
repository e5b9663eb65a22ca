/*
 * When its alarm fires, builds a notification from AlarmService_DoctorAppoint's channel builder
 * and posts it with the fixed id 2, so a new firing replaces any copy still showing.
 */
package com.lantalin.beato.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver_DoctorAppoint extends BroadcastReceiver {

    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {

        AlarmService_DoctorAppoint appoint = new AlarmService_DoctorAppoint(context);
        NotificationCompat.Builder nbuilder = appoint.getChannelNotification();
        appoint.getManager().notify(2, nbuilder.build());
    }
}

/*
 * Handles taps on notification actions. It first closes the system dialogs, then the "action"
 * extra chooses between copying the "text" extra to the clipboard and opening HomeActivity with
 * the "url" extra inside a "bundle" extra. Any other action does neither of these. The
 * notification with id 0 is then cancelled. Exceptions, including the one thrown for a missing
 * action extra, are printed and swallowed, which skips the cancel.
 */
package com.lantalin.beato.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lantalin.beato.App;
import com.lantalin.beato.ui.HomeActivity;

public class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            // Collapse the notification shade before handling the action.
            Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.sendBroadcast(it);

            String notification_action = intent.getStringExtra("action");

            // equalsIgnoreCase makes "COPY" and "copy" behave the same.
            if(notification_action.equalsIgnoreCase("copy")) {

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Notification text", intent.getStringExtra("text"));
                clipboard.setPrimaryClip(clipData);

            } else if(notification_action.equalsIgnoreCase("redirect")) {

                Bundle bundle = new Bundle();
                bundle.putString("url", intent.getStringExtra("url"));

                Intent newintent = new Intent(App.context(), HomeActivity.class);
                newintent.putExtra("bundle",bundle);
                // NEW_TASK is needed because the activity is started from a receiver context, not
                // from an Activity.
                newintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newintent);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only a notification posted with id 0 is removed.
            notificationManager.cancel(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

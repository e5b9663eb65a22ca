/*
 * Posts, checks and cancels one fixed app notification that opens a caller-chosen activity when
 * tapped. Every operation works on the same NOTIFICATION_ID slot, so a second enableNotification
 * replaces the first rather than stacking. The same id is also the PendingIntent request code,
 * which lets isNotificationVisible look up the intent that enableNotification created. The manager
 * is fetched once in the constructor and reused by all three methods.
 */
package com.lantalin.beato.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.lantalin.beato.R;

public class BeatONotifier {

    private Context mContext;
    /**
     * Serves as both the notification id and the PendingIntent request code; the three methods
     * agree only because they share this value.
     */
    private static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    Notification notifiy;


    public BeatONotifier(Context context){
        this.mContext = context;
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("deprecation")
    public void enableNotification(Class cls){
        String title ="Hey! Now you are in control. Manage diabetes with BeatO and get healthy, wealthy and wise.";

        String subject = "Thanks for using BeatO";
        String bigText = "Thanks for using BeatO";
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_large_icon);
        long when = System.currentTimeMillis();

        Intent notificationIntent = new Intent(mContext, cls);
        // Marks the launch so the opened activity can tell it was started from this notification.
        notificationIntent.putExtra( "notification", "enableNotification" );

        // Request code and target class must match those used in isNotificationVisible, or its
        // FLAG_NO_CREATE lookup will not find this intent.
        PendingIntent pintent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, notificationIntent, 0);


        notifiy = new NotificationCompat.Builder( mContext )
                .setContentTitle(title)
                .setContentText(subject)
                .setSmallIcon(R.drawable.ic_large_icon)
                .setContentIntent(pintent)
                .setWhen(when).setAutoCancel(true)
                .setStyle((new NotificationCompat.BigPictureStyle()).bigPicture(icon).setSummaryText(bigText))
                .build();

        // These bits are OR-ed onto the built notification, adding default lights, vibration and
        // sound on top of what the builder set.
        notifiy.flags |= Notification.FLAG_AUTO_CANCEL;
        notifiy.defaults |= Notification.DEFAULT_LIGHTS;
        notifiy.defaults |= Notification.DEFAULT_VIBRATE;
        notifiy.defaults |= Notification.DEFAULT_SOUND;

        mNotificationManager.notify(NOTIFICATION_ID, notifiy);
    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists. On Android M and later,
     * the active notifications are also scanned for NOTIFICATION_ID, because a leftover
     * PendingIntent alone does not prove the notification is still shown. On older versions, only
     * the intent's existence is checked.
     */
    public boolean isNotificationVisible(Class cls) {
        Intent notificationIntent = new Intent(mContext, cls);
        PendingIntent existingIntent = PendingIntent.getActivity(mContext, NOTIFICATION_ID, notificationIntent,
                PendingIntent.FLAG_NO_CREATE);
        if (existingIntent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (StatusBarNotification sbn : mNotificationManager.getActiveNotifications()) {
                if (sbn.getId() == NOTIFICATION_ID) {
                    return true;
                }
            }
            return false;
        }
        return existingIntent != null;
    }
    public void disableNotification(){
        // Removes the notification by its fixed id; nothing happens if none is showing.
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

}

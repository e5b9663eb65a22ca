/*
 * Receives Firebase Cloud Messaging messages and registration tokens. onMessageReceived sends
 * Freshchat messages to the Freshchat SDK and messages whose "source" is "webengage" to WebEngage.
 * Every other message is turned into a string map and passed to sendNotification, which builds one
 * of three notifications on the "beato-1" channel: a big picture, an action button or a big-text
 * notification. onNewToken stores the token, registers it with Freshchat and WebEngage and reports
 * it to the server when a user model exists. The bitmap field is filled by getBitmapfromUrl just
 * before the picture notification reads it, and notifyID and name are shared by every call.
 */
package com.lantalin.beato.gcm

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.persistence.UpdateTokenApi
import com.lantalin.beato.service.ActionReceiver
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.Log
import com.lantalin.beato.util.Utils
import com.webengage.sdk.android.WebEngage
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

class FCMService : FirebaseMessagingService() {
    private val TAG = "FCMService"
    var bitmap: Bitmap? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val payload = remoteMessage.data
        // The order of checks decides routing: a Freshchat message never reaches the WebEngage
        // check, and only messages that neither SDK claims are shown by this service.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            // Handle notification sent from Freshchat
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else if (payload.containsKey("source") && "webengage" == payload["source"]) {
            WebEngage.get().receive(payload)
        } else {
            // A data payload wins over a notification payload; if both are empty, nothing is
            // shown.
            if (!remoteMessage.data.isEmpty()) {
                val data = remoteMessage.data
                Log.d(TAG, "data payload: $data")
                sendNotification(data)
            } else if (remoteMessage.notification != null) {
                // A notification-only message is reshaped into the same "title"/"body" keys, so
                // sendNotification reads both kinds of message the same way.
                val map: MutableMap<String, String?> = HashMap()
                map["title"] = remoteMessage.notification!!.title
                map["body"] = remoteMessage.notification!!.body
                Log.d(TAG, "notification payload: $map")
                sendNotification(map)
            }
        }
    }

    //This method is only generating push notification
    private fun sendNotification(data: Map<String, String?>) {
        // Extract message from recieved data
        val title = data["title"]
        var message = data["body"]
        val full_screen = data["fullscreen"]
        val sound = data["sound"]
        val image_URL = data["wzrk_bp"]
        val appt_ID = data["APPOINTID"]
        val doctor_image_URL = data["d_image"]
        val doctor_name = data["doctor_name"]
        val appt_type = data["appt_type"]
        val action = data["action"]
        val isActionNotification = data["isActionNotification"]
        // The body falls back to the "message" key; if both keys are missing, the notification has
        // no text.
        if (message == null) {
            message = data["message"]
        }

        // Create an explicit intent for an Activity in your app
        val context = this
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = Bundle()
        // Every payload entry is copied so HomeActivity gets it under the "bundle" extra; the
        // action branch also reads "code" and "url" back from this bundle.
        for (key in data.keys) {
            bundle.putString(key, data[key])
        }
        // The image is downloaded synchronously, before any notification is built. A failed
        // download leaves bitmap null, and the picture notification is still posted, just without
        // a picture.
        if (!Utils.isEmptyString(image_URL)) {
            bitmap = getBitmapfromUrl(image_URL)
        }
        intent.putExtra("bundle", bundle)

        // The bundled call sound plays only when "fullscreen" equals "false" in any case and
        // "sound" is non-empty. A missing "fullscreen" or any other value skips it.
        if (full_screen != null && full_screen.equals("false", ignoreCase = true)) {
            if (!Utils.isEmptyString(sound)) {
                val mp = MediaPlayer.create(context, R.raw.call)
                mp.start()
            }
        }
        //pendingIntent is a+n Intent wrapper which allows you to pass intent elsewhere
        //this will be passed along to the notification and opened once the notification is tapped.
        var pendingIntent: PendingIntent? = null
        // FLAG_IMMUTABLE is added from API 23. With request code 0 and the same target,
        // FLAG_UPDATE_CURRENT reuses one pending intent and updates its extras to this message's
        // bundle.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(context, 0 /* request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0 /* request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // A non-empty "wzrk_bp" URL chooses the picture notification. Otherwise an
        // "isActionNotification" of "voice" chooses the action notification, and anything else
        // falls through to the big-text notification.
        if (!Utils.isEmptyString(image_URL)) {
            val notificationBuilder = NotificationCompat.Builder(context, "beato-1")
                    .setSmallIcon(R.drawable.ic_large_icon) //small app icon
                    .setColor(0)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setLargeIcon(BitmapFactory.decodeResource(App.context().resources, R.drawable.ic_large_icon)) //large app icon which shows on lefthand side of notification
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // From Android O, a notification needs an existing channel, so "beato-1" is created
            // here before notify; all three branches use the same channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel("beato-1", name, NotificationManager.IMPORTANCE_HIGH))
                notificationBuilder.setChannelId("beato-1")
            }
            // ID 0 is also used by the action branch, so a picture notification and an action
            // notification replace each other.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
        else if (isActionNotification != null && isActionNotification.equals("voice", ignoreCase = true)) {
            try {
                // An "action" other than "copy" or "redirect" leaves the button label empty and
                // puts no extras on the broadcast intent.
                var actionButton = ""
                val actionPendingIntent: PendingIntent
                val actionIntent = Intent(this, ActionReceiver::class.java)
                if (action != null && action.equals("copy", ignoreCase = true)) {
                    actionIntent.putExtra("action", "copy")
                    actionIntent.putExtra("text", bundle.getString("code"))
                    actionButton = "COPY CODE"
                } else if (action != null && action.equals("redirect", ignoreCase = true)) {
                    actionIntent.putExtra("action", "redirect")
                    actionIntent.putExtra("url", bundle.getString("url"))
                    actionButton = "CHECK NOW"
                }
                // The current time cut down to an Int serves as the request code, giving each
                // action notification its own broadcast pending intent. This intent also becomes
                // the tap target in place of the HomeActivity intent.
                actionPendingIntent = PendingIntent.getBroadcast(this, System.currentTimeMillis().toInt(), actionIntent, 0)
                val notificationBuilder = NotificationCompat.Builder(this, "beato-1")
                        .setSmallIcon(R.drawable.ic_large_icon) //small app icon
                        .setColor(0)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(actionPendingIntent)
                        .addAction(0, actionButton, actionPendingIntent)

                // A missing service throws here, and the catch below logs it, so no action
                // notification is shown.
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
                        ?: throw NullPointerException("null cannot be cast to non-null type android.app.NotificationManager")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(NotificationChannel("beato-1", name, NotificationManager.IMPORTANCE_HIGH))
                    notificationBuilder.setChannelId("beato-1")
                }
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val channelId = "beato-1"
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_large_icon) //small app icon
                    .setLargeIcon(BitmapFactory.decodeResource(App.context().resources, R.drawable.ic_large_icon)) //large app icon which shows on lefthand side of notification
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
            val style = NotificationCompat.BigTextStyle()
            style.setBigContentTitle(title)
            style.bigText(message)
            style.setSummaryText(message)
            notificationBuilder.setStyle(style)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH))
                notificationBuilder.setChannelId(channelId)
            }
            // notifyID is fixed when the service object is created, so big-text notifications from
            // the same instance replace one another but not those posted with ID 0.
            notificationManager.notify(notifyID /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * toInt keeps only the low 32 bits of the millisecond time, so the ID can be any Int, negative
     * included.
     */
    var notifyID = System.currentTimeMillis().toInt() /* ID of notification */
    /**
     * Also used as the channel name that users see in system settings.
     */
    var name: String = "BeatO"
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved locally before it goes to the SDKs and the server, so it is kept even
        // if the server update fails.
        App.writeUserPrefs("token_ID_Key", token)
        // If you want your app to work with freshchat
        Freshchat.getInstance(this).setPushRegistrationToken(token)
        // If you want your app to work with webengage
        WebEngage.get().setRegistrationID(token)
        sendRegistrationToServer(token)
    }

    /**
     * With a user model, "USER_FCM_KEY" is written only after the server accepts the token; a
     * failure leaves the old value. Without a user, it is written at once. Nothing happens when
     * App has no instance.
     */
    private fun sendRegistrationToServer(token: String) {
        try {
            if (App.getInstance() != null) {
                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                    val updateTokenApi = UpdateTokenApi(object : UpdateTokenApi.UpdateTokenApiListener {
                        override fun onSuccessful() {
                            App.writeUserPrefs("USER_FCM_KEY", token)
                        }

                        override fun onLoadFail() {}
                    })
                    updateTokenApi.getUpdateToken(this, token)
                } else App.writeUserPrefs("USER_FCM_KEY", token)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isActivityRunning(activityClass: Class<*>): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in activityManager.getRunningTasks(10)) {
            if (task.topActivity!!.className == activityClass.name) return true
        }
        return false
    }

    /**
     * Any exception, such as a malformed URL or an I/O error, returns null.
     * BitmapFactory.decodeStream also returns null when the bytes cannot be decoded.
     */
    fun getBitmapfromUrl(imageUrl: String?): Bitmap? {
        var bitmap: Bitmap?
        try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            bitmap = BitmapFactory.decodeStream(input)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, e.toString())
            bitmap = null
        }
        return bitmap
    }
}

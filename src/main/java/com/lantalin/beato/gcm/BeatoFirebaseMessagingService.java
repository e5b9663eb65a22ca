/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Freshchat pushes go to Freshchat.
 * Every other push goes to sendNotification, which copies the data payload into a Bundle, picks
 * the title and text, and saves tracking keys to preferences. It then shows one of four results: a
 * big-picture notification when "wzrk_bp" holds an image URL, a stored record and a call screen
 * when "fullscreen" is "true", a notification with one broadcast button when
 * "isActionNotification" is true, or a plain big-text notification. A new token is saved locally,
 * sent to the server through UpdateTokenApi, and handed to Freshchat.
 */
package com.lantalin.beato.gcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.notification.DatabaseHelper;
import com.lantalin.beato.notification.NotificationModel;
import com.lantalin.beato.persistence.UpdateTokenApi;
import com.lantalin.beato.service.ActionReceiver;
import com.lantalin.beato.ui.CallActivity;
import com.lantalin.beato.ui.DoctorConsultActivity;
import com.lantalin.beato.ui.MoreInformationHistoryActivity;
import com.lantalin.beato.ui.NewHomeActivity;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.voice_doctor_activites.VideoChatViewActivityNew;
import com.lantalin.beato.voice_doctor_activites.VoiceChatViewActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry point the Firebase library calls for each incoming push and each new registration token;
 * the fields below are per-instance state reused by every push this object handles.
 */
public class BeatoFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "BeatoFirebaseMsgService";

    private static final String default_notification_channel_id = "default" ;
    /**
     * Image for the current push, written just before it is read in the image branch of
     * sendNotification; it is null when the download or decoding fails.
     */
    Bitmap bitmap;
    /**
     * Opened fresh for each full-screen push and closed right after the insert check.
     */
    private DatabaseHelper db;
    /**
     * Read from the clock once, when the service object is built, and narrowed to int by keeping
     * the low 32 bits, so every plain notification from one instance shares this ID and a newer
     * one replaces the older.
     */
    int notifyID = (int) System.currentTimeMillis();
    /**
     * User-visible name given to the "beato-1" channel when it is created on API 26 and above.
     */
    String name = "BeatO";

    public BeatoFirebaseMessagingService() {
    }

    /**
     * The Freshchat check comes first, so chat pushes are handed to the Freshchat SDK and never
     * reach sendNotification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData();
        Log.i(TAG, "Received push" + remoteMessage.getData().toString());

        if(Freshchat.isFreshchatNotification(remoteMessage))
            Freshchat.handleFcmMessage(this, remoteMessage);
        else{
            if (remoteMessage != null || remoteMessage.getNotification() != null || remoteMessage.getNotification().getBody() != null) {
                sendNotification(remoteMessage);
            }
        }

    }

    /**
     * Stores the token under "token_ID_Key" before any network work, so it is kept even if the
     * server call or Freshchat registration fails.
     */
    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token: " + token);
        App.writeUserPrefs("token_ID_Key",token);
        sendRegistrationToServer(token);
        Freshchat.getInstance(this).setPushRegistrationToken(token);
    }




    /**
     * Any exception from the app lookup or the API call is printed and swallowed, so a token
     * refresh never fails because of the server update; nothing is written when App.getInstance()
     * is null.
     */
    private void sendRegistrationToServer(final String token) {

        // Update the token on the server when a user is logged in, otherwise just store it
        try {
            if(App.getInstance() != null) {
                if (App.getCurrentUser() != null && App.getCurrentUser().getId() != 0L) {
                    new UpdateTokenApi(new UpdateTokenApi.UpdateTokenApiListener() {
                        @Override
                        public void onSuccessful() {
                            // Written only after the server accepts the token, so for a signed-in
                            // user this key holds the last token the server confirmed.
                            App.writeUserPrefs("USER_FCM_KEY", token);
                        }

                        // On failure the stored key is left as it was; nothing retries here.
                        @Override
                        public void onLoadFail() {

                        }
                    }).getUpdateToken(this, token);
                } else {
                    App.writeUserPrefs("USER_FCM_KEY", token);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Shows nothing when the data map is empty, even if the push has a notification block, because
     * all work sits under the size check. Both try blocks print and drop any exception, so a bad
     * payload loses only that push.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        String url = null;
        String linkUrl = null;
        boolean isActionNotification = false;
        String CTAjson = "";

        try {
            Map<String, String> params = remoteMessage.getData();

            Set<String> keys = params.keySet();
            for (String key : keys) {
                Log.e("FCM", "Key: " + key + " Value: " + params.get(key));

            }
            if(remoteMessage.getNotification() != null)
                Log.e(TAG, "Message Notification getClickAction(): " + remoteMessage.getNotification().getClickAction());
            if (remoteMessage.getData().size() > 0) {
                String message = null;
                String title = null;
                String className = null;


                String category = null;
                String product_Id = null;
                String APPOINTID = null;
                String sound = null;
                String d_image = null;
                String doctor_name = null;
                String type = null;
                String fullscreen = "na";


                // Every data entry is copied into the Bundle as a string, and all later lookups
                // read from this Bundle.
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                    Log.e("FireBase DATA ",bundle.toString());
                }

                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // text leaves the flag false.
                if (bundle.getString("isActionNotification") != null) {
                    isActionNotification = Boolean.parseBoolean(bundle.getString("isActionNotification"));
                }

                if (bundle.getString("action")!=null){
                    CTAjson = bundle.getString("action");
                }
                if (bundle.getString("url")!=null){
                    linkUrl = bundle.getString("url");
                }
                if (bundle.getString("nt") != null) {
                    title = bundle.getString("nt");
                }
                if (bundle.getString("nm") != null) {
                    message = bundle.getString("nm");
                }
                // The "title" and "body" keys are read only when "nt" or "nm" is missing, and
                // "title" then overwrites title even if "nt" was set. Example: {nt:"A", title:"T",
                // body:"B"} gives title "T" and message "B"; {nt:"A", nm:"M", title:"T"} keeps "A"
                // and "M".
                if (title == null || message == null) {
                    if (bundle.getString("title") != null) {
                        title = bundle.getString("title");
                    }
                    if (bundle.getString("body") != null) {
                        message = bundle.getString("body");
                    }
                }
                // The notification block is the last source and fills only fields still null after
                // the data keys.
                if(title == null || message == null){
                    if(remoteMessage.getNotification() != null){
                        if(remoteMessage.getNotification().getTitle()!=null){
                            title = remoteMessage.getNotification().getTitle();
                        }
                        if(remoteMessage.getNotification().getBody()!=null){
                            message = remoteMessage.getNotification().getBody();
                        }
                    }
                }

                if (bundle.getString("wzrk_id") != null) {
                    bundle.getString("wzrk_id");
                }

                // A non-null "wzrk_bp" sends the push down the big-picture branch and supplies the
                // image URL.
                if (bundle.getString("wzrk_bp") != null) {
                    url = bundle.getString("wzrk_bp");
                }
                if (bundle.getString("activityName") != null) {
                    className = bundle.getString("activityName");
                }
                // These campaign and tracking keys are saved to preferences before any display
                // branch runs, so they are stored even when no notification is posted; "click_id"
                // is saved under "clickId".
                if (bundle.getString("usergroup") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", bundle.getString("usergroup"));
                }
                if (bundle.getString("utm_source") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_source", bundle.getString("utm_source"));
                }
                if (bundle.getString("utm_medium") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_medium", bundle.getString("utm_medium"));
                }
                if (bundle.getString("utm_campaign") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_campaign", bundle.getString("utm_campaign"));
                }
                if (bundle.getString("utm_term") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_term", bundle.getString("utm_term"));
                }
                if (bundle.getString("utm_content") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_content", bundle.getString("utm_content"));
                }
                if (bundle.getString("beato_sort") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", bundle.getString("beato_sort"));
                }

                if (bundle.getString("click_id") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "clickId", bundle.getString("click_id"));
                }

                if (bundle.getString("category_id") != null) {
                    category = bundle.getString("category_id");
                }
                // When both keys are present, "beato_category" wins because it is read after
                // "category_id".
                if (bundle.getString("beato_category") != null) {
                    category = bundle.getString("beato_category");
                }
                if (bundle.getString("product_Id") != null) {
                    product_Id = bundle.getString("product_Id");
                }

                if (bundle.getString("APPOINTID") != null) {
                    APPOINTID = bundle.getString("APPOINTID");
                }

                if (bundle.getString("sound") != null) {
                    sound = bundle.getString("sound");
                }

                if (bundle.getString("d_image") != null) {
                    d_image = bundle.getString("d_image");
                }

                if (bundle.getString("doctor_name") != null) {
                    doctor_name = bundle.getString("doctor_name");
                }

                if (bundle.getString("appt_type") != null) {
                    type = bundle.getString("appt_type");
                }

                // The default "na" matches neither "true" nor "false", so without this key the
                // call screen and the call sound are both skipped.
                if (bundle.getString("fullscreen") != null) {
                    fullscreen = bundle.getString("fullscreen");
                }

                try {
                    if (url != null) {
                        // The download blocks this method until the image arrives or fails; a
                        // failure leaves bitmap null and the big picture empty.
                        bitmap = getBitmapfromUrl(url);
                    }

                    Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    // The raw call sound plays only when "fullscreen" is "false" and
                    // Utils.isEmptyString(sound) is false; the value of "sound" is not used beyond
                    // that test.
                    if(fullscreen.equalsIgnoreCase("false")){
                        if(!Utils.isEmptyString(sound)){
                            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.call);
                            mediaPlayer.start();
                        }
                    }

                    // "doctor_id" and "followup_date" are put on the intent only when the target
                    // is DoctorConsultActivity.
                    String doctorId = null;
                    if (bundle.getString("doctor_id") != null) {
                        doctorId = bundle.getString("doctor_id");
                    }

                    String followupDate = null;
                    if (bundle.getString("followup_date") != null) {
                        followupDate = bundle.getString("followup_date");
                    }

                    Intent intent = null;
                    // With no "activityName", the home screen opens with no extras.
                    if (className == null) {
                        intent = new Intent(this, NewHomeActivity.class);

                    } else if (className != null) {
                        // Each of these names opens NewHomeActivity rather than the named screen,
                        // passing the name as "className" with the category, the product id, and
                        // IsFrom "notification".
                        if (className.equals("com.lantalin.beato.ui.HomeActivityNew") ||
                                className.equals("com.lantalin.beato.ui.GlucometerConnectingActivity") ||
                                className.equals("com.lantalin.beato.ui.NewOrderMedActivity") ||
                                className.equals("com.lantalin.beato.ui.ShoppingActivity") ||
                                className.equals("com.lantalin.beato.ui.NewSettingActivity") ||
                                className.equals("com.lantalin.beato.ui.OrderProductHomeActivity")) {

                            intent = new Intent(App.context(), NewHomeActivity.class);
                            intent.putExtra("className", className);
                            intent.putExtra("category_id", category);
                            intent.putExtra("product_Id", product_Id);
                            intent.putExtra("IsFrom", "notification");
                        } else if (className.equals("com.lantalin.beato.ui.MoreInformationHistoryActivity")) {
                            // The appointment screen receives the appointment id, the doctor's
                            // image and name, and a "NotificationStart" marker.
                            intent = new Intent(App.context(), MoreInformationHistoryActivity.class);
                            intent.putExtra("className", className);
                            intent.putExtra("APPOINTID", APPOINTID);
                            intent.putExtra("d_image", d_image);
                            intent.putExtra("doctor_name", doctor_name);
                            intent.putExtra("NotificationStart", "success");

                        } else if (className.equals("com.lantalin.beato.ui.DoctorConsultActivity")) {
                            intent = new Intent(App.context(), DoctorConsultActivity.class);
                            intent.putExtra("className", className);
                            intent.putExtra("doctor_id", doctorId);
                            intent.putExtra("followup_date ", followupDate);

                        }
                        else if (className.equals("com.lantalin.beato.ui.MoreInformationHistoryActivity")) {
                            intent = new Intent(this, MoreInformationHistoryActivity.class);
                            intent.putExtra("APPOINTID", APPOINTID);
                            startActivity(intent);

                        } else {
                            // An unrecognised name still opens NewHomeActivity, this time with the
                            // "url" value and IsFrom "defaultNotification". setFlags replaces any
                            // earlier flags before CLEAR_TOP is added below.
                            intent = new Intent(App.context(), NewHomeActivity.class);
                            intent.putExtra("className", className);
                            intent.putExtra("url", linkUrl);
                            intent.putExtra("IsFrom", "defaultNotification");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }

                    // CLEAR_TOP is added to whichever intent was chosen above.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // The time-based request code gives each content intent its own
                    // PendingIntent, so a newer push does not replace the extras behind older
                    // notifications that are still showing.
                    final int requestCode = (int) System.currentTimeMillis();
                    // Built for every push, but used only by the image and plain branches; the
                    // action branch has its own broadcast intent, and the full-screen branch posts
                    // no notification.
                    final PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);


                    if (url != null) {

                        // The big-picture style uses the downloaded bitmap; the large icon is the
                        // app drawable, not the pushed image.
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "beato-1")
                                .setSmallIcon(R.drawable.ic_large_icon)
                                .setColor(Color.TRANSPARENT)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                                .setLargeIcon(BitmapFactory.decodeResource(App.context().getResources(),
                                        R.drawable.ic_large_icon))
                                .setAutoCancel(true)
                                .setSound(soundUri)
                                .setContentIntent(pendingIntent);

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // From API 26 a notification needs an existing channel. Creating "beato-1"
                        // again with the same ID keeps the importance it already has.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            //Create the ID
                            String id = "beato-1";

                            int importance = NotificationManager.IMPORTANCE_HIGH;

                            //1. Create your channel
                            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
                            if (notificationManager != null) {
                                notificationManager.createNotificationChannel(notificationChannel);
                                notificationBuilder.setChannelId(id);
                            }
                        }
                        // ID 0 is shared with the action branch, so a later image or action push
                        // replaces this notification.
                        notificationManager.notify(0, notificationBuilder.build());
                    } else {
                        // A full-screen push records the appointment and may open the call screen,
                        // but posts no notification.
                        if(fullscreen.equalsIgnoreCase("true")){
                            final NotificationModel notificationModel = new NotificationModel();
                            notificationModel.title = title;
                            notificationModel.body = message;
                            notificationModel.image = d_image;
                            notificationModel.apptid = APPOINTID;
                            notificationModel.name = doctor_name;
                            notificationModel.type = type;
                            db = new DatabaseHelper(this);
                            // isExit is checked by appointment id, so repeated pushes for one
                            // appointment are stored once.
                            if (!db.isExit(APPOINTID)) {
                                db.insertNotification(notificationModel);
                                Log.d("BeatoFirebaseMsgService","insert");
                            }
                            db.close();

                            // Only "voice", in any letter case, counts as a voice call; any other
                            // type, null included, is handled as video. CallActivity opens unless
                            // the matching chat screen is the top activity of a recent task.
                            if("voice".equalsIgnoreCase(type)){
                                if(!isActivityRunning(VoiceChatViewActivity.class)){
                                    Intent callIntent = new Intent(this, CallActivity.class);
                                    callIntent.putExtra("apptid", APPOINTID);
                                    // NEW_TASK is needed to start an activity from a service
                                    // context; CLEAR_TASK empties the task first.
                                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(callIntent);
                                }
                            }else{
                                if(!isActivityRunning(VideoChatViewActivityNew.class)){
                                    Intent callIntent = new Intent(this, CallActivity.class);
                                    callIntent.putExtra("apptid", APPOINTID);
                                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(callIntent);
                                }
                            }
                        }else {
                            if (isActionNotification) {
                                try {
                                    String ctaName = "";
                                    // The receiver gets "copy" with the "code" value or "redirect"
                                    // with the link URL. Any other "action" value adds no extras
                                    // and leaves the button label empty.
                                    final Intent intent1 = new Intent(this, ActionReceiver.class);
                                    //CTA Copy
                                    if(CTAjson.equalsIgnoreCase("copy")){
                                        intent1.putExtra("action","copy");
                                        intent1.putExtra("text", bundle.getString("code"));
                                        ctaName = "COPY CODE";
                                    }else if(CTAjson.equalsIgnoreCase("redirect")){
                                        intent1.putExtra("action","redirect");
                                        intent1.putExtra("url", linkUrl);
                                        ctaName = "CHECK NOW";
                                    }

                                // The same broadcast is used for tapping the notification and for
                                // its single button.
                                final PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), intent1, 0);

                                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "beato-1")
                                        .setSmallIcon(R.drawable.ic_large_icon)
                                        .setColor(Color.TRANSPARENT)
                                        .setContentTitle(title)
                                        .setContentText(message)
                                        .setAutoCancel(true)
                                        .setSound(soundUri)
                                        .setContentIntent(pendingIntent1)
                                        .addAction(0, ctaName, pendingIntent1);

                                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    //Create the ID
                                    String id = "beato-1";

                                    int importance = NotificationManager.IMPORTANCE_HIGH;

                                    //1. Create your channel
                                    NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
                                    if (notificationManager != null) {
                                        notificationManager.createNotificationChannel(notificationChannel);
                                        notificationBuilder.setChannelId(id);
                                    }
                                }
                                notificationManager.notify(0, notificationBuilder.build());
                            }catch(Exception e){
                                e.printStackTrace();

                            }
                            } else {
                                // The plain branch sets high priority and default sound and
                                // vibration for devices below API 26; from API 26 the channel's
                                // importance decides.
                                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "beato-1")
                                        .setSmallIcon(R.drawable.ic_large_icon)
                                        .setLargeIcon(BitmapFactory.decodeResource(App.context().getResources(),
                                                R.drawable.ic_large_icon))
                                        .setContentTitle(title)
                                        .setContentText(message)
                                        .setAutoCancel(true)
                                        .setPriority(Notification.PRIORITY_HIGH)
                                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                                        .setSound(soundUri)
                                        .setContentIntent(pendingIntent);

                                // The expanded text comes only from the notification block, so a
                                // push with only data keys shows the collapsed title and text.
                                if (remoteMessage.getNotification() != null) {
                                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                                    bigTextStyle.setBigContentTitle(remoteMessage.getNotification().getTitle());
                                    bigTextStyle.bigText(remoteMessage.getNotification().getBody());
                                    bigTextStyle.setSummaryText(remoteMessage.getNotification().getBody());
                                    notificationBuilder.setStyle(bigTextStyle);
                                }
                                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    //Create the ID
                                    String id = "beato-1";

                                    int importance = NotificationManager.IMPORTANCE_HIGH;

                                    //1. Create your channel
                                    NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
                                    if (notificationManager != null) {
                                        notificationManager.createNotificationChannel(notificationChannel);
                                        notificationBuilder.setChannelId(id);
                                    }
                                }
                                // Uses the per-instance notifyID instead of 0, so plain
                                // notifications do not replace image or action ones.
                                notificationManager.notify(notifyID, notificationBuilder.build());
                            }
                        }
                    }

                } catch (Exception exc) {
                    exc.printStackTrace();
                }

            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }



    }

    /**
     * Opens an HTTP(S) connection and decodes the response as a bitmap. Any exception gives null,
     * and BitmapFactory also returns null when the bytes are not an image.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks only the top activity of each of the up to 10 tasks returned, matched by fully
     * qualified class name, so an activity lower in a task's stack is not found.
     */
    protected Boolean isActivityRunning(Class activityClass) {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getClassName().equals(activityClass.getName())){
                return true;
            }
        }

        return false;
    }


}

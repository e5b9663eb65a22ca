/*
 * Fetches a GCM registration token, reports it to the app server or stores it locally, and
 * subscribes it to the "global" topic. IntentService runs onHandleIntent on a worker thread, one
 * intent at a time, so the blocking token fetch does not hold up the main thread.
 */
package com.lantalin.beato.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.User;
import com.lantalin.beato.persistence.ApiResponseHandler;

import java.io.IOException;

public class BeatoRegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    /**
     * Each entry is subscribed as "/topics/" followed by its name.
     */
    private static final String TOPICS[] = {"global"};

    public BeatoRegistrationIntentService() {
        super(TAG);
    }

    /**
     * The server update runs before the topic subscription, and the subscription runs whether or
     * not a user is signed in.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        
        String token = null;
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on the network. Any exception is logged, and the server update and
            // the topic subscription are skipped.
            token = instanceID.getToken(getString(R.string.gcm_sender_id), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            Log.i(TAG, "GCM Registration Token: " + token);
            sendRegistrationToServer(token);
            subscribeTopics(token);
        } catch (Exception e) {
            Log.e(TAG, "Failed to complete token refresh", e);
        }

    }

    /**
     * With a signed-in user, the value the server returns, not the raw token, becomes the user's
     * gcm id and the stored "USER_GCM_KEY", and "USER_DIRTY" is set to false. With no user, the
     * raw token is stored directly.
     */
    private void sendRegistrationToServer(final String token) {
        // Call api to register token with the server
        if (App.getCurrentUser() != null && App.getCurrentUser().getId() != 0L) {
            App.getUserApi(this).updateGcmToken(App.getCurrentUser().getId(), token, new ApiResponseHandler<String>(this) {
                @Override
                public void onSuccess(String result) {
                    User user = App.getCurrentUser();
                    user.setGcmid(result);
                    App.setUser(user);
                    App.writeUserPrefs("USER_DIRTY", Boolean.FALSE.toString());
                    App.writeUserPrefs("USER_GCM_KEY", result);
                }
            });
        } else {
            App.writeUserPrefs("USER_GCM_KEY", token);
        }

    }


    /**
     * An IOException from subscribe ends the loop, skips any later topics, and is logged by the
     * catch in onHandleIntent.
     */
    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}

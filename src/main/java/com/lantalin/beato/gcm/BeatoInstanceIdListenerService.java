/*
 * Restarts GCM registration each time the Instance ID token is refreshed by starting
 * BeatoRegistrationIntentService, which fetches and reports the new token.
 */
package com.lantalin.beato.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class BeatoInstanceIdListenerService extends InstanceIDListenerService {

    private static final String TAG = "MyInstanceIDLS";

    @Override
    public void onTokenRefresh() {

        startService(new Intent(this, BeatoRegistrationIntentService.class));
    }

}

/*
 * Serves as both the Firebase in-app messaging impression listener and its display component. Both
 * callbacks only log the message's data map. Nothing is drawn on screen.
 */
package com.lantalin.beato.gcm;

import android.util.Log;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class InAppImpressionListener implements FirebaseInAppMessagingImpressionListener,
        FirebaseInAppMessagingDisplay {
    private static final String TAG = "InAppImpressionListener";

    public InAppImpressionListener() {
    }

    public void impressionDetected(InAppMessage inAppMessage) {
        Log.e(TAG, "url: " + inAppMessage.getData().toString());
    }


    /**
     * Only logs; none of the display callbacks are called.
     */
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        Log.e(TAG, "url: " + inAppMessage.getData().toString());

    }
}

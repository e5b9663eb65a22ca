/* Stand-in for WebEngage's PushNotificationCallbacks: told about each push's life. */
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface PushNotificationCallbacks {
    PushNotificationData onPushNotificationReceived(Context context, PushNotificationData data);
    void onPushNotificationShown(Context context, PushNotificationData data);
    /**
     * WebEngage.receive here calls only the received and shown callbacks, never these.
     */
    boolean onPushNotificationClicked(Context context, PushNotificationData data);
    void onPushNotificationDismissed(Context context, PushNotificationData data);
    boolean onPushNotificationActionClicked(Context context, PushNotificationData data, String clickedActionId);
}

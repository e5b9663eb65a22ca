/* Stand-in for WebEngage's CustomPushRender: the app shows a push itself; true when it did. */
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface CustomPushRender {
    boolean onRender(Context context, PushNotificationData data);
}

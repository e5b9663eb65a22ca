/*
 * Stand-in for the WebEngage analytics and push SDK: keeps the user, events, push token and
 * callbacks in memory and contacts no server. A push handed to receive() goes to the push
 * callbacks and the app's renderer, as a delivered push would.
 */
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.Map;

public class WebEngage {
    private static final WebEngage sInstance = new WebEngage();
    private static PushNotificationCallbacks sPushCallbacks;
    private static CustomPushRender sRender;
    private static CustomPushRerender sRerender;
    private final User mUser = new User();
    private final Analytics mAnalytics = new Analytics();
    private Context mContext;
    private WebEngageConfig mConfig;
    private String mRegistrationId;

    public static WebEngage get() { return sInstance; }

    void start(Context context, WebEngageConfig config) { mContext = context; mConfig = config; }

    public User user() { return mUser; }
    public Analytics analytics() { return mAnalytics; }
    public void setRegistrationID(String id) { mRegistrationId = id; }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) { sPushCallbacks = callbacks; }
    public static void registerCustomPushRenderCallback(CustomPushRender render) { sRender = render; }
    public static void registerCustomPushRerenderCallback(CustomPushRerender rerender) { sRerender = rerender; }

    /** Delivers a push: received callback (which may replace the data), the app's renderer, then shown. */
    public void receive(Map<String, String> data) {
        PushNotificationData push = new PushNotificationData(data);
        if (sPushCallbacks != null) {
            PushNotificationData replaced = sPushCallbacks.onPushNotificationReceived(mContext, push);
            if (replaced != null) push = replaced;
        }
        if (sRender != null && sRender.onRender(mContext, push) && sPushCallbacks != null)
            sPushCallbacks.onPushNotificationShown(mContext, push);
    }
}

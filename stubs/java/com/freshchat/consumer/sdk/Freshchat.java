/*
 * Stand-in for the Freshchat support-chat SDK. It keeps the configuration, user, restore id,
 * push token and chat pushes the app hands it, and contacts no server; there is no chat screen
 * to open, so showConversations does nothing. A push is a chat push when its data has
 * source=freshchat.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public class Freshchat {
    private static Freshchat sInstance;
    private static FreshchatImageLoader sImageLoader;
    private FreshchatConfig mConfig;
    private FreshchatUser mUser = new FreshchatUser();
    private String mExternalId, mRestoreId, mPushToken;
    private final List<RemoteMessage> mMessages = new ArrayList<>();

    public static synchronized Freshchat getInstance(Context context) {
        if (sInstance == null) sInstance = new Freshchat();
        return sInstance;
    }

    public void init(FreshchatConfig config) { mConfig = config; }

    public FreshchatUser getUser() { return mUser; }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        if (mConfig == null) throw new MethodNotAllowedException("init not called");
        mUser = user;
    }

    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        if (externalId == null || externalId.isEmpty()) throw new MethodNotAllowedException("empty external id");
        mExternalId = externalId;
        mRestoreId = restoreId;
    }

    public void setPushRegistrationToken(String token) { mPushToken = token; }

    public static void showConversations(Context context) { }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) { getInstance(context).mMessages.add(message); }

    public static void setImageLoader(FreshchatImageLoader loader) { sImageLoader = loader; }
}

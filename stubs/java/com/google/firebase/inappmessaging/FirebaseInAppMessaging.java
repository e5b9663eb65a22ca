/*
 * Stand-in for Firebase In-App Messaging: keeps the click listeners and settings the app hands
 * it. No campaign server is contacted, so no message is ever fetched or shown.
 */
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging sInstance = new FirebaseInAppMessaging();
    private final List<FirebaseInAppMessagingClickListener> mClickListeners = new ArrayList<>();
    private boolean mSuppressed, mDataCollection;

    public static FirebaseInAppMessaging getInstance() { return sInstance; }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) { mClickListeners.add(listener); }

    public void setMessagesSuppressed(Boolean suppressed) { mSuppressed = suppressed; }

    public void setAutomaticDataCollectionEnabled(boolean enabled) { mDataCollection = enabled; }
}

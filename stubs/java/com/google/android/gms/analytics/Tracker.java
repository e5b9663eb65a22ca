/* Stand-in for Google Analytics' Tracker: a tracker made from the app's configuration resource. */
package com.google.android.gms.analytics;

public class Tracker {
    private final int mConfigResId;

    Tracker(int configResId) { mConfigResId = configResId; }
}

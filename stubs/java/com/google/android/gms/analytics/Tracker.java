package com.google.android.gms.analytics;

/** Stand-in for Google Analytics' Tracker: a tracker made from the app's configuration resource. */
public class Tracker {
    private final int mConfigResId;

    Tracker(int configResId) { mConfigResId = configResId; }
}

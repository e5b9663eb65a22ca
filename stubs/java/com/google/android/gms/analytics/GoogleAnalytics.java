/* Stand-in for Google Analytics' entry point: makes trackers; nothing is sent anywhere. */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new GoogleAnalytics();
        return sInstance;
    }

    public Tracker newTracker(int configResId) { return new Tracker(configResId); }
}

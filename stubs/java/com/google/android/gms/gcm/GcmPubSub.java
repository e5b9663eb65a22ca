/* Stand-in for GCM's GcmPubSub: keeps the topics each token subscribes to, in memory; no server is contacted. */
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GcmPubSub {
    private static GcmPubSub sInstance;
    private final Map<String, Set<String>> mTopics = new HashMap<>();

    public static synchronized GcmPubSub getInstance(Context context) {
        if (sInstance == null) sInstance = new GcmPubSub();
        return sInstance;
    }

    public synchronized void subscribe(String registrationToken, String topic, android.os.Bundle extras) {
        Set<String> topics = mTopics.get(registrationToken);
        if (topics == null) mTopics.put(registrationToken, topics = new HashSet<>());
        topics.add(topic);
    }
}

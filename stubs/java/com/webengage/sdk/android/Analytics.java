/* Stand-in for WebEngage's Analytics: records the events and screens the app reports, in order, in memory. */
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Analytics {
    private final List<Object[]> mEvents = new ArrayList<>();

    public void track(String eventName) { track(eventName, Collections.<String, Object>emptyMap()); }

    public void track(String eventName, Map<String, Object> attributes) { mEvents.add(new Object[]{eventName, attributes}); }

    public void screenNavigated(String screenName) { screenNavigated(screenName, Collections.<String, Object>emptyMap()); }

    public void screenNavigated(String screenName, Map<String, Object> data) { mEvents.add(new Object[]{"screen:" + screenName, data}); }
}

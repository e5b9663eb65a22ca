/*
 * Stand-in for WebEngage's PushNotificationData: a received push. Every data entry is custom
 * data; an entry "cta.ID" = ACTION adds a call-to-action with that id and action.
 */
package com.webengage.sdk.android.actions.render;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PushNotificationData {
    private final Bundle mCustomData = new Bundle();
    private final List<CallToAction> mCallToActions = new ArrayList<>();

    public PushNotificationData(Map<String, String> data) {
        for (Map.Entry<String, String> e : data.entrySet()) {
            mCustomData.putString(e.getKey(), e.getValue());
            if (e.getKey().startsWith("cta.")) mCallToActions.add(new CallToAction(e.getKey().substring(4), e.getValue()));
        }
    }

    public Bundle getCustomData() { return mCustomData; }
    /** The entries "title" and "contentText"; null when absent. */
    public String getTitle() { return mCustomData.getString("title"); }
    public String getContentText() { return mCustomData.getString("contentText"); }
    public List<CallToAction> getCallToActions() { return mCallToActions; }

    public CallToAction getCallToActionById(String id) {
        for (CallToAction c : mCallToActions) if (c.getId().equals(id)) return c;
        return null;
    }
}

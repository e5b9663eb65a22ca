/* Stand-in for Firebase In-App Messaging's InAppMessage: a message and its custom data. */
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class InAppMessage {
    private final Map<String, String> mData;

    public InAppMessage(Map<String, String> data) { mData = data; }

    public Map<String, String> getData() { return mData; }
}

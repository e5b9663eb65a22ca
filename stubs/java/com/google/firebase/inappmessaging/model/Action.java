/* Stand-in for Firebase In-App Messaging's Action: what a click on a message opens. */
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String mActionUrl;

    public Action(String actionUrl) { mActionUrl = actionUrl; }

    public String getActionUrl() { return mActionUrl; }
}

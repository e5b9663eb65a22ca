/* Stand-in for WebEngage's CallToAction: one button of a push, with its id and action. */
package com.webengage.sdk.android.actions.render;

public class CallToAction {
    private final String mId, mAction;

    public CallToAction(String id, String action) { mId = id; mAction = action; }

    public String getId() { return mId; }
    public String getAction() { return mAction; }
}

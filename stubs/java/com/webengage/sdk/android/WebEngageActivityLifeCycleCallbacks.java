/* Stand-in for WebEngage's lifecycle callbacks: registering them starts the SDK with its config and context. */
package com.webengage.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class WebEngageActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public WebEngageActivityLifeCycleCallbacks(Context context, WebEngageConfig config) {
        WebEngage.get().start(context.getApplicationContext(), config);
    }

    /**
     * These bodies are empty, so no session or screen tracking follows from activity changes,
     * unlike the SDK's callbacks.
     */
    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) { }
}

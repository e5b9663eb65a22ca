/*
 * Stand-in for firebase-jobdispatcher's JobService: a service whose job is run when it is
 * started. Each start runs onStartJob with the intent's action as tag and its extras; stopping
 * the service stops running jobs through onStopJob. No scheduler is contacted.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {
    private JobParameters mRunning;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        final String tag = intent == null ? null : intent.getAction();
        final Bundle extras = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        JobParameters job = new JobParameters() {
            @Override public String getTag() { return tag; }
            @Override public Bundle getExtras() { return extras; }
        };
        mRunning = onStartJob(job) ? job : null;
        return START_NOT_STICKY;
    }

    @Override public void onDestroy() {
        if (mRunning != null) onStopJob(mRunning);
        mRunning = null;
        super.onDestroy();
    }

    @Override public IBinder onBind(Intent intent) { return null; }
}

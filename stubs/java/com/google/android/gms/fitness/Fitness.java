/*
 * Stand-in for Google Fit's entry point: clients over the fitness data kept in memory (see
 * HistoryClient). No Fit server is contacted.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.fitness.result.DailyTotalResult;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class Fitness {
    /** Today's total of a type, summed from local midnight to now over the kept points. */
    public static final HistoryApi HistoryApi = (client, type) -> {
        Calendar midnight = Calendar.getInstance();
        long now = midnight.getTimeInMillis();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        DailyTotalResult result = new DailyTotalResult(HistoryClient.points(type,
                TimeUnit.MILLISECONDS.toNanos(midnight.getTimeInMillis()), TimeUnit.MILLISECONDS.toNanos(now) + 1, true));
        return new PendingResult<DailyTotalResult>() {
            @Override public DailyTotalResult await() { return result; }
            @Override public DailyTotalResult await(long time, TimeUnit unit) { return result; }
            @Override public void cancel() { }
            @Override public boolean isCanceled() { return false; }
            // The callback runs at once, inside this call, unlike the library, which calls it only
            // when the read completes.
            @Override public void setResultCallback(ResultCallback<? super DailyTotalResult> callback) { callback.onResult(result); }
            @Override public void setResultCallback(ResultCallback<? super DailyTotalResult> callback, long time, TimeUnit unit) { callback.onResult(result); }
        };
    };

    /**
     * The context and account are ignored here.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) { return new HistoryClient(); }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) { return new ConfigClient(); }
}

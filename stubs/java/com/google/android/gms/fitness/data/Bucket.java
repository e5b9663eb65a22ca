/* Stand-in for Google Fit's Bucket: the data sets of one time slice of a read. */
package com.google.android.gms.fitness.data;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long mStartNanos, mEndNanos;
    private final List<DataSet> mDataSets;

    public Bucket(long startNanos, long endNanos, List<DataSet> dataSets) { mStartNanos = startNanos; mEndNanos = endNanos; mDataSets = dataSets; }

    public long getStartTime(TimeUnit unit) { return unit.convert(mStartNanos, TimeUnit.NANOSECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(mEndNanos, TimeUnit.NANOSECONDS); }
    public List<DataSet> getDataSets() { return mDataSets; }

    /** Buckets here are cut by time only, so no activity is known. */
    public String getActivity() { return "unknown"; }
}

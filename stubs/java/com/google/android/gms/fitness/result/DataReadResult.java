/* Stand-in for Google Fit's DataReadResult: the buckets of a bucketed read, or the data sets of an unbucketed one. */
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public class DataReadResult implements Result {
    private final List<Bucket> mBuckets;
    private final List<DataSet> mDataSets;

    public DataReadResult(List<Bucket> buckets, List<DataSet> dataSets) { mBuckets = buckets; mDataSets = dataSets; }

    public List<Bucket> getBuckets() { return mBuckets; }
    public List<DataSet> getDataSets() { return mDataSets; }
    @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
}

/* Stand-in for Google Fit's DataReadResponse: the answer of a history read. */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.List;

public class DataReadResponse {
    private final DataReadResult mResult;

    public DataReadResponse(DataReadResult result) { mResult = result; }

    public List<Bucket> getBuckets() { return mResult.getBuckets(); }
    public List<DataSet> getDataSets() { return mResult.getDataSets(); }
}

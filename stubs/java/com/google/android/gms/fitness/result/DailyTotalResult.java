/* Stand-in for Google Fit's DailyTotalResult: today's total of one data type. */
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;

public class DailyTotalResult implements Result {
    private final DataSet mTotal;

    public DailyTotalResult(DataSet total) { mTotal = total; }

    public DataSet getTotal() { return mTotal; }
    @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
}

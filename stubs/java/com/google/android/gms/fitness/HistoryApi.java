/* Stand-in for Google Fit's HistoryApi: the older, client-based history reads. */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DailyTotalResult;

public interface HistoryApi {
    PendingResult<DailyTotalResult> readDailyTotal(GoogleApiClient client, DataType type);
}

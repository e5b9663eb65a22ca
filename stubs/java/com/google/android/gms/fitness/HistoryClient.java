/*
 * Stand-in for Google Fit's HistoryClient: reads the data points kept in memory (put there by
 * insertData, e.g. from a test) instead of the Fit servers. Read types give the points as they
 * are; aggregated types give one summed point per bucket.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    static final List<DataPoint> STORE = new ArrayList<>();

    HistoryClient() { }

    /**
     * Points are kept only in this process's memory; the library sends them to Fit.
     */
    public Task<Void> insertData(DataSet dataSet) {
        synchronized (STORE) { STORE.addAll(dataSet.getDataPoints()); }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        List<DataSet> sets = new ArrayList<>();
        if (request.bucketNanos == 0) {
            sets = slice(request, request.startNanos, request.endNanos);
        } else {
            // bucketByActivitySegment's -1 gives one bucket over the whole range here, while the
            // library cuts buckets where the activity changes.
            long step = request.bucketNanos < 0 ? Math.max(1, request.endNanos - request.startNanos) : request.bucketNanos;
            for (long t = request.startNanos; t < request.endNanos; t += step)
                buckets.add(new Bucket(t, Math.min(t + step, request.endNanos), slice(request, t, Math.min(t + step, request.endNanos))));
        }
        return Tasks.forResult(new DataReadResponse(new DataReadResult(buckets, sets)));
    }

    /** The requested types' data sets for points starting within [from, to). */
    private static List<DataSet> slice(DataReadRequest request, long from, long to) {
        List<DataSet> sets = new ArrayList<>();
        for (DataType type : request.readTypes) sets.add(points(type, from, to, false));
        for (DataType type : request.aggregateTypes) sets.add(points(type, from, to, true));
        return sets;
    }

    static DataSet points(DataType type, long fromNanos, long toNanos, boolean sum) {
        DataSource source = new DataSource.Builder().setDataType(type).build();
        DataSet.Builder b = DataSet.builder(source);
        float total = 0f;
        boolean any = false;
        synchronized (STORE) {
            for (DataPoint p : STORE) {
                long start = p.getStartTime(TimeUnit.NANOSECONDS);
                if (p.getDataType() != type || start < fromNanos || start >= toNanos) continue;
                any = true;
                if (sum) total += p.getValue(type.getFields().get(0)).asFloat(); else b.add(p);
            }
        }
        if (sum && any) b.add(DataPoint.builder(source).setField(type.getFields().get(0), total)
                .setTimeInterval(fromNanos, toNanos, TimeUnit.NANOSECONDS).build());
        return b.build();
    }
}

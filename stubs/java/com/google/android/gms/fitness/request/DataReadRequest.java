/* Stand-in for Google Fit's DataReadRequest: which types to read or sum, over what time range, cut into what buckets. */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public final List<DataType> readTypes, aggregateTypes;
    /** Bucket length in nanoseconds; 0 for no time buckets, -1 for one bucket over the range. */
    public final long bucketNanos;
    public final long startNanos, endNanos;

    private DataReadRequest(Builder b) {
        readTypes = b.read; aggregateTypes = b.aggregate; bucketNanos = b.bucket; startNanos = b.start; endNanos = b.end;
    }

    public static final class Builder {
        private final List<DataType> read = new ArrayList<>(), aggregate = new ArrayList<>();
        private long bucket, start, end;

        public Builder read(DataType type) { read.add(type); return this; }
        public Builder read(DataSource source) { read.add(source.getDataType()); return this; }
        public Builder aggregate(DataType type) { aggregate.add(type); return this; }
        public Builder aggregate(DataSource source) { aggregate.add(source.getDataType()); return this; }
        public Builder bucketByTime(int duration, TimeUnit unit) { bucket = unit.toNanos(duration); return this; }
        /**
         * minDuration is ignored; the library cuts buckets by activity, but here -1 gives one
         * bucket over the range.
         */
        public Builder bucketByActivitySegment(int minDuration, TimeUnit unit) { bucket = -1; return this; }
        public Builder setTimeRange(long startTime, long endTime, TimeUnit unit) {
            start = unit.toNanos(startTime); end = unit.toNanos(endTime); return this;
        }
        /**
         * Nothing is checked here; the library's build throws when the time range is unset.
         */
        public DataReadRequest build() { return new DataReadRequest(this); }
    }
}

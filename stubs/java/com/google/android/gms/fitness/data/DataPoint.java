/* Stand-in for Google Fit's DataPoint: one value of a data type over a time interval. */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType mType;
    private final Value mValue;
    private long mStartNanos, mEndNanos;

    DataPoint(DataType type) { mType = type; mValue = new Value(type.getFields().get(0)); }

    public DataType getDataType() { return mType; }
    public long getStartTime(TimeUnit unit) { return unit.convert(mStartNanos, TimeUnit.NANOSECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(mEndNanos, TimeUnit.NANOSECONDS); }

    /** The value of the type's field; the stand-in types have one field each. */
    public Value getValue(Field field) { return mValue; }

    public static Builder builder(DataSource source) { return new Builder(source); }

    /** Test input: builds a point to insert through the history client. */
    public static final class Builder {
        private final DataPoint p;

        Builder(DataSource source) { p = new DataPoint(source.getDataType()); }

        public Builder setField(Field field, int value) { p.mValue.set(value); return this; }
        public Builder setField(Field field, float value) { p.mValue.set(value); return this; }
        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            p.mStartNanos = unit.toNanos(start); p.mEndNanos = unit.toNanos(end); return this;
        }
        public DataPoint build() { return p; }
    }
}

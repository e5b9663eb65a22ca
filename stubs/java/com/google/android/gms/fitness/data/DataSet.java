/* Stand-in for Google Fit's DataSet: the data points of one data type. */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final DataType mType;
    private final List<DataPoint> mPoints = new ArrayList<>();

    DataSet(DataType type) { mType = type; }

    public DataType getDataType() { return mType; }
    public List<DataPoint> getDataPoints() { return mPoints; }
    public boolean isEmpty() { return mPoints.isEmpty(); }

    public static Builder builder(DataSource source) { return new Builder(source); }

    /** Test input: builds a data set to insert through the history client. */
    public static final class Builder {
        private final DataSet s;

        Builder(DataSource source) { s = new DataSet(source.getDataType()); }

        public Builder add(DataPoint p) { s.mPoints.add(p); return this; }
        public DataSet build() { return s; }
    }
}

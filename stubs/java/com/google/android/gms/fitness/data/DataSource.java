/* Stand-in for Google Fit's DataSource: a stream of one data type. */
package com.google.android.gms.fitness.data;

public final class DataSource {
    public static final int TYPE_DERIVED = 1;

    private final DataType mDataType;
    private final int mType;
    private final String mStreamName, mPackageName;

    private DataSource(Builder b) { mDataType = b.dataType; mType = b.type; mStreamName = b.streamName; mPackageName = b.packageName; }

    public DataType getDataType() { return mDataType; }

    public static final class Builder {
        private DataType dataType;
        private int type;
        private String streamName = "", packageName;

        public Builder setDataType(DataType t) { dataType = t; return this; }
        public Builder setType(int t) { type = t; return this; }
        public Builder setStreamName(String s) { streamName = s; return this; }
        public Builder setAppPackageName(String p) { packageName = p; return this; }
        /**
         * Nothing is checked here; the library's build rejects a source with no data type set.
         */
        public DataSource build() { return new DataSource(this); }
    }
}

/* Stand-in for Google Fit's DataType: a named kind of fitness data and its fields. */
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", Field.FIELD_STEPS);
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative", Field.FIELD_STEPS);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", Field.FIELD_CALORIES);
    /** Daily step totals are sums of step deltas, so the aggregate type is the delta type. */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;

    private final String mName;
    private final List<Field> mFields;

    private DataType(String name, Field field) { mName = name; mFields = Collections.singletonList(field); }

    public String getName() { return mName; }
    public List<Field> getFields() { return mFields; }
}

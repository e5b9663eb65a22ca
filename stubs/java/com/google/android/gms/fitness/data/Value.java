/* Stand-in for Google Fit's Value: one field value of a data point. */
package com.google.android.gms.fitness.data;

public final class Value {
    private final Field mField;
    private float mValue;

    Value(Field field) { mField = field; }

    void set(float value) { mValue = value; }

    public int asInt() { return Math.round(mValue); }
    public float asFloat() { return mValue; }

    @Override public String toString() { return mField.mFloat ? String.valueOf(mValue) : String.valueOf(asInt()); }
}

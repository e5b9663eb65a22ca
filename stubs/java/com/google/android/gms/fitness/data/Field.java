/* Stand-in for Google Fit's Field: a named value of a data point, whole-number or decimal. */
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps", false);
    public static final Field FIELD_CALORIES = new Field("calories", true);

    private final String mName;
    final boolean mFloat;

    private Field(String name, boolean isFloat) { mName = name; mFloat = isFloat; }

    public String getName() { return mName; }
}

/* Stand-in for MPAndroidChart's PieEntry: one slice value with its label (the value is kept as y). */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value, String label) { super(0f, value); mLabel = label; }

    public float getValue() { return getY(); }
    public String getLabel() { return mLabel; }
}

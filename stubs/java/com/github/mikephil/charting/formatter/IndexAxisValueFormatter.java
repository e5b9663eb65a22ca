/* Stand-in for MPAndroidChart's IndexAxisValueFormatter: the label of x is the given string at index round(x), or empty. */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[0];

    public IndexAxisValueFormatter() { }
    public IndexAxisValueFormatter(String[] values) { if (values != null) mValues = values; }
    public IndexAxisValueFormatter(Collection<String> values) { if (values != null) mValues = values.toArray(new String[0]); }

    @Override public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.length && mValues[index] != null ? mValues[index] : "";
    }
}

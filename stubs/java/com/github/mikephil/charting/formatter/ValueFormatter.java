/* Stand-in for MPAndroidChart's ValueFormatter: axis labels come from getFormattedValue, which subclasses override. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter implements IAxisValueFormatter {
    public String getFormattedValue(float value) { return new DecimalFormat("#.#").format(value); }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    @Override public String getFormattedValue(float value, AxisBase axis) { return getAxisLabel(value, axis); }
}

package com.lantalin.beato.ui.widget.spinnerWheel.adapters;

import android.content.Context;

/** The numbers minValue..maxValue, each shown with a String.format pattern. */
public class NumericWheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    public String getItemText(int index) {
        return String.format(format, minValue + index);
    }

    /** The wheel draws its own rows; the row layout of the callers is not needed. */
    public void setItemResource(int itemResource) {
    }

    public void setItemTextResource(int itemTextResource) {
    }
}

/* Stand-in for MPAndroidChart's BarData: the bar data sets of a bar chart and the bar width in x units. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }
    public BarData(IBarDataSet... dataSets) { super(new ArrayList<>(Arrays.asList(dataSets))); }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }
}

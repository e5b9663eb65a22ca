/* Stand-in for MPAndroidChart's LineData: the line data sets of a line chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> dataSets) { super(dataSets); }
    public LineData(ILineDataSet... dataSets) { super(new ArrayList<>(Arrays.asList(dataSets))); }
}

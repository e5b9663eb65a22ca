/* Stand-in for MPAndroidChart's IBarDataSet: the type the app lists its bar data sets under. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}

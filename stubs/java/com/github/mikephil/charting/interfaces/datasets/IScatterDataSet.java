/* Stand-in for MPAndroidChart's IScatterDataSet: the type the app lists its scatter data sets under. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {
}

/* Stand-in for MPAndroidChart's ILineDataSet: the type the app lists its line data sets under. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}

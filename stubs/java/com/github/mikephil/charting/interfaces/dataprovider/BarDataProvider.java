/* Stand-in for MPAndroidChart's BarDataProvider: a chart that holds bar data (what a bar renderer is built for). */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();
}

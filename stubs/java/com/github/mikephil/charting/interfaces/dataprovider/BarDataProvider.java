package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

/** Stand-in for MPAndroidChart's BarDataProvider: a chart that holds bar data (what a bar renderer is built for). */
public interface BarDataProvider {
    BarData getBarData();
}

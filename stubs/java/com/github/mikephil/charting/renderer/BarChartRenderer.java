/*
 * Stand-in for MPAndroidChart's BarChartRenderer: draws a bar chart's bars. A subclass may
 * override drawDataSet(Canvas, IBarDataSet, int) to draw them differently.
 */
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends CombinedChartRenderer {
    protected final BarDataProvider mBarChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super((BarLineChartBase<?>) chart, animator, viewPortHandler);
        mBarChart = chart;
    }
}

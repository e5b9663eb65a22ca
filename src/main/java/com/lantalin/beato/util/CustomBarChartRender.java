/*
 * MPAndroidChart bar renderer that draws one rounded rectangle per entry in place of the stock
 * drawing. Each bar spans the entry's x plus or minus half the bar width and runs vertically
 * between the positions py gives for the entry's value and for a base value. setRadius sets the
 * corner radius; it starts at 0, which draws square corners.
 */
package com.lantalin.beato.util;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars with rounded corners of the given radius (px). */
public class CustomBarChartRender extends BarChartRenderer {
    private int radius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        float half = mBarChart.getBarData().getBarWidth() / 2f;
        // The base value is the larger of 0 and the left axis minimum: a minimum of -10 gives 0,
        // and a minimum of 50 gives 50.
        float base = py(Math.max(0f, mChart.getAxisLeft().getAxisMinimum()), set);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float top = py(e.getY(), set);
            mRenderPaint.setColor(set.getColor(j));
            // min and max order the edges, so bars for values below the base still draw with their
            // top above their bottom.
            c.drawRoundRect(mChart.toPixelX(e.getX() - half), Math.min(top, base),
                    mChart.toPixelX(e.getX() + half), Math.max(top, base), radius, radius, mRenderPaint);
        }
    }
}

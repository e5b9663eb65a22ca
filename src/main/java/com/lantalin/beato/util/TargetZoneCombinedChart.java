/*
 * A CombinedChart whose renderer is replaced at construction with one that first fills each stored
 * target zone as a rectangle across the full content width, then draws the chart data on top.
 * Zones are kept in insertion order, so a later zone paints over an earlier one where they
 * overlap. Adding or clearing zones invalidates the chart so the next draw reflects the list.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

import java.util.ArrayList;
import java.util.List;

/** A combined chart that shades target ranges of the left axis behind its data. */
public class TargetZoneCombinedChart extends CombinedChart {

    /** A band from lowerLimit to upperLimit, filled with color. */
    public static class TargetZone {
        final int color;
        final float lowerLimit;
        final float upperLimit;

        /**
         * Any Number is accepted for the limits, such as Integer or Double, and kept as a float.
         */
        public TargetZone(int color, Number lowerLimit, Number upperLimit) {
            this.color = color;
            this.lowerLimit = lowerLimit.floatValue();
            this.upperLimit = upperLimit.floatValue();
        }
    }

    private final List<TargetZone> targetZones = new ArrayList<>();
    private final Paint zonePaint = new Paint();

    public TargetZoneCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned after super, replacing the renderer the base chart set up; drawData below is
        // the only part changed.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler) {
            @Override
            public void drawData(Canvas c) {
                RectF content = mViewPortHandler.getContentRect();
                for (TargetZone zone : targetZones) {
                    zonePaint.setColor(zone.color);
                    // The upper limit's pixel position is passed as the top edge and the lower
                    // limit's as the bottom, both on the left axis; one shared zonePaint is
                    // recoloured for each zone.
                    c.drawRect(content.left, toPixelY(zone.upperLimit, YAxis.AxisDependency.LEFT),
                            content.right, toPixelY(zone.lowerLimit, YAxis.AxisDependency.LEFT), zonePaint);
                }
                // Runs after the zones so the data is drawn over them.
                super.drawData(c);
            }
        };
    }

    public void addTargetZone(TargetZone zone) {
        targetZones.add(zone);
        invalidate();
    }

    public void clearTargetZones() {
        targetZones.clear();
        invalidate();
    }

    /** Shows scatter data alone. */
    public void setData(ScatterData data) {
        // The new CombinedData holds only the scatter data, so any line or bar data the chart
        // showed before is replaced.
        CombinedData combined = new CombinedData();
        combined.setData(data);
        setData(combined);
    }
}

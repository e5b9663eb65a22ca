/*
 * Stand-in for MPAndroidChart's renderers of x/y charts (CombinedChartRenderer and the line,
 * bar and scatter renderers it combines): draws each data set plainly by its kind.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class CombinedChartRenderer extends DataRenderer {
    protected final BarLineChartBase<?> mChart;
    private final DecimalFormat mFormat = new DecimalFormat("#.#");

    public CombinedChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override public void drawData(Canvas c) {
        if (mChart.getData() == null) return;
        for (int i = 0; i < mChart.getData().getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mChart.getData().getDataSetByIndex(i);
            if (set instanceof IBarDataSet) drawDataSet(c, (IBarDataSet) set, i);
            else if (set instanceof ScatterDataSet) drawScatter(c, (ScatterDataSet) set);
            else if (set instanceof LineDataSet) drawLine(c, (LineDataSet) set);
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) drawValues(c, set);
        }
    }

    protected float px(Entry e) { return mChart.toPixelX(e.getX()); }

    protected float py(float y, IDataSet<?> set) { return mChart.toPixelY(y * mAnimator.getPhaseY(), set.getAxisDependency()); }

    protected float dp(float v) { return v * mChart.getResources().getDisplayMetrics().density; }

    /** Draws the bars of one set, each barWidth x units wide, from the axis base up to its value. */
    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        float half = (mChart.getData() instanceof BarData ? ((BarData) mChart.getData()).getBarWidth() : 0.85f) / 2f;
        java.util.List<GradientColor> gradients = set instanceof BarDataSet ? ((BarDataSet) set).getGradientColors() : null;
        float base = py(Math.max(0f, mChart.getAxisLeft().getAxisMinimum()), set);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float left = mChart.toPixelX(e.getX() - half), right = mChart.toPixelX(e.getX() + half), top = py(e.getY(), set);
            if (gradients != null && !gradients.isEmpty()) {
                GradientColor g = gradients.get(j % gradients.size());
                mRenderPaint.setShader(new LinearGradient(left, top, left, base, g.getStartColor(), g.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(set.getColor(j));
            }
            c.drawRect(left, Math.min(top, base), right, Math.max(top, base), mRenderPaint);
        }
        mRenderPaint.setShader(null);
    }

    protected void drawScatter(Canvas c, ScatterDataSet set) {
        float r = dp(set.getScatterShapeSize()) / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            mRenderPaint.setColor(set.getColor(j));
            float x = px(e), y = py(e.getY(), set);
            // Only circles are drawn as such here; every other shape, which the library draws as a
            // triangle, cross and so on, comes out as a square.
            if (set.getScatterShape() == ScatterChart.ScatterShape.CIRCLE) c.drawCircle(x, y, r, mRenderPaint);
            else c.drawRect(x - r, y - r, x + r, y + r, mRenderPaint);
        }
    }

    protected void drawLine(Canvas c, LineDataSet set) {
        Path path = new Path();
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            if (j == 0) path.moveTo(px(e), py(e.getY(), set)); else path.lineTo(px(e), py(e.getY(), set));
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // A fixed 1dp stroke drawn straight between points, unlike the library, which uses the
        // set's line width and mode, such as cubic or stepped.
        mRenderPaint.setStrokeWidth(dp(1f));
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        if (!set.isDrawCirclesEnabled()) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        float r = dp(set.getCircleRadius());
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            mRenderPaint.setColor(set.getCircleColor(j));
            c.drawCircle(px(e), py(e.getY(), set), r, mRenderPaint);
            if (set.isDrawCircleHoleEnabled()) {
                // The hole is always white and half the radius here; the library uses the set's
                // hole colour and hole radius.
                mRenderPaint.setColor(0xFFFFFFFF);
                c.drawCircle(px(e), py(e.getY(), set), r / 2f, mRenderPaint);
            }
        }
    }

    protected void drawValues(Canvas c, IDataSet<? extends Entry> set) {
        mValuePaint.setTextSize(dp(set.getValueTextSize()));
        mValuePaint.setColor(set.getValueTextColor());
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            // Formatted with "#.#", not with the set's value formatter as in the library.
            c.drawText(mFormat.format(e.getY()), px(e), py(e.getY(), set) - dp(5f), mValuePaint);
        }
    }
}

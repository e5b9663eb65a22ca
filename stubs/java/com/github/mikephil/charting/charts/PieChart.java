/* Stand-in for MPAndroidChart's PieChart: draws each entry as a slice in proportion to its value. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/**
 * Draws the first data set as slices clockwise from the top, sized by absolute value and grown by
 * the animator's y phase. It handles no touches: unlike MPAndroidChart, slices can't be turned by
 * drag or highlighted by tap, and setRotationEnabled is stored but never read.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true, mDrawCenterText = true, mUsePercent, mRotation = true, mDrawEntryLabels = true;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setUsePercentValues(boolean enabled) { mUsePercent = enabled; }
    public void setRotationEnabled(boolean enabled) { mRotation = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    @Override protected void drawChart(Canvas c) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total == 0f) return;
        float h = getHeight() - legendHeight(), size = Math.min(getWidth(), h) - dp(8f);
        RectF oval = new RectF((getWidth() - size) / 2f, (h - size) / 2f, (getWidth() + size) / 2f, (h + size) / 2f);
        mViewPortHandler.setContent(oval.left, oval.top, oval.right, oval.bottom);
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / (size / 2f));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG), t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setTextAlign(Paint.Align.CENTER);
        t.setTextSize(dp(set.getValueTextSize()));
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mAnimator.getPhaseY();
            p.setColor(set.getColor(i));
            c.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, p);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = oval.centerX() + (float) Math.cos(mid) * size / 3f, ty = oval.centerY() + (float) Math.sin(mid) * size / 3f;
            String value = mUsePercent ? new DecimalFormat("#.#").format(e.getValue() / total * 100f) + " %" : new DecimalFormat("#.#").format(e.getValue());
            t.setColor(set.getValueTextColor());
            if (set.isDrawValuesEnabled()) c.drawText(value, tx, ty, t);
            if (mDrawEntryLabels && e.getLabel() != null) c.drawText(e.getLabel(), tx, ty + t.getTextSize(), t);
            angle += sweep;
        }
        if (mDrawHole) {
            p.setColor(Color.WHITE);
            c.drawCircle(oval.centerX(), oval.centerY(), size / 4f, p);
        }
    }
}

/* Stand-in for MPAndroidChart's AxisBase: range, labels, grid and limit lines of one chart axis. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mFormatter;
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    protected boolean mCenterLabels, mLimitLinesBehind, mGranularityEnabled, mForceLabels;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected DashPathEffect mGridDash;
    protected int mAxisLineColor = Color.GRAY, mGridColor = Color.LTGRAY;
    protected float mAxisLineWidth = 1f;
    protected boolean mCustomMin, mCustomMax;
    public float mAxisMinimum, mAxisMaximum;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setCenterAxisLabels(boolean enabled) { mCenterLabels = enabled; }
    public void setDrawLimitLinesBehindData(boolean enabled) { mLimitLinesBehind = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mLimitLinesBehind; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); mForceLabels = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); mForceLabels = force; }
    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return mGridDash; }
    public int getGridColor() { return mGridColor; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; }
    /**
     * Returns null until a formatter is set, unlike the library, which then builds a default
     * decimal formatter and never returns null.
     */
    public ValueFormatter getValueFormatter() { return mFormatter; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f; }

    /** Sets the range from the data unless the app fixed an end; space is added to free ends as a fraction of the range. */
    public void calculate(float dataMin, float dataMax, float space) {
        // The library adds fixed space values to the data ends and widens both ends by 1 for a
        // zero range. This stub treats space as a fraction of the range and takes 1 as the range
        // when it is zero, so data 5..5 with space 0.1 gives 4.9..5.1.
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = 1f;
        if (!mCustomMin) mAxisMinimum = dataMin - range * space;
        if (!mCustomMax) mAxisMaximum = dataMax + range * space;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** The label of a value: the app's formatter, or the number with at most one decimal. */
    public String getFormattedLabel(float value) {
        return mFormatter != null ? mFormatter.getAxisLabel(value, this) : new java.text.DecimalFormat("#.#").format(value);
    }

    /** Label positions from min to max: labelCount even steps when forced, otherwise steps rounded up to the granularity. */
    public float[] labelValues(float min, float max) {
        int count = Math.max(2, mLabelCount);
        if (mForceLabels) {
            float[] v = new float[count];
            for (int i = 0; i < count; i++) v[i] = min + (max - min) * i / (count - 1);
            return v;
        }
        float step = (max - min) / (count - 1);
        if (mGranularityEnabled && mGranularity > 0) step = (float) Math.ceil(step / mGranularity) * mGranularity;
        if (step <= 0) return new float[]{min};
        float first = (float) Math.ceil(min / step) * step;
        List<Float> list = new ArrayList<>();
        for (float x = first; x <= max + step * 1e-3f && list.size() < 100; x += step) list.add(x);
        float[] v = new float[list.size()];
        for (int i = 0; i < v.length; i++) v[i] = list.get(i) + (mCenterLabels ? step / 2f : 0f);
        return v;
    }
}

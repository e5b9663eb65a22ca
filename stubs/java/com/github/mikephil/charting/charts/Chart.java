/*
 * Stand-in for MPAndroidChart's Chart view: holds the data, description, legend, marker,
 * renderer and listeners the app sets, draws the no-data text, the legend row and the
 * description, and leaves the data area to its subclass.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chart's data and settings and draws, in order, the subclass's data area, a legend row
 * along the bottom and the description above it; without entries it draws only the no-data text.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected DataRenderer mRenderer;
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected Highlight mHighlight;
    protected boolean mTouchEnabled = true, mHighlightPerTap = true;
    /**
     * The drag deceleration coefficient is stored but never read here; MPAndroidChart uses it to
     * slow a flung chart.
     */
    protected float mMaxHighlightDistance = 500f, mDragDeceleration = 0.9f;
    protected final float[] mExtraOffsets = new float[4];
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.rgb(247, 189, 51));
    }

    public void setData(T data) { mData = data; mHighlight = null; notifyDataSetChanged(); }
    public T getData() { return mData; }
    public void clear() { mData = null; mHighlight = null; invalidate(); }
    public void notifyDataSetChanged() { if (mData != null) mData.notifyDataChanged(); invalidate(); }

    public void setNoDataText(String text) { mNoDataText = text; invalidate(); }
    public void setNoDataTextColor(int color) { mTextPaint.setColor(color); invalidate(); }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description d) { mDescription = d; }
    public Legend getLegend() { return mLegend; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }
    public float getMaxHighlightDistance() { return mMaxHighlightDistance; }
    public void setMaxHighlightDistance(float distDp) { mMaxHighlightDistance = distDp; }
    public float getDragDecelerationFrictionCoef() { return mDragDeceleration; }
    public void setDragDecelerationFrictionCoef(float coef) { mDragDeceleration = coef; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left; mExtraOffsets[1] = top; mExtraOffsets[2] = right; mExtraOffsets[3] = bottom;
    }
    public void setExtraBottomOffset(float offset) { mExtraOffsets[3] = offset; }
    public void setHardwareAccelerationEnabled(boolean enabled) { setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null); }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public void highlightValue(Highlight h) { mHighlight = h; invalidate(); }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    /**
     * Data with no entries also counts as none and shows the no-data text; MPAndroidChart shows
     * that text only when the data is null.
     */
    protected boolean hasData() { return mData != null && mData.getEntryCount() > 0; }

    protected float dp(float v) { return v * mDensity; }

    /** The legend entries: the custom ones, or one per labelled data set. */
    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> list = new ArrayList<>();
        if (!mLegend.isEnabled() || mData == null) return list;
        if (mLegend.getCustom() != null) {
            for (LegendEntry e : mLegend.getCustom()) list.add(e);
            return list;
        }
        // One entry per data set, so a pie chart's legend gets a single entry instead of
        // MPAndroidChart's one per slice.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty())
                list.add(new LegendEntry(set.getLabel(), mLegend.getForm(), mLegend.getFormSize(), 1f, null, set.getColor()));
        }
        return list;
    }

    /** Height the legend row takes below the data, or 0. */
    protected float legendHeight() {
        return legendEntries().isEmpty() || mLegend.isDrawInsideEnabled() ? 0f : dp(mLegend.getTextSize()) + dp(8f);
    }

    @Override protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(12f));
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(dp(mLegend.getTextSize()));
        p.setColor(mLegend.getTextColor());
        float x = dp(mLegend.getXOffset()), y = getHeight() - dp(4f);
        for (LegendEntry e : legendEntries()) {
            if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
                f.setColor(e.formColor);
                float s = dp(Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize);
                // Any form but CIRCLE becomes a filled square, so LINE gives a square where
                // MPAndroidChart draws a line.
                if (e.form == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + s / 2f, y - s / 2f, s / 2f, f);
                else canvas.drawRect(x, y - s, x + s, y, f);
                x += s + dp(4f);
            }
            canvas.drawText(e.label, x, y, p);
            x += p.measureText(e.label) + dp(10f);
        }
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            p.setTextSize(dp(mDescription.getTextSize()));
            p.setColor(mDescription.getTextColor());
            p.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()), getHeight() - legendHeight() - dp(4f), p);
        }
    }

    /** Draws the data area of a chart that has data. */
    protected abstract void drawChart(Canvas canvas);
}

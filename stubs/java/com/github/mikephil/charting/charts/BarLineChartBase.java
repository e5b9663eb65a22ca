/*
 * Stand-in for MPAndroidChart's BarLineChartBase: an x/y chart with an x axis, left and right
 * y axes and a visible x window the user drags or pinches (y is never zoomed). It draws grid,
 * labels and limit lines plainly and hands the data to its renderer; a tap selects the
 * nearest value and tells the listener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

/**
 * Maps x through a dragged or zoomed window and y through fixed axis ranges, both computed from
 * the data by computeAxes on each draw. Gestures only change the requested window (mViewLeft,
 * mViewRange), which computeAxes then clamps. Unlike MPAndroidChart, y is never zoomed and flings
 * never keep the chart scrolling.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * mScaleY is stored but never read, so y never zooms, unlike MPAndroidChart, where
     * setScaleYEnabled allows vertical zoom.
     */
    protected boolean mDragEnabled = true, mScaleX = true, mScaleY = true, mPinchZoom, mDoubleTapZoom = true, mDrawGridBackground;
    protected float mVisibleXRangeMax = Float.MAX_VALUE, mVisibleXRangeMin, mVisibleYRangeMin, mVisibleYRangeMax = Float.MAX_VALUE;
    /** Requested left edge and width of the visible x window; NaN means the axis start and the whole axis. */
    protected float mViewLeft = Float.NaN, mViewRange = Float.NaN;
    protected float mLeft, mRange = 1f;
    private final GestureDetector mGestures;
    private final ScaleGestureDetector mScales;
    private MotionEvent mEvent;
    private ChartGesture mLastGesture = ChartGesture.NONE;

    public BarLineChartBase(Context context) { this(context, null); }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mDragEnabled) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastGesture = ChartGesture.DRAG;
                mViewLeft = mLeft + dx / Math.max(1f, mViewPortHandler.getContentRect().width()) * mRange;
                if (mGestureListener != null) mGestureListener.onChartTranslate(e2, -dx, -dy);
                invalidate();
                return true;
            }

            @Override public boolean onSingleTapUp(MotionEvent e) {
                mLastGesture = ChartGesture.SINGLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
                if (mHighlightPerTap) selectAt(e.getX(), e.getY());
                return true;
            }

            @Override public boolean onDoubleTap(MotionEvent e) {
                mLastGesture = ChartGesture.DOUBLE_TAP;
                if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
                // Zooms x only; MPAndroidChart's double tap zooms each axis whose scaling is
                // enabled by 1.4.
                if (mDoubleTapZoom && mScaleX) zoomX(1.4f, e.getX());
                return true;
            }

            @Override public void onLongPress(MotionEvent e) {
                mLastGesture = ChartGesture.LONG_PRESS;
                if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            }

            // Only reports the fling; MPAndroidChart keeps the chart scrolling and slows it by the
            // drag deceleration coefficient.
            @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                mLastGesture = ChartGesture.FLING;
                if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, vx, vy);
                return true;
            }
        });
        mScales = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                // A pinch scales only x, and it still does so with x scaling off when pinch zoom
                // is on; MPAndroidChart scales each axis only where its scaling is enabled.
                if (!mScaleX && !mPinchZoom) return false;
                mLastGesture = ChartGesture.X_ZOOM;
                zoomX(d.getScaleFactor(), d.getFocusX());
                // Reports a y scale of 1 always, since y never zooms here.
                if (mGestureListener != null) mGestureListener.onChartScale(mEvent, d.getScaleFactor(), 1f);
                return true;
            }
        });
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleX = mScaleY = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleX = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleY = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setVisibleXRangeMaximum(float range) { mVisibleXRangeMax = range; invalidate(); }
    public void setVisibleXRangeMinimum(float range) { mVisibleXRangeMin = range; invalidate(); }
    /**
     * Both y range limits ignore the axis argument and are never applied, unlike MPAndroidChart,
     * which limits the visible y range of that axis.
     */
    public void setVisibleYRangeMinimum(float range, YAxis.AxisDependency axis) { mVisibleYRangeMin = range; }
    public void setVisibleYRangeMaximum(float range, YAxis.AxisDependency axis) { mVisibleYRangeMax = range; }
    public void moveViewToX(float xValue) { mViewLeft = xValue; invalidate(); }
    public void fitScreen() { mViewLeft = mViewRange = Float.NaN; invalidate(); }

    public float getLowestVisibleX() { computeAxes(); return Math.max(mXAxis.mAxisMinimum, mLeft); }
    public float getHighestVisibleX() { computeAxes(); return Math.min(mXAxis.mAxisMaximum, mLeft + mRange); }

    /** Extra x room at each end of the data (bar charts need half a bar). */
    protected float xSpace() { return 0f; }

    /** Sets the axis ranges from the data and clamps the visible x window to them. */
    protected void computeAxes() {
        if (mData == null) return;
        mData.notifyDataChanged();
        boolean empty = mData.getEntryCount() == 0;
        mXAxis.calculate(empty ? 0f : mData.getXMin() - xSpace(), empty ? 1f : mData.getXMax() + xSpace(), 0f);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) continue;
                min = Math.min(min, set.getYMin()); max = Math.max(max, set.getYMax());
            }
            if (min > max) { min = empty ? 0f : mData.getYMin(); max = empty ? 1f : mData.getYMax(); }
            axis.calculate(min, max, 0.1f);
        }
        float full = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float range = Float.isNaN(mViewRange) ? full : mViewRange;
        range = Math.min(Math.min(range, mVisibleXRangeMax), full);
        mRange = Math.max(range, Math.min(mVisibleXRangeMin, full));
        if (mRange <= 0f) mRange = 1f;
        float left = Float.isNaN(mViewLeft) ? mXAxis.mAxisMinimum : mViewLeft;
        mLeft = Math.max(mXAxis.mAxisMinimum, Math.min(left, mXAxis.mAxisMaximum - mRange));
    }

    private void zoomX(float factor, float focusPx) {
        RectF r = mViewPortHandler.getContentRect();
        float focus = mLeft + (focusPx - r.left) / Math.max(1f, r.width()) * mRange;
        mViewRange = mRange / factor;
        mViewLeft = focus - (focus - mLeft) / factor;
        invalidate();
    }

    public float toPixelX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mLeft) / mRange * r.width();
    }

    public float toPixelY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * r.height();
    }

    /** Highlights the value nearest to the touch within the highlight distance, or clears the highlight. */
    private void selectAt(float x, float y) {
        if (mData == null) return;
        Entry best = null;
        int bestSet = -1;
        float bestDist = dp(mMaxHighlightDistance);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float d = (float) Math.hypot(toPixelX(e.getX()) - x, toPixelY(e.getY(), set.getAxisDependency()) - y);
                if (d < bestDist) { bestDist = d; best = e; bestSet = i; }
            }
        }
        mHighlight = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        if (mSelectionListener != null) {
            if (best == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(best, mHighlight);
        }
        invalidate();
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        mEvent = event;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
        }
        mScales.onTouchEvent(event);
        if (!mScales.isInProgress()) mGestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mGestureListener != null)
            mGestureListener.onChartGestureEnd(event, mLastGesture);
        return true;
    }

    private boolean showsLabels(AxisBase axis) { return axis.isEnabled() && axis.isDrawLabelsEnabled(); }

    private float labelWidth(YAxis axis, Paint p) {
        if (!showsLabels(axis)) return 0f;
        p.setTextSize(dp(axis.getTextSize()));
        return Math.max(p.measureText(axis.getFormattedLabel(axis.mAxisMinimum)), p.measureText(axis.getFormattedLabel(axis.mAxisMaximum))) + dp(axis.getXOffset());
    }

    @Override protected void drawChart(Canvas c) {
        computeAxes();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean xBottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xTop = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        float xText = showsLabels(mXAxis) ? dp(mXAxis.getTextSize()) + dp(6f) : 0f;
        mViewPortHandler.setContent(
                dp(mExtraOffsets[0]) + labelWidth(mAxisLeft, p) + dp(4f),
                dp(mExtraOffsets[1]) + (xTop ? xText : 0f) + dp(4f),
                getWidth() - dp(mExtraOffsets[2]) - labelWidth(mAxisRight, p) - dp(4f),
                getHeight() - dp(mExtraOffsets[3]) - (xBottom ? xText : 0f) - legendHeight() - dp(4f));
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            p.setColor(0xFFF0F0F0);
            c.drawRect(r, p);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            p.setTextSize(dp(axis.getTextSize()));
            p.setTextAlign(axis == mAxisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : axis.labelValues(axis.mAxisMinimum, axis.mAxisMaximum)) {
                float y = toPixelY(v, axis.getAxisDependency());
                if (axis.isDrawGridLinesEnabled()) gridLine(c, axis, r.left, y, r.right, y);
                if (axis.isDrawLabelsEnabled()) {
                    p.setColor(axis.getTextColor());
                    p.setPathEffect(null);
                    c.drawText(axis.getFormattedLabel(v), axis == mAxisLeft ? r.left - dp(4f) : r.right + dp(4f), y + p.getTextSize() / 3f, p);
                }
            }
            if (axis.isDrawAxisLineEnabled()) axisLine(c, axis, axis == mAxisLeft ? r.left : r.right, r.top, axis == mAxisLeft ? r.left : r.right, r.bottom);
        }
        if (mXAxis.isEnabled()) {
            p.setTextSize(dp(mXAxis.getTextSize()));
            p.setTextAlign(Paint.Align.CENTER);
            for (float v : mXAxis.labelValues(mLeft, mLeft + mRange)) {
                float x = toPixelX(v);
                if (mXAxis.isDrawGridLinesEnabled()) gridLine(c, mXAxis, x, r.top, x, r.bottom);
                if (!mXAxis.isDrawLabelsEnabled()) continue;
                p.setColor(mXAxis.getTextColor());
                p.setPathEffect(null);
                p.setTypeface(mXAxis.getTypeface());
                String label = mXAxis.getFormattedLabel(v);
                if (xBottom || pos == XAxis.XAxisPosition.TOP_INSIDE) c.drawText(label, x, pos == XAxis.XAxisPosition.TOP_INSIDE ? r.top + p.getTextSize() : r.bottom + p.getTextSize() + dp(2f), p);
                if (xTop || pos == XAxis.XAxisPosition.BOTTOM_INSIDE) c.drawText(label, x, pos == XAxis.XAxisPosition.BOTTOM_INSIDE ? r.bottom - dp(2f) : r.top - dp(4f), p);
            }
            if (mXAxis.isDrawAxisLineEnabled()) axisLine(c, mXAxis, r.left, xTop && !xBottom ? r.top : r.bottom, r.right, xTop && !xBottom ? r.top : r.bottom);
        }
        drawLimitLines(c, true);
        int save = c.save();
        c.clipRect(r);
        if (mRenderer != null) mRenderer.drawData(c);
        c.restoreToCount(save);
        drawLimitLines(c, false);
        if (mMarker != null && mHighlight != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            Entry e = null;
            for (int j = 0; set != null && j < set.getEntryCount() && e == null; j++)
                if (set.getEntryForIndex(j).getX() == mHighlight.getX()) e = set.getEntryForIndex(j);
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(c, toPixelX(e.getX()), toPixelY(e.getY(), set.getAxisDependency()));
            }
        }
    }

    private void gridLine(Canvas c, AxisBase axis, float x0, float y0, float x1, float y1) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(axis.getGridColor());
        p.setPathEffect(axis.getGridDashPathEffect());
        c.drawLine(x0, y0, x1, y1, p);
    }

    private void axisLine(Canvas c, AxisBase axis, float x0, float y0, float x1, float y1) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(axis.getAxisLineColor());
        p.setStrokeWidth(dp(axis.getAxisLineWidth()));
        c.drawLine(x0, y0, x1, y1, p);
    }

    private void drawLimitLines(Canvas c, boolean behind) {
        RectF r = mViewPortHandler.getContentRect();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (AxisBase axis : new AxisBase[]{mXAxis, mAxisLeft, mAxisRight}) {
            if (axis.isDrawLimitLinesBehindDataEnabled() != behind) continue;
            for (LimitLine l : axis.getLimitLines()) {
                if (!l.isEnabled()) continue;
                p.setColor(l.getLineColor());
                p.setStrokeWidth(dp(l.getLineWidth()));
                // X-axis limit lines get no label here, and all limit lines are drawn solid;
                // MPAndroidChart draws x labels and dashed lines too.
                if (axis == mXAxis) {
                    float x = toPixelX(l.getLimit());
                    c.drawLine(x, r.top, x, r.bottom, p);
                } else {
                    float y = toPixelY(l.getLimit(), ((YAxis) axis).getAxisDependency());
                    c.drawLine(r.left, y, r.right, y, p);
                    if (l.getLabel() != null && !l.getLabel().isEmpty()) {
                        p.setColor(l.getTextColor());
                        p.setTextSize(dp(l.getTextSize()));
                        c.drawText(l.getLabel(), r.left + dp(4f), y - dp(4f), p);
                    }
                }
            }
        }
    }
}

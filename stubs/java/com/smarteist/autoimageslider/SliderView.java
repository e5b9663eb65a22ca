/*
 * Stand-in for autoimageslider's SliderView: shows one page of its adapter at a time, binding it
 * through the adapter, and while auto cycling moves to the next page every scrollTimeInSec
 * seconds (direction 0 to the right, 1 to the left, 2 back and forth). It draws one dot per page
 * when the indicator is visible.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private static final int AUTO_CYCLE_DIRECTION_RIGHT = 0, AUTO_CYCLE_DIRECTION_LEFT = 1, AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private SliderViewAdapter<?> mAdapter;
    private SliderViewAdapter.ViewHolder mHolder;
    private int mPosition, mDirection = AUTO_CYCLE_DIRECTION_RIGHT, mScrollTimeInSec = 2, mIndicatorRadius = 4;
    private int mSelectedColor = Color.WHITE, mUnselectedColor = Color.GRAY;
    private boolean mForward = true, mIndicatorVisible = true;
    private IndicatorAnimations mIndicatorAnimation;
    private SliderAnimations mTransformAnimation;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mCycle = new Runnable() {
        @Override public void run() {
            nextPage();
            postDelayed(this, mScrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) { super(context); }
    public SliderView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only one page view exists and it is rebound in place, with no swiping between pages, unlike
     * the library's paging slider.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        mAdapter = adapter;
        removeAllViews();
        mHolder = null;
        mPosition = 0;
        showPage();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showPage() {
        if (mAdapter == null || mAdapter.getCount() == 0) return;
        if (mHolder == null) {
            mHolder = mAdapter.onCreateViewHolder(this);
            addView(mHolder.mItemView);
        }
        ((SliderViewAdapter) mAdapter).onBindViewHolder(mHolder, mPosition);
        invalidate();
    }

    private void nextPage() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count == 0) return;
        if (mDirection == AUTO_CYCLE_DIRECTION_LEFT) mPosition = (mPosition - 1 + count) % count;
        else if (mDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH && count > 1) {
            if (mForward && mPosition >= count - 1) mForward = false;
            else if (!mForward && mPosition <= 0) mForward = true;
            mPosition += mForward ? 1 : -1;
        } else mPosition = (mPosition + 1) % count;
        showPage();
    }

    public void startAutoCycle() {
        removeCallbacks(mCycle);
        postDelayed(mCycle, mScrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() { removeCallbacks(mCycle); }

    public int getAutoCycleDirection() { return mDirection; }
    public void setAutoCycleDirection(int direction) { mDirection = direction; }
    public int getScrollTimeInSec() { return mScrollTimeInSec; }
    public void setScrollTimeInSec(int seconds) { mScrollTimeInSec = seconds; }
    /**
     * The indicator and transform animations are only stored: pages change instantly and the dots
     * do not animate, unlike the library, which animates both.
     */
    public void setIndicatorAnimation(IndicatorAnimations animation) { mIndicatorAnimation = animation; }
    public void setSliderTransformAnimation(SliderAnimations animation) { mTransformAnimation = animation; }
    public void setIndicatorVisibility(boolean visible) { mIndicatorVisible = visible; invalidate(); }
    public void setIndicatorSelectedColor(int color) { mSelectedColor = color; invalidate(); }
    public void setIndicatorUnselectedColor(int color) { mUnselectedColor = color; invalidate(); }
    public void setIndicatorRadius(int radiusDp) { mIndicatorRadius = radiusDp; invalidate(); }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (!mIndicatorVisible || count < 2) return;
        float r = mIndicatorRadius * getResources().getDisplayMetrics().density, step = r * 3f;
        float x = (getWidth() - step * (count - 1)) / 2f, y = getHeight() - r * 3f;
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == mPosition ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(x + i * step, y, r, mDotPaint);
        }
    }

    @Override protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}

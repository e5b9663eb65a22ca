/*
 * Draws a row of dot indicators under the items of a horizontal RecyclerView, with one dot per
 * adapter item and one dot recoloured to mark the current page. getItemOffsets reserves a blank
 * strip under every item. onDrawOver centres the row in that strip and paints every dot in the
 * inactive colour. It then asks the LinearLayoutManager for the first visible position and its
 * scroll offset, and paints one dot in the active colour on top.
 */
package com.lantalin.beato.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BannerPagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Density comes from the system resources, not from an app context. Every size field below is
     * a dp count multiplied by it, e.g. at density 2 the 40 dp strip is 80 px.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int mIndicatorHeight = (int) (DP * 40);
    private final float mIndicatorStrokeWidth = DP * 2;
    private final float mIndicatorItemLength = DP * 16;
    private final float mIndicatorItemPadding = DP * 4;
    private int activePosition=0,colorActive=-10453616,colorInactive=-3155748;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint = new Paint();
    private final Paint inactivePaint = new Paint();
    private final Paint activePaint = new Paint();

    /**
     * Both paints fill solid anti-aliased circles; the first argument colours every dot and the
     * second colours the highlighted one.
     */
    public BannerPagerIndicatorDecoration(int coinactive, int colorActive) {
        final float DP=Resources.getSystem().getDisplayMetrics().density;
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
        inactivePaint.setStrokeWidth(DP);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(coinactive);

        activePaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setStrokeWidth(DP);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        activePaint.setColor(colorActive);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Requires an adapter and a LinearLayoutManager to be set. With zero items the loop draws
        // nothing, the first visible position is NO_POSITION, and the method returns after the
        // empty pass.
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        // There is one fewer gap than dots, and max keeps the gap total at zero when there are no
        // items. Example at density 2 with 3 items: dots span 3*32=96 px and gaps 2*8=16 px, 112
        // px in all, so on a 1080 px wide list the row starts at x=484.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // Dot centres sit halfway down the reserved strip, e.g. 40 px above the bottom edge at
        // density 2.
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);
        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager=(LinearLayoutManager)parent.getLayoutManager();
        // The first visible item is taken as the page to highlight, so while it is partly scrolled
        // off the left edge it is still this position.
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }
    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        for (int i = 0; i < itemCount; i++) {
            // Each pass draws a dot centred at the current x with a fixed 12 px radius that is not
            // scaled by density, then steps right by one dot length plus one gap.
            c.drawCircle(indicatorStartX,indicatorPosY,12,inactivePaint);
            indicatorStartX += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress, int itemCount) {
        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Exactly zero means the first visible item is flush with the left edge, so its own dot is
        // lit. Any other value moves the highlight to the next dot, e.g. position 1 with progress
        // 0.2 lights dot 2.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart,indicatorPosY,12,activePaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // while swiping, highlight the next item
            if(highlightPosition<itemCount-1){

                c.drawCircle(highlightStart + itemWidth,indicatorPosY,12,activePaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the indicator height as blank space below it, which is the strip
        // onDrawOver paints the dots into.
        outRect.bottom = mIndicatorHeight;

    }
}

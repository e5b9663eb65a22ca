/*
 * RecyclerView decoration that reserves a strip indicatorHeight px tall under every item and draws
 * one dot per adapter item, centred in that strip. The highlighted dot follows the first visible
 * position, so the layout manager must be a LinearLayoutManager.
 */
package com.lantalin.beato.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A row of dots (radius and gap in px) in a strip below a horizontal list; the first visible item's dot is highlighted. */
public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {
    private final int radius;
    private final int padding;
    private final int indicatorHeight;
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsIndicatorDecoration(int radius, int padding, int indicatorHeight, int colorInactive, int colorActive) {
        this.radius = radius;
        this.padding = padding;
        this.indicatorHeight = indicatorHeight;
        inactivePaint.setColor(colorInactive);
        activePaint.setColor(colorActive);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no adapter, nothing is drawn.
        if (parent.getAdapter() == null) return;
        int count = parent.getAdapter().getItemCount();
        int active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        float step = 2 * radius + padding;
        // Centres the row of dots, whose width is count dots plus the gaps between them. With
        // width 300, radius 5, padding 10 and 3 items, the step is 20, the row is 50 wide, and the
        // first centre is at 125 + 5 = 130.
        float x = (parent.getWidth() - (count * step - padding)) / 2f + radius;
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < count; i++, x += step)
            c.drawCircle(x, y, radius, i == active ? activePaint : inactivePaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets the strip's height below it, leaving room at the bottom for the dots,
        // which are drawn over the list.
        outRect.bottom = indicatorHeight;
    }
}

/*
 * Adds a right offset of the given pixels to every item, the last one included, so each item in a
 * horizontal list is followed by that gap.
 */
package com.lantalin.beato.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space (in px) after each item of a horizontal list. */
public class HorizontalSpacingItemDecorator extends RecyclerView.ItemDecoration {
    private final int horizontalSpaceWidth;

    public HorizontalSpacingItemDecorator(int horizontalSpaceWidth) {
        this.horizontalSpaceWidth = horizontalSpaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = horizontalSpaceWidth;
    }
}

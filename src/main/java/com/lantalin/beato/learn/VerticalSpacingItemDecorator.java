/*
 * Adds a fixed pixel gap below every RecyclerView item by reporting the constructor's value as
 * each item's bottom offset.
 */
package com.lantalin.beato.learn;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space (in px) below each item of a vertical list. */
public class VerticalSpacingItemDecorator extends RecyclerView.ItemDecoration {
    private final int verticalSpaceHeight;

    public VerticalSpacingItemDecorator(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no position check, so the last item gets the gap too.
        outRect.bottom = verticalSpaceHeight;
    }
}

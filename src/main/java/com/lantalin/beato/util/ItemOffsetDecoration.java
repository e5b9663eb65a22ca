/*
 * Resolves four dimension resources to pixel sizes once, in the constructor, then applies the same
 * left, top, right and bottom offsets to every item.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/** Offsets every item by the given dimension resources: left, top, right, bottom. */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final Rect offsets;

    public ItemOffsetDecoration(Context context, @DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) {
        offsets = new Rect(size(context, left), size(context, top), size(context, right), size(context, bottom));
    }

    private static int size(Context context, int dimen) {
        // getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least one
        // pixel.
        return context.getResources().getDimensionPixelSize(dimen);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(offsets);
    }
}

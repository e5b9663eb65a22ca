/*
 * Finds all twenty views with ids in the search-content item during one mapBindings pass over a
 * 21-slot array, then casts each slot into the parent's fields. Slot 0 is the root LinearLayout,
 * and slots 1 to 20 follow the id table below in the same order as the parent constructor's
 * parameters. The layout has no includes, variables or observed fields, so the rest of the class
 * tracks one dirty bit. invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ItemLearnSearchContentBindingImpl extends ItemLearnSearchContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no include tags.
        sIncludes = null;
        // Twenty ids map to slots 1 to 20; with the root in slot 0, that gives the 21 passed to
        // mapBindings. For example, R.id.ex_video_view lands in slot 5, which the constructor
        // casts to PlayerView for exVideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBlogs, 1);
        sViewsWithIds.put(R.id.cvShorts, 2);
        sViewsWithIds.put(R.id.cv_trending_videos, 3);
        sViewsWithIds.put(R.id.cv_unbeatables, 4);
        sViewsWithIds.put(R.id.ex_video_view, 5);
        sViewsWithIds.put(R.id.img_articales, 6);
        sViewsWithIds.put(R.id.img_trending_video, 7);
        sViewsWithIds.put(R.id.img_unbeatables, 8);
        sViewsWithIds.put(R.id.iv_bookmark, 9);
        sViewsWithIds.put(R.id.iv_filter, 10);
        sViewsWithIds.put(R.id.iv_trending_bookmark, 11);
        sViewsWithIds.put(R.id.ll_blogs_bookmark, 12);
        sViewsWithIds.put(R.id.ll_blogs_main, 13);
        sViewsWithIds.put(R.id.ll_shorts, 14);
        sViewsWithIds.put(R.id.ll_video_bookmark, 15);
        sViewsWithIds.put(R.id.tv_blogs_tag, 16);
        sViewsWithIds.put(R.id.tv_blogs_title, 17);
        sViewsWithIds.put(R.id.tv_short_title, 18);
        sViewsWithIds.put(R.id.tv_video_decription, 19);
        sViewsWithIds.put(R.id.tv_video_title, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLearnSearchContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot in the table, 20, plus the root slot 0, so each
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemLearnSearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view stored in that slot; a mismatch throws
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and cleared in executeBindings, possibly from different
        // callers, so both take the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, and false means no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag is all a bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

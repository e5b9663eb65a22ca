/*
 * Binds the learn details layout: a CoordinatorLayout root holding a rating sheet include, a
 * toolbar include and seventeen views found by id, among them a PlayerView, a WebView, five rating
 * images and several text views. The static tables lay these over a twenty-entry array, which the
 * private constructor casts into the parent's fields. There are no variables, so each pass clears
 * one dirty bit and then runs the rating sheet and toolbar bindings in turn.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityLearnDetailsBindingImpl extends ActivityLearnDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root, 2 includes and 17 views found by id; the id views take slots 3
        // to 19 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // bs_learn_rate takes slot 1 and new_common_toolbar slot 2; the constructor casts slot 1
        // to the rating sheet binding and slot 2 to the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"bs_learn_rate", "new_common_toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.bs_learn_rate, R.layout.new_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Example: clMedia at slot 3 is cast to ConstraintLayout, and tvArticle at slot 14 is cast
        // to WebView, so each cast follows its slot rather than the id's name.
        sViewsWithIds.put(R.id.clMedia, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.ex_video_view, 6);
        sViewsWithIds.put(R.id.imgArticleVideoPause, 7);
        sViewsWithIds.put(R.id.imgVideoThumbnail, 8);
        sViewsWithIds.put(R.id.ivRate1, 9);
        sViewsWithIds.put(R.id.ivRate2, 10);
        sViewsWithIds.put(R.id.ivRate3, 11);
        sViewsWithIds.put(R.id.ivRate4, 12);
        sViewsWithIds.put(R.id.ivRate5, 13);
        sViewsWithIds.put(R.id.tvArticle, 14);
        sViewsWithIds.put(R.id.tvAuthor, 15);
        sViewsWithIds.put(R.id.tvEnjoy, 16);
        sViewsWithIds.put(R.id.tv_rate, 17);
        sViewsWithIds.put(R.id.tvShare, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLearnDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 matches the IncludedLayouts size, so slot 19, tv_title, fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLearnDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: the toolbar, slot 2, comes after the five
        // rating images at slots 9 to 13.
        super(bindingComponent, root, 0
            , (com.lantalin.beato.databinding.BsLearnRateBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are attached as children before invalidateAll, so their rebind requests go
        // through this binding.
        setContainedBinding(this.bsRate);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the layout, since there are no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        bsRate.invalidateAll();
        toolbar.invalidateAll();
        // Rebind is requested only after both includes are invalidated, so one pass handles all
        // three bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rating sheet is checked before the toolbar, and the first one with pending work ends
        // the check.
        if (bsRate.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the lifecycle owner set here.
        bsRate.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested passes, so an invalidation during them is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The rating sheet is bound before the toolbar, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(bsRate);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

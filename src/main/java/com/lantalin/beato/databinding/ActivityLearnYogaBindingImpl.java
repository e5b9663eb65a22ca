/*
 * Builds the concrete binding for a layout rooted in a CoordinatorLayout, with bs_learn_rate and
 * new_common_toolbar included as nested bindings. mapBindings fills a twelve-slot array, and the
 * private constructor casts the slots into the parent's fields and adopts both children. The
 * lifecycle overrides forward to rateBottomSheet first and toolbar second. mDirtyFlags is guarded
 * by the object's lock.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityLearnYogaBindingImpl extends ActivityLearnYogaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 for the root, 1 for bs_learn_rate, 2 for new_common_toolbar and 3
        // through 11 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"bs_learn_rate", "new_common_toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.bs_learn_rate, R.layout.new_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.clRating, 4);
        sViewsWithIds.put(R.id.ivRating, 5);
        sViewsWithIds.put(R.id.rvDetails, 6);
        sViewsWithIds.put(R.id.rvFilters, 7);
        // The resource names tl_tabs and tv_cta reach the fields tlTabs and tvCta only through
        // slots 8 and 9 and their casts.
        sViewsWithIds.put(R.id.tl_tabs, 8);
        sViewsWithIds.put(R.id.tv_cta, 9);
        sViewsWithIds.put(R.id.tvRatingDesc, 10);
        sViewsWithIds.put(R.id.tvRatingTitle, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLearnYogaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must agree with the IncludedLayouts size and cover slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLearnYogaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order, applies here: rateBottomSheet from slot 1 goes fourth
        // and toolbar from slot 2 goes eighth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lantalin.beato.databinding.BsLearnRateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is cast to CoordinatorLayout, so the layout's root element must be one, or
        // construction fails with a ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children are routed through this binding's rebinds.
        setContainedBinding(this.rateBottomSheet);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Resets both children, so one scheduled pass refreshes all three bindings.
        rateBottomSheet.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first source of pending work: own flags, then rateBottomSheet, then
        // toolbar.
        if (rateBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rateBottomSheet.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding clears its own flags, rateBottomSheet first.
        executeBindingsOn(rateBottomSheet);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_product. mapBindings walks the inflated tree once into a 23-slot
 * array guided by two static tables, and the private constructor passes the slots by index to the
 * parent. It tracks the toolbar and checkout includes as contained bindings and forwards
 * invalidation, pending checks, lifecycle owners and execution to both, toolbar first. A long mask
 * guarded by this records pending work: bit 0 for a toolbar change, bit 1 for the checkout, bit 2
 * for a full refresh, all cleared in executeBindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;

public class ActivityProductBindingImpl extends ActivityProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root CoordinatorLayout, 1 the inner ConstraintLayout that holds both
        // includes, 2 and 3 their bindings, and 4 to 22 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar", "proceed_to_cart_layout"},
            new int[] {2, 3},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar, com.lantalin.beato.R.layout.proceed_to_cart_layout});
        // Each id maps to a slot; for example appbar goes to slot 4, the first view argument of
        // the parent constructor, and retryTextView to slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.appbar, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.collapsing_layout, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_categories, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_offers, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_offers, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_indicator, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.circle_indicator, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_subcategory, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.nsv_body, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_top_seller_products, 14);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_product_count, 15);
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_best_seller, 16);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_all_products, 17);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_all_count, 18);
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_all_products, 19);
        sViewsWithIds.put(com.lantalin.beato.R.id.noInternetLayout, 20);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_retry, 21);
        sViewsWithIds.put(com.lantalin.beato.R.id.retryTextView, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable local fields, 0 for toolbar and 1 for includeCheckout,
        // matching onFieldChange; the casts follow the slot table, so slot 10 (circle_indicator)
        // becomes circleIndicator.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (me.relex.circleindicator.CircleIndicator2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (com.lantalin.beato.databinding.ProceedToCartLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.lantalin.beato.ui.widget.TextViewPlus) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0 and 1 are not in the id table, so they are kept in private fields and their tags
        // are reset to null.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as children of this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.includeCheckout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping lists as null, a refresh tied to neither
                // include.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each has to be invalidated separately
        // before requesting a rebind.
        toolbar.invalidateAll();
        includeCheckout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; the mask starts with every bit set and the
            // constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this mask is clear, pending work in either include still counts; the toolbar is
        // checked first, and either one returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count of 2; an unknown id returns false,
        // meaning nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCheckout((com.lantalin.beato.databinding.ProceedToCartLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckout(com.lantalin.beato.databinding.ProceedToCartLayoutBinding IncludeCheckout, int fieldId) {
        // Same rule for the checkout binding, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so flags set by changes arriving during the included bindings' work
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing here binds expressions; the work is running each include's pending bindings,
        // toolbar before checkout.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): includeCheckout
        flag 2 (0x4L): null
    flag mapping end*/
}

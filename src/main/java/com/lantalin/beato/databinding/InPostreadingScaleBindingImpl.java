/*
 * Concrete binding for the scale layout: it maps 17 view slots, the root plus sixteen id-only
 * views, and passes them to the base constructor. Its only state is one dirty-flag word. The
 * layout has no includes and no observed fields, so onFieldChange always returns false and
 * executeBindings only clears the flags. The click handler is stored, but nothing in this class
 * writes it to a view.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InPostreadingScaleBindingImpl extends InPostreadingScaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Each id-only view gets a slot from 1 to 16, and slot 0 is the root, which gives the 17
        // passed to mapBindings. The constructor reads these slots by number, so changing a slot
        // here means changing the matching bindings[] index there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_weight_High, 1);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_weight_low, 2);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_scale_by2, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_weight_limit, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.guidelineDividerWeightTracker, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_scale_low, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_scale_moderate_low, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_scale_controlled, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_scale_moderate_high, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_scale_high, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_level0, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_level1, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_level2, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_level3, 14);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_level4, 15);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_level5, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InPostreadingScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InPostreadingScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; it gets no public field and only has its tag
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 so hasPendingBindings stays true until the next executeBindings, then schedules
     * a rebind; with no includes there are no child bindings to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 takes a ClickHandler, and an object of a different type throws ClassCastException; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to zero; no view value here depends on a variable.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

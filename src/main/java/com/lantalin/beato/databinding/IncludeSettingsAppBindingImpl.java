/*
 * Fills the include_settings_app binding by mapping each id to a slot, casting the 22 resulting
 * views into the superclass constructor and keeping one dirty flag. No expressions or variables
 * are bound, so invalidateAll marks the flag and schedules a pass, and executeBindings only clears
 * it again. Every access to mDirtyFlags happens under the instance lock.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class IncludeSettingsAppBindingImpl extends IncludeSettingsAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so the ids here use 1 to 21 and mapBindings is
        // asked for 22 slots. Each new id needs a slot, a larger count and a matching constructor
        // argument.
        sViewsWithIds.put(R.id.tv_app, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.cl_partner_code, 3);
        sViewsWithIds.put(R.id.iv_partner_code, 4);
        sViewsWithIds.put(R.id.tv_partner_code, 5);
        sViewsWithIds.put(R.id.tv_rewards_partner_code, 6);
        sViewsWithIds.put(R.id.divider_partner_code, 7);
        sViewsWithIds.put(R.id.cl_help_and_support, 8);
        sViewsWithIds.put(R.id.iv_help_and_support, 9);
        sViewsWithIds.put(R.id.tv_help_and_support, 10);
        sViewsWithIds.put(R.id.tv_rewards_help_and_support, 11);
        sViewsWithIds.put(R.id.divider_help_and_support, 12);
        sViewsWithIds.put(R.id.cl_about_beato, 13);
        sViewsWithIds.put(R.id.iv_about_beato, 14);
        sViewsWithIds.put(R.id.tv_about_beato, 15);
        sViewsWithIds.put(R.id.tv_rewards_about_beato, 16);
        sViewsWithIds.put(R.id.divider_about_beato, 17);
        sViewsWithIds.put(R.id.cl_logout, 18);
        sViewsWithIds.put(R.id.iv_logout, 19);
        sViewsWithIds.put(R.id.tv_logout, 20);
        sViewsWithIds.put(R.id.tv_rewards_logout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSettingsAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: clHelpAndSupport
        // takes slot 8 and tvApp takes slot 1. Each cast must agree with the view at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag read by mapBindings is cleared once mapping is done, and setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds all ones from its initializer here; invalidateAll replaces that
        // with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so changes are never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wires the views of one settings layout into the binding's typed fields and keeps a single dirty
 * flag for a layout that binds no expressions. The static table gives each view id a slot in the
 * array that mapBindings fills. The private constructor casts those slots into the superclass
 * constructor. invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
 * under the instance lock, and because nothing is bound a rebind only clears that flag.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class IncludeSettingsAboutMeBindingImpl extends IncludeSettingsAboutMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id here gets a fixed slot from 1 to 31, and slot 0 holds the root ConstraintLayout,
        // which is why the public constructor asks mapBindings for 32 slots. Adding a view means
        // adding an entry here, raising that count and passing the new slot to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_about_me, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.cl_my_profile, 3);
        sViewsWithIds.put(R.id.iv_my_profile, 4);
        sViewsWithIds.put(R.id.tv_my_profile, 5);
        sViewsWithIds.put(R.id.tv_rewards_profile, 6);
        sViewsWithIds.put(R.id.divider_profile, 7);
        sViewsWithIds.put(R.id.cl_my_logs, 8);
        sViewsWithIds.put(R.id.iv_my_logs, 9);
        sViewsWithIds.put(R.id.tv_my_logs, 10);
        sViewsWithIds.put(R.id.tv_rewards_logs, 11);
        sViewsWithIds.put(R.id.divider_logs, 12);
        sViewsWithIds.put(R.id.cl_health_tracker, 13);
        sViewsWithIds.put(R.id.iv_health_tracker, 14);
        sViewsWithIds.put(R.id.tv_health_tracker, 15);
        sViewsWithIds.put(R.id.tv_rewards_health_tracker, 16);
        sViewsWithIds.put(R.id.divider_health_tracker, 17);
        sViewsWithIds.put(R.id.cl_my_prescription, 18);
        sViewsWithIds.put(R.id.iv_my_prescription, 19);
        sViewsWithIds.put(R.id.tv_my_prescription, 20);
        sViewsWithIds.put(R.id.tv_rewards_my_prescription, 21);
        sViewsWithIds.put(R.id.divider_my_prescription, 22);
        sViewsWithIds.put(R.id.cl_tag_your_doctor, 23);
        sViewsWithIds.put(R.id.iv_tag_your_doctor, 24);
        sViewsWithIds.put(R.id.tv_tag_your_doctor, 25);
        sViewsWithIds.put(R.id.tv_rewards_tag_your_doctor, 26);
        sViewsWithIds.put(R.id.divider_tag_your_doctor, 27);
        sViewsWithIds.put(R.id.cl_my_order, 28);
        sViewsWithIds.put(R.id.iv_my_order, 29);
        sViewsWithIds.put(R.id.tv_my_order, 30);
        sViewsWithIds.put(R.id.tv_rewards_my_order, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSettingsAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by the slots
        // above; sIncludes is null because this layout nests no other bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IncludeSettingsAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast has to match the view
        // stored at its slot: for example, slot 13 is R.id.cl_health_tracker, so it is cast to
        // ConstraintLayout. A wrong slot fails with a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag that mapBindings read from the root, so only the binding reference
        // that setRootTag stores remains on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point, since it
        // runs right after the superclass constructor returns; invalidateAll narrows it to 0x1 and
        // schedules the first pass.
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
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set and nothing is stored, since no variable feeds
            // this binding.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flag, after
            // which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

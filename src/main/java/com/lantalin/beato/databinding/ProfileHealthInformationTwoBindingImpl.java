/*
 * Builds ProfileHealthInformationTwoBinding from an inflated tree. mapBindings fills a twelve-slot
 * array: slot 0 with the LinearLayout root and slots 1 to 11 with the views whose ids the static
 * table lists. The private constructor casts each slot to the type of the matching superclass
 * field. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ProfileHealthInformationTwoBindingImpl extends ProfileHealthInformationTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must equal the position of its cast in the private constructor. A wrong
        // number throws ClassCastException when the types differ, or fills the wrong field without
        // error when they match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PHI2ActivitySpinner, 1);
        sViewsWithIds.put(R.id.PHI2_bloodgroup_spinner, 2);
        sViewsWithIds.put(R.id.PHI2DailyActivityReward, 3);
        sViewsWithIds.put(R.id.PHI2DailyActivityRewardTv, 4);
        sViewsWithIds.put(R.id.PHI2DiabetesDurationReward, 5);
        sViewsWithIds.put(R.id.PHI2DiabetesDurationRewardTv, 6);
        sViewsWithIds.put(R.id.PHI2DiabetesDurationSpinner, 7);
        sViewsWithIds.put(R.id.PHI2DiabetesTypeReward, 8);
        sViewsWithIds.put(R.id.PHI2DiabetesTypeRewardTv, 9);
        sViewsWithIds.put(R.id.PHI2DiabetesTypeSpinner, 10);
        sViewsWithIds.put(R.id.PHIDiabetesCondition, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileHealthInformationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileHealthInformationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields to listen
        // to.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind does not bind at once; it schedules a pass that later calls
        // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all the rebind does, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

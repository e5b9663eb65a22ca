/*
 * Concrete binding for profile_health_information_three: mapBindings collects the root and
 * seventeen id-bearing views, and the private constructor casts them into the base class fields.
 * The root is then tagged with this binding. mDirtyFlags is the only state: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it without touching any view.
 * hasPendingBindings therefore reports true from construction until that rebind runs.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ProfileHealthInformationThreeBindingImpl extends ProfileHealthInformationThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so 17
        // ids give the 18 slots passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PHI3_fixed_1, 1);
        sViewsWithIds.put(R.id.PHI3_medical_condition_reward, 2);
        sViewsWithIds.put(R.id.PHI3_medical_condition_reward_tv, 3);
        sViewsWithIds.put(R.id.PHI3_medical_condition_group, 4);
        sViewsWithIds.put(R.id.PHI3_medical_yes, 5);
        sViewsWithIds.put(R.id.PHI3_medical_no, 6);
        sViewsWithIds.put(R.id.PHI3_ConstraintLayout, 7);
        sViewsWithIds.put(R.id.PHI3_checkbox_1, 8);
        sViewsWithIds.put(R.id.PHI3_checkbox_2, 9);
        sViewsWithIds.put(R.id.PHI3_checkbox_3, 10);
        sViewsWithIds.put(R.id.PHI3_checkbox_4, 11);
        sViewsWithIds.put(R.id.PHI3_checkbox_5, 12);
        sViewsWithIds.put(R.id.PHI3_checkbox_6, 13);
        sViewsWithIds.put(R.id.PHI3_checkbox_7, 14);
        sViewsWithIds.put(R.id.PHI3_checkbox_8, 15);
        sViewsWithIds.put(R.id.PHI3_edit_text, 16);
        sViewsWithIds.put(R.id.PHI_health_delete_all, 17);
    }
    /**
     * Root from slot 0, a separate view from PHI3ConstraintLayout in slot 7; the cast throws
     * unless the root is a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileHealthInformationThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root, places each view whose id is in sViewsWithIds
        // into its slot, and returns the array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProfileHealthInformationThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so PHI3ConstraintLayout (slot 7) is
        // passed ninth, and PHI3MedicalNo (slot 6) comes before PHI3MedicalYes (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer left mDirtyFlags at all ones; this sets it to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock is released first; the scheduled rebind later calls executeBindings.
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
        // Nothing is stored, and every variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so zeroing the flags is the whole rebind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

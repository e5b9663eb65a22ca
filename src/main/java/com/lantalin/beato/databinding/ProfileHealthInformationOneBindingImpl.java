/*
 * Concrete binding for profile_health_information_one: one call to mapBindings collects twenty-two
 * id-bearing views plus the root, and the private constructor casts each into its base class
 * field. After tagging the root, the constructor calls invalidateAll, which sets mDirtyFlags to 1
 * and requests a rebind. executeBindings then only zeroes the flags, so hasPendingBindings is true
 * from construction until that rebind runs. No variables or observable fields exist, so nothing
 * else sets the flags again except another invalidateAll.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ProfileHealthInformationOneBindingImpl extends ProfileHealthInformationOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; the highest slot
        // here is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PHI1_fixed_1, 1);
        sViewsWithIds.put(R.id.PHI1_fixed_2, 2);
        sViewsWithIds.put(R.id.PHI1_gender_fixed, 3);
        sViewsWithIds.put(R.id.PHI1_gender_reward, 4);
        sViewsWithIds.put(R.id.PHI1_gender_reward_tv, 5);
        sViewsWithIds.put(R.id.PHI1_gender_group, 6);
        sViewsWithIds.put(R.id.PHI1_gender_male, 7);
        sViewsWithIds.put(R.id.PHI1_gender_female, 8);
        sViewsWithIds.put(R.id.PHI1_fixed_3, 9);
        sViewsWithIds.put(R.id.PHI1_yob_reward, 10);
        sViewsWithIds.put(R.id.PHI1_yob_reward_tv, 11);
        sViewsWithIds.put(R.id.PHI1_year_spinner, 12);
        sViewsWithIds.put(R.id.PHI1_fixed_4, 13);
        sViewsWithIds.put(R.id.PHI1_weight_reward, 14);
        sViewsWithIds.put(R.id.PHI1_weight_reward_tv, 15);
        sViewsWithIds.put(R.id.PHI1_weight_spinner, 16);
        sViewsWithIds.put(R.id.PHI1_fixed_5, 17);
        sViewsWithIds.put(R.id.PHI1_height_reward, 18);
        sViewsWithIds.put(R.id.PHI1_height_reward_tv, 19);
        sViewsWithIds.put(R.id.PHI1_height_spinner, 20);
        sViewsWithIds.put(R.id.PHI1_fixed_6, 21);
        sViewsWithIds.put(R.id.PHI1_fixed_7, 22);
    }
    /**
     * Root read from slot 0; the cast throws ClassCastException unless the root is a
     * ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileHealthInformationOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 22 ids plus the root. The filled array goes straight to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileHealthInformationOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, so slot numbers jump. For
        // example, PHI1GenderFemale takes slot 8 before PHI1GenderMale takes slot 7, and
        // PHI1YearSpinner (slot 12) comes after PHI1WeightSpinner (slot 16).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; this lowers it to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the scheduled work later calls executeBindings.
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
        // The variable is ignored, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the count passed to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so the rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

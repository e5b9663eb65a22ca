/*
 * Constructs the register-screen binding. A static table gives each of 48 view ids a slot from 1
 * to 48, and mapBindings fills a 49-slot array from the view tree with the root in slot 0. The
 * private constructor then passes the slots to the base class in its parameter order. There are no
 * included layouts and no observed fields, so after construction the dirty mask holds 0x1 (after
 * invalidateAll) or 0 (after executeBindings). A binding pass changes no view.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class ActivityNewRegisterBindingImpl extends ActivityNewRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no sub-layouts are mapped, so no child bindings are created and none need
        // invalidating or running.
        sIncludes = null;
        // Slots run 1 to 48 without gaps and must stay below the 49 passed to mapBindings. For
        // example, R.id.rb_male is slot 19 and R.id.rb_female slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.view_progress_1, 3);
        sViewsWithIds.put(R.id.view_progress_2, 4);
        sViewsWithIds.put(R.id.view_progress_3, 5);
        sViewsWithIds.put(R.id.tv_skip, 6);
        sViewsWithIds.put(R.id.cl_first, 7);
        sViewsWithIds.put(R.id.ll_greeting, 8);
        sViewsWithIds.put(R.id.tv_welcome, 9);
        sViewsWithIds.put(R.id.iv_beato_logo, 10);
        sViewsWithIds.put(R.id.tv_family, 11);
        sViewsWithIds.put(R.id.tv_setup, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.tv_yob, 15);
        sViewsWithIds.put(R.id.spinner_yob, 16);
        sViewsWithIds.put(R.id.tv_gender, 17);
        sViewsWithIds.put(R.id.rg_gender, 18);
        sViewsWithIds.put(R.id.rb_male, 19);
        sViewsWithIds.put(R.id.rb_female, 20);
        sViewsWithIds.put(R.id.cl_second, 21);
        sViewsWithIds.put(R.id.iv_logo, 22);
        sViewsWithIds.put(R.id.tv_hi, 23);
        sViewsWithIds.put(R.id.tv_entered_name, 24);
        sViewsWithIds.put(R.id.tv_help_us, 25);
        sViewsWithIds.put(R.id.tv_your_diabetic, 26);
        sViewsWithIds.put(R.id.spinner_diabetes_type, 27);
        sViewsWithIds.put(R.id.checkbox_caregiver, 28);
        sViewsWithIds.put(R.id.tv_have_caregiver, 29);
        sViewsWithIds.put(R.id.tv_caregiver_may_be, 30);
        sViewsWithIds.put(R.id.tv_partner_code, 31);
        sViewsWithIds.put(R.id.et_partner_code, 32);
        sViewsWithIds.put(R.id.iv_verify_btn, 33);
        sViewsWithIds.put(R.id.tv_verify_status, 34);
        sViewsWithIds.put(R.id.cl_third, 35);
        sViewsWithIds.put(R.id.iv_logo_2, 36);
        sViewsWithIds.put(R.id.tv_hi_2, 37);
        sViewsWithIds.put(R.id.tv_entered_name_2, 38);
        sViewsWithIds.put(R.id.tv_caregiver_info, 39);
        sViewsWithIds.put(R.id.tv_caregiver_name, 40);
        sViewsWithIds.put(R.id.et_caregiver, 41);
        sViewsWithIds.put(R.id.tv_caregiver_number, 42);
        sViewsWithIds.put(R.id.et_caregiver_number, 43);
        sViewsWithIds.put(R.id.tv_caregiver_relationship, 44);
        sViewsWithIds.put(R.id.spinner_relationship, 45);
        sViewsWithIds.put(R.id.cl_bottom_layout, 46);
        sViewsWithIds.put(R.id.tv_message, 47);
        sViewsWithIds.put(R.id.tv_submit, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 49 is root slot 0 plus the 48 id slots above.
     */
    public ActivityNewRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityNewRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange can return false unconditionally.
        // Arguments follow the base class's alphabetical parameter order, so rbFemale receives
        // bindings[20] before rbMale receives bindings[19].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. It is not in the id table and is held only
        // privately; its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so bind on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-refresh bit; there are no per-field bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the mask. With no
        // includes, there are no children to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask: no view values are set, so a pass makes hasPendingBindings return
        // false and does nothing else.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the revamped login screen's layout. A static table maps view IDs to slots of a 22-element
 * array, mapBindings fills that array from the root view, and the private constructor passes the
 * slots to the base class. The one included layout, new_common_toolbar, sits in slot 2 as a nested
 * binding. Invalidation, pending checks, the lifecycle owner and binding passes are each applied
 * here first and then to that toolbar. A single long, mDirtyFlags, locked on this, records pending
 * work: invalidateAll and onChangeToolbar set bits, and executeBindings clears them.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class ActivityLoginRevampBindingImpl extends ActivityLoginRevampBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains one include, new_common_toolbar, and its binding goes to
        // slot 2; the size 22 covers slots 0 through 21, matching the count given to mapBindings.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar"},
            new int[] {2},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        // Maps view IDs to slots 3 to 21; slots 0 and 1 have no entry and are located by
        // mapBindings through the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.cl_enter_number, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_beato_logo, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_please_enter_number, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.ccp, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.et_number, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_signing_in, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_tnc, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_pp, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_please_enter_otp, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_number, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.edt_otp, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_auto_reading, 14);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_having_trouble, 15);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_no_signal, 16);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_no_signal, 17);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_check_number, 18);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_check_number, 19);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_verify, 20);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_ivr, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns the filled slot array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the toolbar binding, which onFieldChange
        // knows as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag mapBindings used to locate this container, as is done for the root just
        // below.
        this.clVerifyOtp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x2 alone, which is enough for
                // hasPendingBindings to return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled pass finds it dirty
        // too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the toolbar is asked only
            // when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding ToolbarObj, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other fieldId
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar's pass, so a change reported during that pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to set; the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TOOLBAR
        flag 1 (0x2L): null
        flag mapping end*/
}

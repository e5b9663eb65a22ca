/*
 * Ties the home activity's layout to its binding: the static tables tell mapBindings which of 8
 * array slots each view or included layout lands in, and the private constructor passes those
 * slots to the superclass in a fixed order. The layout has no variables of its own, so the dirty
 * mask only records changes from the two included bindings (switch user and toolbar) plus a full
 * invalidation. Every lifecycle call here (invalidateAll, hasPendingBindings, setLifecycleOwner,
 * executeBindings) passes through to both child bindings, so they rebind together with this one.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityNewHomeBindingImpl extends ActivityNewHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root coordinator layout, 1 the relative layout, 2 and 3 the
        // included layouts, and 4 to 7 the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The switch-user include sits inside view index 0 (the root) and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"bs_switch_user"},
            new int[] {3},
            new int[] {com.lantalin.beato.R.layout.bs_switch_user});
        // The toolbar include sits inside view index 1 (the relative layout) and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar"},
            new int[] {2},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        // Views that carry an id but no binding expression; mapBindings puts each in the slot
        // given, so tabs ends up in slot 6, which the constructor casts to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_home, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.vc, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched local fields, field 0 for switchUser and field 1 for
        // toolbar as onFieldChange expects; the casts must follow the superclass parameter order
        // (vc, containerHome, divider, switchUser, tabs, toolbar), not slot order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lantalin.beato.databinding.BsSwitchUserBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view, so later tag reads on it see
        // null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child binding with this one so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.switchUser);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because it calls invalidateAll on toolbar and switchUser, which must already
        // be assigned by the superclass constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 means rebind everything, so the separate
                // child bits 0x1 and 0x2 are not needed.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        switchUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's own mask under the lock first; the children are asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (switchUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        switchUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the switch-user binding and 1 the toolbar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchUser((com.lantalin.beato.databinding.BsSwitchUserBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchUser(com.lantalin.beato.databinding.BsSwitchUserBinding SwitchUser, int fieldId) {
        // Only a change to BR._all marks bit 0x1; a change to one specific field returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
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
            // No expression here reads the bits, so the mask is simply cleared before the children
            // execute their own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(switchUser);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchUser
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

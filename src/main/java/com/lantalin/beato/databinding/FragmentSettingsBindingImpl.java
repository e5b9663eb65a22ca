/*
 * Binds the settings screen: a coordinator root holds a constraint container, and that container
 * includes three sub-layouts (header, body, trail) beside a view with the id lotyConfetti. The
 * constructor maps the inflated view tree into six slots and hands the three includes and the
 * confetti view to the parent. It then registers each include as a contained binding and marks
 * everything dirty. One bitmask holds the pending state: invalidateAll sets 0x8, include changes
 * set 0x1 to 0x4, and executeBindings clears it and rebinds header, body and trail in that order.
 * Lifecycle owners and invalidation are passed on to all three includes.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the coordinator root, 1 the constraint container, 2 to 4 the included
        // layouts and 5 the confetti view; mapBindings below is called with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three includes sit inside the view at slot 1. Names, slot indices and layout ids are
        // matched by position, so reordering one array without the others would map an include to
        // the wrong slot.
        sIncludes.setIncludes(1, 
            new String[] {"include_settings_header", "include_settings_body", "include_settings_trail"},
            new int[] {2, 3, 4},
            new int[] {com.lantalin.beato.R.layout.include_settings_header,
                com.lantalin.beato.R.layout.include_settings_body,
                com.lantalin.beato.R.layout.include_settings_trail});
        sViewsWithIds = new android.util.SparseIntArray();
        // lotyConfetti has an id but no binding expression, so it is found by id and placed in
        // slot 5.
        sViewsWithIds.put(com.lantalin.beato.R.id.lotyConfetti, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, which matches the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (com.lantalin.beato.databinding.IncludeSettingsBodyBinding) bindings[3]
            , (com.lantalin.beato.databinding.IncludeSettingsHeaderBinding) bindings[2]
            , (com.lantalin.beato.databinding.IncludeSettingsTrailBinding) bindings[4]
            );
        // Makes this binding the container of each include, so the includes are rebound through
        // this binding rather than on their own.
        setContainedBinding(this.clBody);
        setContainedBinding(this.clHeader);
        setContainedBinding(this.clTrail);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags served only to locate views during mapping; clearing them leaves the root views
        // without them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tied to no single field, so any non-zero mask makes
                // hasPendingBindings true. The includes are invalidated too, because this class
                // does not set their views itself.
                mDirtyFlags = 0x8L;
        }
        clHeader.invalidateAll();
        clBody.invalidateAll();
        clTrail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks header, body and trail in that order; one include with pending work is enough to
        // make the whole screen pending.
        if (clHeader.hasPendingBindings()) {
            return true;
        }
        if (clBody.hasPendingBindings()) {
            return true;
        }
        if (clTrail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the call returns true for any id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clHeader.setLifecycleOwner(lifecycleOwner);
        clBody.setLifecycleOwner(lifecycleOwner);
        clTrail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 map to trail, body and header, the reverse of their slot order;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClTrail((com.lantalin.beato.databinding.IncludeSettingsTrailBinding) object, fieldId);
            case 1 :
                return onChangeClBody((com.lantalin.beato.databinding.IncludeSettingsBodyBinding) object, fieldId);
            case 2 :
                return onChangeClHeader((com.lantalin.beato.databinding.IncludeSettingsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTrail(com.lantalin.beato.databinding.IncludeSettingsTrailBinding ClTrail, int fieldId) {
        // Only fieldId 0, a change to all properties of the include, sets 0x1 for trail. Other
        // property ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBody(com.lantalin.beato.databinding.IncludeSettingsBodyBinding ClBody, int fieldId) {
        // Same rule as onChangeClTrail, using bit 0x2 for body.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClHeader(com.lantalin.beato.databinding.IncludeSettingsHeaderBinding ClHeader, int fieldId) {
        // Same rule, using bit 0x4 for header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change raised while they rebind
            // sets a new bit instead of being wiped. For example, a mask of 0x8 becomes 0, and
            // then header, body and trail rebind in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clHeader);
        executeBindingsOn(clBody);
        executeBindingsOn(clTrail);
    }
    /* flag mapping
        flag 0 (0x1L): clTrail
        flag 1 (0x2L): clBody
        flag 2 (0x4L): clHeader
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for include_your_care_team, a root LinearLayout that holds two included
 * layouts. Construction maps the includes into slots 1 and 2 as child bindings and registers them
 * as contained. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on both children, so a parent rebind
 * also settles the children.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeYourCareTeamBindingImpl extends IncludeYourCareTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the binding array: the root plus two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside the view in slot 0. Tags, slot numbers and layouts are matched
        // by position, so include_care_lock goes to slot 1 and include_care_team_unlock to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_care_lock", "include_care_team_unlock"},
            new int[] {1, 2},
            new int[] {R.layout.include_care_lock, R.layout.include_care_team_unlock});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeYourCareTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeYourCareTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lantalin.beato.databinding.IncludeCareLockBinding) bindings[1]
            , (com.lantalin.beato.databinding.IncludeCareTeamUnlockBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained by this binding, so rebinds that a child requests are
        // routed through this parent.
        setContainedBinding(this.careLock);
        setContainedBinding(this.careUnlock);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a parent-wide refresh also rebinds them.
        careLock.invalidateAll();
        careUnlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole binding.
        if (careLock.hasPendingBindings()) {
            return true;
        }
        if (careUnlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        careLock.setLifecycleOwner(lifecycleOwner);
        careUnlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after this binding's flag is cleared, the lock child
        // before the unlock child.
        executeBindingsOn(careLock);
        executeBindingsOn(careUnlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

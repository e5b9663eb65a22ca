/*
 * Binds the care program phase two layout: a CoordinatorLayout root holding three included sheet
 * layouts, a background view and a RecyclerView. The static tables tell mapBindings which slot of
 * the bindings array each include or view fills, and the private constructor casts that array into
 * the parent's fields. There are no variables, so a binding pass only forwards to the three nested
 * bindings, and one dirty bit records whether that pass is pending.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityCareProgramPhase2BindingImpl extends ActivityCareProgramPhase2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 are the includes in the listed order, and 4 and 5 are
        // the views found by id. This size must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bs_save_reading_for", "bs_care_rate", "bs_care_team_rate"},
            new int[] {1, 2, 3},
            new int[] {R.layout.bs_save_reading_for, R.layout.bs_care_rate, R.layout.bs_care_team_rate});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take the slots after the includes, so bg lands at 4 and rv_care at 5,
        // the same indexes the constructor casts.
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.rv_care, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCareProgramPhase2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array from root using the two static tables, and the
        // private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCareProgramPhase2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.lantalin.beato.databinding.BsSaveReadingForBinding) bindings[1]
            , (com.lantalin.beato.databinding.BsCareRateBinding) bindings[2]
            , (com.lantalin.beato.databinding.BsCareTeamRateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The includes are attached as children before invalidateAll runs, so their rebind
        // requests go through this binding.
        setContainedBinding(this.bsProfile);
        setContainedBinding(this.careAgentFeedback);
        setContainedBinding(this.careFeedback);
        setRootTag(root);
        // The dirty field starts with every bit set; invalidateAll narrows it to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: it marks the whole layout as needing a pass, since nothing
                // can dirty just part of it.
                mDirtyFlags = 0x1L;
        }
        bsProfile.invalidateAll();
        careAgentFeedback.invalidateAll();
        careFeedback.invalidateAll();
        // Called after the nested bindings are invalidated, so the scheduled pass finds all of
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock; the nested bindings are checked afterwards in
            // order, stopping at the first that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bsProfile.hasPendingBindings()) {
            return true;
        }
        if (careAgentFeedback.hasPendingBindings()) {
            return true;
        }
        if (careFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bsProfile.setLifecycleOwner(lifecycleOwner);
        careAgentFeedback.setLifecycleOwner(lifecycleOwner);
        careFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested passes, so a change arriving during them sets
            // it again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bsProfile);
        executeBindingsOn(careAgentFeedback);
        executeBindingsOn(careFeedback);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

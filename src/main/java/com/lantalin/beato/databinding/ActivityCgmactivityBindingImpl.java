/*
 * Binds the CGM activity layout: a LinearLayout root with three includes and three views found by
 * id, and no variables of its own. The static tables drive mapBindings to a seven-entry array,
 * which the private constructor casts into the parent's fields by slot index. Each pass only
 * clears the single dirty bit and then runs the nested bindings for the bottom sheet, graph and
 * toolbar, in that order.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityCgmactivityBindingImpl extends ActivityCgmactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the includes at 1 to 3 in the listed order, then
        // bottomSheetButton at 4, healthRecordTabLayout at 5 and healthTabContainer at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_modal_sheet", "include_cgm_graph", "new_common_toolbar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.bottom_modal_sheet, R.layout.include_cgm_graph, R.layout.new_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetButton, 4);
        sViewsWithIds.put(R.id.healthRecordTabLayout, 5);
        sViewsWithIds.put(R.id.healthTabContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCgmactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must equal the size given to IncludedLayouts, or slot 6 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCgmactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's argument order, not in slot order. For
        // example, slot 4, the button, is the second argument, and slot 3, the toolbar, is the
        // last.
        super(bindingComponent, root, 0
            , (com.lantalin.beato.databinding.BottomModalSheetBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (com.lantalin.beato.databinding.IncludeCgmGraphBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three includes are attached as children before invalidateAll, so their rebind
        // requests go through this binding.
        setContainedBinding(this.bottomModalSheet);
        setContainedBinding(this.clRecycler);
        setContainedBinding(this.healthToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because no variable or field can dirty only
                // part of it.
                mDirtyFlags = 0x1L;
        }
        bottomModalSheet.invalidateAll();
        clRecycler.invalidateAll();
        healthToolbar.invalidateAll();
        // Rebind is requested only after every include is invalidated, so one pass covers all of
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked under the lock; the includes are checked outside it, and the
            // first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomModalSheet.hasPendingBindings()) {
            return true;
        }
        if (clRecycler.hasPendingBindings()) {
            return true;
        }
        if (healthToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id, known or unknown, returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the three includes follows the lifecycle owner set on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomModalSheet.setLifecycleOwner(lifecycleOwner);
        clRecycler.setLifecycleOwner(lifecycleOwner);
        healthToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, so an invalidation during the nested passes sets it again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomModalSheet);
        executeBindingsOn(clRecycler);
        executeBindingsOn(healthToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

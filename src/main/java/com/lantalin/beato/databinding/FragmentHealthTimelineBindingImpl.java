/*
 * Binds the health timeline screen and two included layouts that have their own bindings. A
 * 12-slot array from mapBindings holds views plus the date selection binding at slot 2 and the
 * no-internet binding at slot 3. Both included bindings are observed as local fields 0 and 1, and
 * a change in either marks a dirty bit here. Invalidation, pending checks, lifecycle owner and
 * execution are each applied to this binding and then passed to the two children.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class FragmentHealthTimelineBindingImpl extends FragmentHealthTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve entries, one for each slot in the bindings array; only slots 0 and 1 contain
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root RelativeLayout at slot 0 holds the no-internet cell, whose binding lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {3},
            new int[] {R.layout.cell_no_internet_connection});
        // The LinearLayout at slot 1, exposed as llTimeline, holds the date selection layout bound
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_selection"},
            new int[] {2},
            new int[] {R.layout.layout_date_selection});
        // Identified views fill slots 4 to 11, after the two container slots and the two include
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.timeline_container, 5);
        sViewsWithIds.put(R.id.rv_health_banner, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.bloodFilterRv, 8);
        sViewsWithIds.put(R.id.timelineRV, 9);
        sViewsWithIds.put(R.id.ll_no_timeline_view, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
    }

    public FragmentHealthTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 and 1 are containers, 2 and 3 are included bindings, 4 to 11 are listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHealthTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for each included binding, which onFieldChange
        // addresses as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lantalin.beato.databinding.LayoutDateSelectionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Makes dateFilter a child of this binding so it rebinds along with it.
        setContainedBinding(this.dateFilter);
        // Both container views had their tags read by mapBindings; here they are reset to null.
        this.llTimeline.setTag(null);
        this.rvTimelineContainer.setTag(null);
        setContainedBinding(this.timelineNoInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 and 0x2 are reserved for child changes.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, because its own flags decide whether it rebinds.
        dateFilter.invalidateAll();
        timelineNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either child still has work, even if this binding's flags are
        // clear.
        if (dateFilter.hasPendingBindings()) {
            return true;
        }
        if (timelineNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        dateFilter.setLifecycleOwner(lifecycleOwner);
        timelineNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is dateFilter and id 1 is timelineNoInternet; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateFilter((com.lantalin.beato.databinding.LayoutDateSelectionBinding) object, fieldId);
            case 1 :
                return onChangeTimelineNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateFilter(com.lantalin.beato.databinding.LayoutDateSelectionBinding dateFilter, int fieldId) {
        // Only field id 0 from the date filter sets bit 0x1; other ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding timelineNoInternet, int fieldId) {
        if (fieldId == 0) {
            // A change from the no-internet cell sets bit 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change raised while the children execute leaves a new bit set for
        // the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Date filter runs before the no-internet cell; each one executes only if it has pending
        // work.
        executeBindingsOn(dateFilter);
        executeBindingsOn(timelineNoInternet);
    }
    /**
     * Every bit starts set, so the binding is pending until executeBindings first clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

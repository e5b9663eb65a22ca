/*
 * Binds the health records screen, including two nested layouts that carry their own bindings.
 * mapBindings fills a 13-slot array in which slots 2 and 3 hold the included bindings rather than
 * views. Both child bindings are registered as local fields 0 and 1, so a change in either sets a
 * bit in mDirtyFlags through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all act on this binding first and then forward to both children, so the
 * nested layouts stay in step with the outer one.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class FragmentHealthRecordsBindingImpl extends FragmentHealthRecordsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array; only the indices passed to setIncludes hold
        // include data.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view (slot 0) contains the no-internet cell, whose binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {3},
            new int[] {R.layout.cell_no_internet_connection});
        // The LinearLayout at slot 1 contains the date selection layout, whose binding goes to
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_selection"},
            new int[] {2},
            new int[] {R.layout.layout_date_selection});
        // Identified views take slots 4 to 12, after the root, the inner LinearLayout and the two
        // include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_records_main, 4);
        sViewsWithIds.put(R.id.linearRecords, 5);
        sViewsWithIds.put(R.id.rvFilter, 6);
        sViewsWithIds.put(R.id.record_list_view, 7);
        sViewsWithIds.put(R.id.rvReadings, 8);
        sViewsWithIds.put(R.id.ll_no_records_view, 9);
        sViewsWithIds.put(R.id.txtNorecordsfoun, 10);
        sViewsWithIds.put(R.id.txtLanguage, 11);
        sViewsWithIds.put(R.id.floatingActionButton, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHealthRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 and 1 are container views, 2 and 3 are included bindings, 4 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHealthRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves one observed slot for each included binding; they use ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lantalin.beato.databinding.LayoutDateSelectionBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the date filter as a child, so its rebinds follow this binding.
        setContainedBinding(this.dateFilter);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on the inner LinearLayout once mapBindings has found it, as is also done
        // for the root below.
        this.mboundView1.setTag(null);
        this.recordsContainer.setTag(null);
        setContainedBinding(this.recordsNoInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 records a full invalidation, kept apart from the child-change bits 0x1
                // and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too; otherwise their own dirty flags would stay clear and they
        // would skip the rebind.
        dateFilter.invalidateAll();
        recordsNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending here, even when this binding's own
        // flags are 0.
        if (dateFilter.hasPendingBindings()) {
            return true;
        }
        if (recordsNoInternet.hasPendingBindings()) {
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
        // Passes the owner on to both children so their lifecycle-aware bindings use the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        dateFilter.setLifecycleOwner(lifecycleOwner);
        recordsNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dateFilter and 1 is recordsNoInternet, matching the order of the two
        // slots reserved in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDateFilter((com.lantalin.beato.databinding.LayoutDateSelectionBinding) object, fieldId);
            case 1 :
                return onChangeRecordsNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateFilter(com.lantalin.beato.databinding.LayoutDateSelectionBinding dateFilter, int fieldId) {
        // Only field id 0 sets the bit; any other field id from the child is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordsNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding recordsNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 marks a change reported by the no-internet cell, just as 0x1 does
                    // for the date filter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their rebind
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs pending bindings on each child in turn: date filter first, then the no-internet
        // cell.
        executeBindingsOn(dateFilter);
        executeBindingsOn(recordsNoInternet);
    }
    /**
     * Starts with all bits set so a bind is pending before invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

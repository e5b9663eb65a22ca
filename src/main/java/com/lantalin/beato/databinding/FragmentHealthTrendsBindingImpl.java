/*
 * Concrete binding for fragment_health_trends. It builds tables of which view ids and included
 * layouts sit at which slot, lets mapBindings fill a 31-slot array from the inflated tree, and
 * hands each slot, cast to its type, to the base constructor. The layout has no binding
 * expressions, so its only runtime work is forwarding to its two included bindings. A long bit
 * mask, mDirtyFlags, guarded by synchronizing on this, records what changed. Included-binding
 * notifications set bits in onFieldChange, invalidateAll sets the whole-layout bit, and
 * executeBindings clears the mask and runs both children.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class FragmentHealthTrendsBindingImpl extends FragmentHealthTrendsBinding  {

    /**
     * The slot count 31 covers indices 0 to 30. Each setIncludes entry gives the slot of the
     * enclosing view, then the name, slot and layout id of each layout included inside it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // cell_no_internet_connection is included directly under slot 0, the root RelativeLayout,
        // and its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {3},
            new int[] {R.layout.cell_no_internet_connection});
        // layout_date_selection is included under slot 1, which is llTrends, and its binding goes
        // to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_selection"},
            new int[] {2},
            new int[] {R.layout.layout_date_selection});
        // Maps each view id to its slot, from 4 up to 30. Slots 0 to 3 are the root, llTrends and
        // the two includes, and none of them needs an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.online, 4);
        sViewsWithIds.put(R.id.rv_health_banner, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.bloodFilterRv, 7);
        sViewsWithIds.put(R.id.bg_graph, 8);
        sViewsWithIds.put(R.id.line_cgm_view_2, 9);
        sViewsWithIds.put(R.id.rvDateTag, 10);
        sViewsWithIds.put(R.id.lc_blood_glucose, 11);
        sViewsWithIds.put(R.id.graphListView, 12);
        sViewsWithIds.put(R.id.bpChart, 13);
        sViewsWithIds.put(R.id.stressChart, 14);
        sViewsWithIds.put(R.id.line_cgm_view, 15);
        sViewsWithIds.put(R.id.chart1, 16);
        sViewsWithIds.put(R.id.barChart, 17);
        sViewsWithIds.put(R.id.stepGraph, 18);
        sViewsWithIds.put(R.id.no_graph_data, 19);
        sViewsWithIds.put(R.id.add_log_view, 20);
        sViewsWithIds.put(R.id.close_button, 21);
        sViewsWithIds.put(R.id.add_log_weight_button, 22);
        sViewsWithIds.put(R.id.add_log_weight_text, 23);
        sViewsWithIds.put(R.id.add_log_bp_button, 24);
        sViewsWithIds.put(R.id.add_log_bp_text, 25);
        sViewsWithIds.put(R.id.add_log_bg, 26);
        sViewsWithIds.put(R.id.add_log_bg_text, 27);
        sViewsWithIds.put(R.id.add_log_scan, 28);
        sViewsWithIds.put(R.id.add_log_scan_text, 29);
        sViewsWithIds.put(R.id.btn_add_logs, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns 31 objects, either views or included
     * bindings, placed at the slots given by the two tables.
     */
    public FragmentHealthTrendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHealthTrendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: onFieldChange treats localFieldId 0 as trendsNoInternet
        // and 1 as dateFilter. Each argument is cast from its slot in base-constructor order; for
        // example, slot 26, the add_log_bg view, becomes addLogBg. If a layout change puts a
        // different widget at a slot, the cast fails with ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.github.mikephil.charting.charts.BarChart) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[30]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21]
            , (com.lantalin.beato.databinding.LayoutDateSelectionBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate llTrends and the root, so setTag on
        // these views is free for other code.
        this.llTrends.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of both included bindings, so a rebind requested by
        // either child is routed through this one.
        setContainedBinding(this.dateFilter);
        setContainedBinding(this.trendsNoInternet);
        // Stores this binding on the root view, so later bind or DataBindingUtil.getBinding calls
        // on that view return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the layout itself. mDirtyFlags starts with every bit set, so
                // the binding reads as pending until this first call narrows it to 0x4. Earlier
                // bits are replaced rather than kept, because everything is about to be rebound
                // anyway.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the coming pass also rebinds both included layouts.
        dateFilter.invalidateAll();
        trendsNoInternet.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The children are then asked, so
        // a pending change in either included layout also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateFilter.hasPendingBindings()) {
            return true;
        }
        if (trendsNoInternet.hasPendingBindings()) {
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
        // Passes the same owner to both included bindings, so any lifecycle-aware observers in
        // them follow it as well.
        super.setLifecycleOwner(lifecycleOwner);
        dateFilter.setLifecycleOwner(lifecycleOwner);
        trendsNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrendsNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeDateFilter((com.lantalin.beato.databinding.LayoutDateSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendsNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding TrendsNoInternet, int fieldId) {
        // fieldId 0 is the whole-object notification. It sets bit 0x1 and returns true so the
        // runtime requests a rebind; for example, a mask of 0 becomes 0x1. Any other fieldId
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateFilter(com.lantalin.beato.databinding.LayoutDateSelectionBinding DateFilter, int fieldId) {
        // Same rule for dateFilter, using bit 0x2. If trendsNoInternet is already dirty, the mask
        // goes from 0x1 to 0x3.
        if (fieldId == 0) {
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
            // The mask is cleared under the lock before the children run, so a change that arrives
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions in this layout, running the two included bindings is the whole pass.
        executeBindingsOn(dateFilter);
        executeBindingsOn(trendsNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trendsNoInternet
        flag 1 (0x2L): dateFilter
        flag 2 (0x4L): null
    flag mapping end*/
}

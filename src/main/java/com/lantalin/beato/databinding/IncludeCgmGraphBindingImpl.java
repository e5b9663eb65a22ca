/*
 * Concrete binding for include_cgm_graph that also manages a nested IncludeCgmChartBinding for an
 * included chart. sIncludes tells mapBindings where the include sits, and sViewsWithIds assigns
 * slots to the other views. The constructor then casts every slot and registers the nested binding
 * as contained. Bit 1 of mDirtyFlags marks a full invalidation and bit 0 marks a change reported
 * by the child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the child, so parent and child rebind together.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class IncludeCgmGraphBindingImpl extends IncludeCgmGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 16, the total number of slots this layout uses.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2. Its
        // layout is R.layout.include_cgm_chart.
        sIncludes.setIncludes(1, 
            new String[] {"include_cgm_chart"},
            new int[] {2},
            new int[] {R.layout.include_cgm_chart});
        // The remaining ids take slots 3–15; slot 0 is the root and slots 1 and 2 are covered by
        // the include entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_month, 3);
        sViewsWithIds.put(R.id.current_month_underline, 4);
        sViewsWithIds.put(R.id.current_reading, 5);
        sViewsWithIds.put(R.id.grey_line, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.linearGlucoseChart, 8);
        sViewsWithIds.put(R.id.lineChart, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.bg_graph, 11);
        sViewsWithIds.put(R.id.line_cgm_view, 12);
        sViewsWithIds.put(R.id.lc_blood_glucose, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.view3, 15);
    }
    /**
     * The ConstraintLayout in slot 1, the parent view of the include, has no field in the parent
     * class and is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;

    public IncludeCgmGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 for the root, 1 for the include's container, 2 for the nested binding, and
        // 3–15 for the id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeCgmGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, which is the nested binding observed as local field 0.
        // bindings[0], the root, becomes clRecycler.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.kizitonwose.calendarview.CalendarView) bindings[5]
            , (com.lantalin.beato.databinding.IncludeCgmChartBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.view.View) bindings[12]
            , (com.lantalin.beato.util.TargetZoneCombinedChart) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the root and of the include's container after mapping; setRootTag
        // then records this binding on the root.
        this.clRecycler.setTag(null);
        // Registers the child as contained in this binding, so the child's rebind requests are
        // handled through this parent.
        setContainedBinding(this.currentReadingLayout);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-invalidation bit. The child is invalidated as well, so
                // both bindings run a pass.
                mDirtyFlags = 0x2L;
        }
        currentReadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while either this binding's flags or the child's bindings are
        // outstanding.
        if (currentReadingLayout.hasPendingBindings()) {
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
        // Forwards the owner so the child uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        currentReadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding, the only local field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentReadingLayout((com.lantalin.beato.databinding.IncludeCgmChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentReadingLayout(com.lantalin.beato.databinding.IncludeCgmChartBinding CurrentReadingLayout, int fieldId) {
        switch (fieldId) {
            // For example, the child reports fieldId 0, bit 0x1 is set and the method returns
            // true, which marks this binding dirty. Any other fieldId is ignored.
            case 0 :
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so an invalidation that
            // arrives while the child is running is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the pass consists of running the child's
        // pending bindings.
        executeBindingsOn(currentReadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentReadingLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

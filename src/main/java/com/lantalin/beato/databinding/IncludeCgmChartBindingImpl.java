/*
 * Concrete binding for include_cgm_chart. It maps fourteen id-bearing views into a bindings array
 * with mapBindings, casts each slot into the parent's constructor and keeps the root
 * ConstraintLayout privately. No variables or expressions exist, so the dirty-flag cycle does no
 * work. invalidateAll sets the single flag and requests a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports it.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeCgmChartBindingImpl extends IncludeCgmChartBinding {

    /**
     * No nested include layouts are declared for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view ids take slots 1–14; slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameTv, 1);
        sViewsWithIds.put(R.id.tapHereTv, 2);
        sViewsWithIds.put(R.id.cgmChartCardView, 3);
        sViewsWithIds.put(R.id.redView, 4);
        sViewsWithIds.put(R.id.bloodIv, 5);
        sViewsWithIds.put(R.id.currentGlucoTv, 6);
        sViewsWithIds.put(R.id.unitTv, 7);
        sViewsWithIds.put(R.id.dashedLineOneView, 8);
        sViewsWithIds.put(R.id.rangeTv, 9);
        sViewsWithIds.put(R.id.timeTv, 10);
        sViewsWithIds.put(R.id.dashedLineTwoView, 11);
        sViewsWithIds.put(R.id.inRangeTv, 12);
        sViewsWithIds.put(R.id.percentTv, 13);
        sViewsWithIds.put(R.id.lastSyncLayout, 14);
    }
    /**
     * Held here because the parent declares no field for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IncludeCgmChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, made of the root plus 14 ids. For example, R.id.nameTv is in slot 1, so
        // bindings[1] becomes nameTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeCgmChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered to match the parent constructor, which is why bindings[5]
        // (bloodIv) comes first. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has finished; setRootTag then associates this binding
        // with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; assigning it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block, so the rebind is scheduled without holding this
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observable, so field changes are never reported as dirtying
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

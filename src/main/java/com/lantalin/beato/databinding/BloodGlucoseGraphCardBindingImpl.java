/*
 * Concrete binding for blood_glucose_graph_card that only resolves views. The constructor maps 15
 * slots, hands them to the parent and requests one rebind, but executeBindings only clears the
 * dirty flags and sets nothing on any view. The binding accepts no stored variables and observes
 * no fields, so after the first pass it stays idle until invalidateAll is called again. The root
 * CardView is kept in mboundView0.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class BloodGlucoseGraphCardBindingImpl extends BloodGlucoseGraphCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and is not listed. Every other view is found by its id, so no child
        // view carries a binding tag to clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_cgm, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.line_cgm_view, 5);
        sViewsWithIds.put(R.id.rv_bg_filter, 6);
        sViewsWithIds.put(R.id.lc_blood_glucose, 7);
        sViewsWithIds.put(R.id.bg_indicator_moderate, 8);
        sViewsWithIds.put(R.id.bg_label_moderate, 9);
        sViewsWithIds.put(R.id.bg_indicator_controlled, 10);
        sViewsWithIds.put(R.id.bg_label_controlled, 11);
        sViewsWithIds.put(R.id.bg_indicator_high, 12);
        sViewsWithIds.put(R.id.bg_label_high, 13);
        sViewsWithIds.put(R.id.hba, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BloodGlucoseGraphCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, covering view indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BloodGlucoseGraphCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[10] becomes bgIndicatorControlled and bindings[7] becomes
        // lcBloodGlucose.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag, and setRootTag then stores this binding on the root so
        // bind() on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable state to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags turns hasPendingBindings false. There is nothing to apply to the
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

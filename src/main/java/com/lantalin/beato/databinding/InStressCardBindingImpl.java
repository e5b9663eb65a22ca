/*
 * Builds the in_stress_card binding, which combines six mapped views with a nested binding for the
 * included in_stress_scale layout. mapBindings fills an eight-slot array in one pass: the root at
 * 0, the include's binding at 1, and the views at 2 to 7. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to inScale, so the card and its scale
 * act as one unit.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class InStressCardBindingImpl extends InStressCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the binding count. setIncludes records that in_stress_scale is included
        // under slot 0, the root, and that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"in_stress_scale"},
            new int[] {1},
            new int[] {R.layout.in_stress_scale});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dash, 2);
        sViewsWithIds.put(R.id.llReadingbg, 3);
        sViewsWithIds.put(R.id.tvMoreAbt, 4);
        sViewsWithIds.put(R.id.tv_readingmeasure, 5);
        sViewsWithIds.put(R.id.tv_readingvalue, 6);
        sViewsWithIds.put(R.id.tvResultDesc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InStressCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InStressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: dash comes from slot 2
        // and inScale from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.lantalin.beato.databinding.InStressScaleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering inScale as a contained binding ties its rebind requests to this binding.
        setContainedBinding(this.inScale);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        inScale.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, work still pending in the included binding
        // keeps the card pending.
        if (inScale.hasPendingBindings()) {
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
        inScale.setLifecycleOwner(lifecycleOwner);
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
        // The child's bindings run in the same pass, after this binding's flag is cleared.
        executeBindingsOn(inScale);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

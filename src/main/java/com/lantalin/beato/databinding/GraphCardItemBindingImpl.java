/*
 * Binds the graph card container and its five included card layouts. The static tables make
 * mapBindings place the included layouts' bindings in slots 1 to 5 and the container in slot 6 of
 * a seven-slot array. The constructor registers each child binding as contained. Invalidation,
 * pending checks, the lifecycle owner and binding passes are then passed down to the five children
 * in the same order. The parent has no variables, so that forwarding is its only work.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class GraphCardItemBindingImpl extends GraphCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 must equal the slot count passed to mapBindings: the root, five includes and the
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes hang off slot 0, the root. The three arrays are parallel, so the n-th name,
        // slot and layout belong together; for example, no_data_graph goes to slot 3 and is cast
        // to NoDataGraphBinding.
        sIncludes.setIncludes(0, 
            new String[] {"blood_glucose_graph_card", "blood_pressure_graph_card", "no_data_graph", "stress_graph_card", "graph_weight_card"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.blood_glucose_graph_card, R.layout.blood_pressure_graph_card, R.layout.no_data_graph, R.layout.stress_graph_card, R.layout.graph_weight_card});
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, and its slot 6 follows the include slots.
        sViewsWithIds.put(R.id.graphContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GraphCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GraphCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.lantalin.beato.databinding.BloodGlucoseGraphCardBinding) bindings[1]
            , (com.lantalin.beato.databinding.BloodPressureGraphCardBinding) bindings[2]
            , (com.lantalin.beato.databinding.NoDataGraphBinding) bindings[3]
            , (com.lantalin.beato.databinding.StressGraphCardBinding) bindings[4]
            , (com.lantalin.beato.databinding.GraphWeightCardBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child as contained by this binding, so a rebind request from a child is
        // handed up to this binding instead of being scheduled on its own.
        setContainedBinding(this.inBloodglucose);
        setContainedBinding(this.inBloodpressure);
        setContainedBinding(this.inGraphEmptyCard);
        setContainedBinding(this.inStress);
        setContainedBinding(this.inWeight);
        setRootTag(root);
        // Comes after registration, so the children's invalidateAll calls pass their rebind
        // requests up to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is marked dirty as well, so the next pass rebinds the included cards along
        // with this one.
        inBloodglucose.invalidateAll();
        inBloodpressure.invalidateAll();
        inGraphEmptyCard.invalidateAll();
        inStress.invalidateAll();
        inWeight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first child that reports pending work; the order only changes how
        // many children are asked.
        if (inBloodglucose.hasPendingBindings()) {
            return true;
        }
        if (inBloodpressure.hasPendingBindings()) {
            return true;
        }
        if (inGraphEmptyCard.hasPendingBindings()) {
            return true;
        }
        if (inStress.hasPendingBindings()) {
            return true;
        }
        if (inWeight.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all five children are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to every child, so all six bindings share one lifecycle owner.
        inBloodglucose.setLifecycleOwner(lifecycleOwner);
        inBloodpressure.setLifecycleOwner(lifecycleOwner);
        inGraphEmptyCard.setLifecycleOwner(lifecycleOwner);
        inStress.setLifecycleOwner(lifecycleOwner);
        inWeight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flag first, then runs each child's pending bindings in
            // place through executeBindingsOn, in the same order as the other cascades.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inBloodglucose);
        executeBindingsOn(inBloodpressure);
        executeBindingsOn(inGraphEmptyCard);
        executeBindingsOn(inStress);
        executeBindingsOn(inWeight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

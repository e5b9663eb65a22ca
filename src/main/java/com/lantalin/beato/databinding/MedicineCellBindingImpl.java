/*
 * Concrete binding for medicine_cell. The constructor finds the views in one walk of the tree,
 * passes them to MedicineCellBinding and marks the binding dirty. Because the layout binds no
 * data, executeBindings only clears that dirty state and setVariable stores nothing.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class MedicineCellBindingImpl extends MedicineCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids take slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MC_medicine_name, 1);
        sViewsWithIds.put(R.id.MC_medicine_edit, 2);
        sViewsWithIds.put(R.id.MC_medicine_delete, 3);
        sViewsWithIds.put(R.id.MC_linear_layout_1, 4);
        sViewsWithIds.put(R.id.MC_medicine_days, 5);
        sViewsWithIds.put(R.id.MC_medicine_times, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and returns 7 slots: slot 0 for the root ConstraintLayout and 1 to 6
     * for the ids in the table above.
     */
    public MedicineCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MedicineCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.MC_linear_layout_1 sits in slot 4 but is passed first, as MCLinearLayout1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to root so later lookups
        // from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules executeBindings, so hasPendingBindings reports true until
        // that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps this write ordered against invalidateAll and hasPendingBindings,
        // which use the same field under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

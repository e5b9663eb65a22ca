/*
 * Binds the medication-entry screen to a typed object. The constructor has mapBindings fill an
 * array of eleven slots from the view tree, passes ten of them to the base class and keeps slot 0,
 * the root ScrollView, for itself. No variables or observed fields are handled here, so rebinding
 * does no view work. The only state is mDirtyFlags, guarded by the object's lock: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it as non-zero, and executeBindings
 * clears it.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public class FragmentMedsBindingImpl extends FragmentMedsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets the slot that mapBindings will write it into, and each slot must match
        // a cast in the private constructor. For example, R.id.add_med_btn goes to slot 6, and
        // bindings[6] is cast to TextView. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.med_name_tv, 1);
        sViewsWithIds.put(R.id.med_name_et, 2);
        sViewsWithIds.put(R.id.med_qty_tv, 3);
        sViewsWithIds.put(R.id.med_qty_et, 4);
        sViewsWithIds.put(R.id.med_qty_type, 5);
        sViewsWithIds.put(R.id.add_med_btn, 6);
        sViewsWithIds.put(R.id.meds_added_rv, 7);
        sViewsWithIds.put(R.id.intake_tv, 8);
        sViewsWithIds.put(R.id.rvIntake, 9);
        sViewsWithIds.put(R.id.save_tv_btn, 10);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMedsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: the root in slot 0 plus the ten ids above. sIncludes is null,
        // so no child bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are tracked. The casts follow
        // the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (Spinner) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the plain tag on the root once mapping is done. setRootTag then links the root to
        // this binding, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing finer-grained is tracked. Setting it
                // replaces any earlier value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

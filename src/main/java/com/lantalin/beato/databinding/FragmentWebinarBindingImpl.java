/*
 * Binds the fragment_webinar layout, which has no variables of its own and includes
 * cell_no_internet_connection as a nested binding. Construction maps nine slots, registers the
 * nested binding as contained and marks both dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the nested binding, keeping the
 * two in step.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class FragmentWebinarBindingImpl extends FragmentWebinarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots; setIncludes records that the view in slot 0 holds one
        // include, of R.layout.cell_no_internet_connection, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {1},
            new int[] {R.layout.cell_no_internet_connection});
        // Plain views take slots 2 to 8, after the include, so the arguments below are out of slot
        // order: inNoInternet, the third argument, reads slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_no_webinar, 2);
        sViewsWithIds.put(R.id.clWebinarRoot, 3);
        sViewsWithIds.put(R.id.rvBanners, 4);
        sViewsWithIds.put(R.id.rvPast, 5);
        sViewsWithIds.put(R.id.rvUpcoming, 6);
        sViewsWithIds.put(R.id.tvPast, 7);
        sViewsWithIds.put(R.id.tvUpcoming, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebinarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWebinarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one; it must follow super so that inNoInternet is
        // already assigned.
        setContainedBinding(this.inNoInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        inNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting on this
        // binding also waits for the included cell.
        if (inNoInternet.hasPendingBindings()) {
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
        // Passing the owner down lets LiveData expressions in the included layout observe under
        // the same lifecycle.
        inNoInternet.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending bindings as part of this pass, after this binding's
        // own flags are cleared.
        executeBindingsOn(inNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

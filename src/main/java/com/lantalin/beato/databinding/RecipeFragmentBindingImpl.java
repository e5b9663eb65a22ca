/*
 * Links the recipe fragment layout to RecipeFragmentBinding and to the bindings of its two
 * included layouts. mapBindings fills a four-slot array: root at 0, the included layouts at 1 and
 * 2, the ConstraintLayout at 3. Each lifecycle call is passed down the tree: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding first and then on
 * inNoInternet and inPicks.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class RecipeFragmentBindingImpl extends RecipeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. setIncludes states that the two include tags sit under
        // the view in slot 0, and that cell_no_internet_connection fills slot 1 and in_recipe slot
        // 2, each built from the matching layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection", "in_recipe"},
            new int[] {1, 2},
            new int[] {R.layout.cell_no_internet_connection, R.layout.in_recipe});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRecipeRoot, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecipeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 counts the root, the two includes and clRecipeRoot; it must match the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecipeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[1]
            , (com.lantalin.beato.databinding.InRecipeBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of each child binding, so a child's rebind request
        // is routed through this binding.
        setContainedBinding(this.inNoInternet);
        setContainedBinding(this.inPicks);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated as well, so one rebind refreshes the whole tree.
        inNoInternet.invalidateAll();
        inPicks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        if (inPicks.hasPendingBindings()) {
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
        // The owner is handed to both children so any lifecycle-aware observation inside the
        // included layouts uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
        inPicks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first, then each child runs its own pending bindings,
            // no-internet cell before recipe picks.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inNoInternet);
        executeBindingsOn(inPicks);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

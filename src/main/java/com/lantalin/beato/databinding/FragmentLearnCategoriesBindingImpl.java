/*
 * Concrete binding for fragment_learn_categories. Static tables tell mapBindings where the
 * included layout and the five id-bearing views sit in a 7-slot array, and the constructor casts
 * each slot into the base fields. With no binding expressions, its runtime work is tracking a
 * dirty mask under a lock on this and running the included inNoInternet binding when
 * executeBindings is called.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class FragmentLearnCategoriesBindingImpl extends FragmentLearnCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indices 0 to 6. cell_no_internet_connection is included under slot 0, the
        // root FrameLayout, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cell_no_internet_connection"},
            new int[] {1},
            new int[] {R.layout.cell_no_internet_connection});
        // View ids for slots 2 to 6. Slot 0 is the root and slot 1 is the include, so neither is
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_categories_main, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.recycler_categories, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
    }

    public FragmentLearnCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLearnCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers inNoInternet as local field 0. Slot 0, the root, becomes
        // frameF411topicss, and slot 6, the btnContinue view, becomes btnContinue. A different
        // widget at a slot would make its cast fail.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root, so setTag on it is free for other
        // code.
        this.frameF411topicss.setTag(null);
        // Makes this binding the container of inNoInternet, so that child's rebind requests go
        // through here.
        setContainedBinding(this.inNoInternet);
        // Stores this binding on the root view, so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the layout itself dirty. It replaces the all-ones starting mask,
                // so the binding stays pending until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the next pass rebinds it.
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
        // A pending change in the included layout also counts as pending here.
        if (inNoInternet.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        inNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternet, int fieldId) {
        // fieldId 0, the whole-object notification from inNoInternet, sets bit 0x1 and returns
        // true to request a rebind; for example, a mask of 0x2 becomes 0x3. Any other fieldId
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change arriving mid-pass sets a
            // new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inNoInternet
        flag 1 (0x2L): null
    flag mapping end*/
}

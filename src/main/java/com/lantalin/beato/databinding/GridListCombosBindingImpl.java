/*
 * Concrete binding for the grid tile layout. Seventeen view ids map to slots 1 to 17 of an
 * eighteen-slot array, and the constructor casts each slot to the parent's field in that order.
 * The root LinearLayout in slot 0 is kept privately. The only logic is dirty-flag handling:
 * invalidateAll marks and schedules a pass, and executeBindings clears the mark since no
 * expressions are bound.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class GridListCombosBindingImpl extends GridListCombosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the argument position in the super call below; for example, ll_main at 7
        // is cast to CoordinatorLayout and becomes llMain.
        sViewsWithIds.put(R.id.clNotify, 1);
        sViewsWithIds.put(R.id.clRatings, 2);
        sViewsWithIds.put(R.id.ivDecrease, 3);
        sViewsWithIds.put(R.id.ivIncrease, 4);
        sViewsWithIds.put(R.id.ivProduct, 5);
        sViewsWithIds.put(R.id.ll_add, 6);
        sViewsWithIds.put(R.id.ll_main, 7);
        sViewsWithIds.put(R.id.llQyt, 8);
        sViewsWithIds.put(R.id.ll_shimmer_effect, 9);
        sViewsWithIds.put(R.id.tv_asp, 10);
        sViewsWithIds.put(R.id.tvMrp, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tvOutOfStock, 14);
        sViewsWithIds.put(R.id.tvRatingCount, 15);
        sViewsWithIds.put(R.id.tv_rating_star, 16);
        sViewsWithIds.put(R.id.tvSavePrice, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GridListCombosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the seventeen mapped views. The size must exceed the
        // largest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GridListCombosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the inflated root, a LinearLayout separate from the CoordinatorLayout in slot
        // 7. Its mapping tag is cleared, and setRootTag then records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. On construction it replaces the all-ones
                // value the field initializer gave just before.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to rebind, clearing the flag under the lock is enough to end the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

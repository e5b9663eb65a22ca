/*
 * Builds the binding for cell_ecom_postreading, whose LinearLayout root holds eighteen id-bearing
 * views. mapBindings walks the inflated tree into a nineteen-slot array. The private constructor
 * casts slots 1 to 18 into ConstraintLayout, ImageView, RelativeLayout and TextView types, in the
 * order the parent constructor expects, then marks the binding dirty. There are no variables or
 * observable fields, so a rebind only clears the dirty flag.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class CellEcomPostreadingBindingImpl extends CellEcomPostreadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and slot 0 is kept for the root. The slot order is also the
        // argument order in the super call, so R.id.rvTop at slot 9 arrives as the ninth view
        // argument, the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddtocart, 1);
        sViewsWithIds.put(R.id.ivCart, 2);
        sViewsWithIds.put(R.id.ivMinus, 3);
        sViewsWithIds.put(R.id.ivNotify, 4);
        sViewsWithIds.put(R.id.ivPlus, 5);
        sViewsWithIds.put(R.id.iv_product_image, 6);
        sViewsWithIds.put(R.id.llNotified, 7);
        sViewsWithIds.put(R.id.llQtyNotZero, 8);
        sViewsWithIds.put(R.id.rvTop, 9);
        sViewsWithIds.put(R.id.tvCart, 10);
        sViewsWithIds.put(R.id.tv_notify, 11);
        sViewsWithIds.put(R.id.tvOutOfStock, 12);
        sViewsWithIds.put(R.id.tvProductAsp, 13);
        sViewsWithIds.put(R.id.tvProductMrp, 14);
        sViewsWithIds.put(R.id.tvProductName, 15);
        sViewsWithIds.put(R.id.tvQty, 16);
        sViewsWithIds.put(R.id.tvRatingCount, 17);
        sViewsWithIds.put(R.id.tv_rating_star, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellEcomPostreadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the root plus the eighteen ids. Adding an id needs a new entry
        // above, a larger count here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellEcomPostreadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that id has another type. For
        // example, the view with R.id.btnAddtocart must be a ConstraintLayout. A null slot passes
        // the cast unchanged.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then keys this binding onto the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock, 1 marks a pending rebind. requestRebind schedules
                // executeBindings rather than calling it directly.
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
        // Always false: the layout declares no variables, so no id is recognised.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates the twenty-three views with ids of include_order_summary_layout through one slot table
 * and hands them to the parent constructor, keeping the root container in a private field. With no
 * variables, observed fields or included layouts, the dirty mask has a single refresh bit that
 * invalidateAll sets and executeBindings clears, and no view contents are set from here.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeOrderSummaryLayoutBindingImpl extends IncludeOrderSummaryLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 23; slot 0 is left for the root, and the
        // constructor's casts read these same numbers.
        sViewsWithIds.put(R.id.tv_payment_by, 1);
        sViewsWithIds.put(R.id.tv_payment_mode, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_order_summary, 4);
        sViewsWithIds.put(R.id.tv_order_items, 5);
        sViewsWithIds.put(R.id.tv_total_mrp, 6);
        sViewsWithIds.put(R.id.tv_mrp, 7);
        sViewsWithIds.put(R.id.tv_shipping_charges, 8);
        sViewsWithIds.put(R.id.tv_shipping, 9);
        sViewsWithIds.put(R.id.tv_total_discount, 10);
        sViewsWithIds.put(R.id.tv_discount, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_payable_amt, 13);
        sViewsWithIds.put(R.id.tv_inclusive, 14);
        sViewsWithIds.put(R.id.tv_asp, 15);
        sViewsWithIds.put(R.id.tv_delivery_address, 16);
        sViewsWithIds.put(R.id.tv_change, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.cl_contact_us, 19);
        sViewsWithIds.put(R.id.iv_chat, 20);
        sViewsWithIds.put(R.id.iv_next, 21);
        sViewsWithIds.put(R.id.tv_doubt, 22);
        sViewsWithIds.put(R.id.tv_promise, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeOrderSummaryLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root at 0 plus twenty-three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeOrderSummaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot table is not in parameter order, so the casts reorder it to the parent's
        // alphabetical order: clContactUs comes first from slot 19, divider from 12, and
        // tvTotalMrp last from slot 6. Changing a slot in the table means changing its cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout has no public field, so it is held privately and its tag is
        // cleared once mapBindings has found it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, replacing any prior value, before a rebind is
                // scheduled.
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
            // Nothing is stored; every variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields are registered, so there is no id to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the refresh bit; no view is changed during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Builds the concrete binding for cell_strips_choose_pack, whose layout includes
 * strips_free_product_layout. mapBindings fills one array with the root, the nested include
 * binding and seventeen id-tagged views. The constructor passes them up and links the include as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to includeFreeProduct, so the outer and inner bindings refresh together. The outer
 * binding holds no variables, so its own work is only setting and clearing the dirty flag.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class CellStripsChoosePackBindingImpl extends CellStripsChoosePackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the bindings array. setIncludes records that the view in slot 0 (the
        // root) holds one include, tagged strips_free_product_layout. Its binding is stored in
        // slot 1 and inflated from R.layout.strips_free_product_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"strips_free_product_layout"},
            new int[] {1},
            new int[] {R.layout.strips_free_product_layout});
        // Id slots start at 2 because slot 0 is the root and slot 1 is the include. The last id,
        // tv_title, lands in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_quantity, 2);
        sViewsWithIds.put(R.id.clUpsell, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.ivProduct, 6);
        sViewsWithIds.put(R.id.iv_remove, 7);
        sViewsWithIds.put(R.id.rvUpsell, 8);
        sViewsWithIds.put(R.id.tvAdd, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.tvDiscount, 11);
        sViewsWithIds.put(R.id.tvFooter, 12);
        sViewsWithIds.put(R.id.tvMrp, 13);
        sViewsWithIds.put(R.id.tv_net_price, 14);
        sViewsWithIds.put(R.id.tv_quantity, 15);
        sViewsWithIds.put(R.id.tvReadMore, 16);
        sViewsWithIds.put(R.id.tv_recommended, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellStripsChoosePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the include at 1, and the seventeen ids at 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellStripsChoosePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (com.lantalin.beato.databinding.StripsFreeProductLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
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
        this.mboundView0.setTag(null);
        // Links the include to this binding so its rebind requests go through the parent. It must
        // come before invalidateAll; otherwise the include would schedule its own separate pass.
        setContainedBinding(this.includeFreeProduct);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades, so a full rebind also refreshes the included views.
        includeFreeProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flag alone is not enough: a change inside the include also counts as pending.
        if (includeFreeProduct.hasPendingBindings()) {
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
        // Keeps the include observing under the same lifecycle owner as this binding.
        includeFreeProduct.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending bindings within this same pass, after this binding's flag has
        // been cleared.
        executeBindingsOn(includeFreeProduct);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

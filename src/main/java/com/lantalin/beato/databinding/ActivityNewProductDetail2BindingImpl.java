/*
 * Binds the product-detail screen to a typed view holder. A static table assigns view ids and
 * three included sub-layouts to slots of a 28-entry array. The constructor hands those slots to
 * the base class and registers the toolbar, product-details and checkout includes as child
 * bindings. A dirty mask, guarded by the object's lock, records what needs rebinding:
 * invalidateAll and the onChange handlers set bits, and executeBindings clears them before driving
 * the children. Each lifecycle call on this binding is also forwarded to those three children.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class ActivityNewProductDetail2BindingImpl extends ActivityNewProductDetail2Binding {

    /**
     * Tells mapBindings which sub-layouts are included under which parent slot, so each include
     * becomes its own binding object in the slot given.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count: slot 0 is the root, slot 1 the inner container, slots 2 to 4
        // the includes, and slots 5 to 27 the id-tagged views below. It must match the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Under root slot 0, new_common_toolbar goes to slot 2 and proceed_to_cart_layout to slot
        // 4. The three arrays are parallel, so each tag, slot and layout resource must stay at the
        // same position.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar", "proceed_to_cart_layout"},
            new int[] {2, 4},
            new int[] {R.layout.new_common_toolbar,
                R.layout.proceed_to_cart_layout});
        // Slot 1 is itself a bound view (mboundView1) and parents include_product_details, which
        // goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_product_details"},
            new int[] {3},
            new int[] {R.layout.include_product_details});
        // Maps each view id to its array slot. For example, R.id.tv_title lands in bindings[9],
        // which the constructor casts to TextView and passes as the last base-class argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_body, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
        sViewsWithIds.put(R.id.tvOutOfStock, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_asp, 10);
        sViewsWithIds.put(R.id.tv_mrp, 11);
        sViewsWithIds.put(R.id.cl_main_quantity, 12);
        sViewsWithIds.put(R.id.tvAdd, 13);
        sViewsWithIds.put(R.id.cl_quantity, 14);
        sViewsWithIds.put(R.id.iv_add, 15);
        sViewsWithIds.put(R.id.iv_remove, 16);
        sViewsWithIds.put(R.id.tv_quantity, 17);
        sViewsWithIds.put(R.id.cl_buy_now, 18);
        sViewsWithIds.put(R.id.tv_buy_now, 19);
        sViewsWithIds.put(R.id.tv_notify_me, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.divider_two, 22);
        sViewsWithIds.put(R.id.tv_similar_product, 23);
        sViewsWithIds.put(R.id.rv_similar_product, 24);
        sViewsWithIds.put(R.id.noInternetLayout, 25);
        sViewsWithIds.put(R.id.iv_retry, 26);
        sViewsWithIds.put(R.id.retryTextView, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and fills the 28-slot array from both
     * tables; the private constructor then distributes the slots.
     */
    public ActivityNewProductDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, which onFieldChange routes to the
        // toolbar, checkout and product-details handlers. The casts follow the base constructor's
        // parameter order, not slot order. A mismatch either throws ClassCastException or, between
        // views of the same type, silently swaps them.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.lantalin.beato.databinding.ProceedToCartLayoutBinding) bindings[4]
            , (com.lantalin.beato.databinding.IncludeProductDetailsBinding) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lantalin.beato.ui.widget.TextViewPlus) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // Contained bindings are tied to this parent, so their changes reach onFieldChange. This
        // can only run after super, because the include fields are assigned there.
        setContainedBinding(this.includeCheckout);
        setContainedBinding(this.includeProductDetails);
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last; the field's all-ones initial value is replaced by 0x8 here and the first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It replaces, rather than ORs into, any pending
                // bits, because all three children are invalidated just below.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty mask, so each is invalidated separately before
        // requestRebind schedules a pass.
        toolbar.invalidateAll();
        includeProductDetails.invalidateAll();
        includeCheckout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask first, then each include in turn, returning true at the first with
     * pending work. It returns false only if all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeProductDetails.hasPendingBindings()) {
            return true;
        }
        if (includeCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every variable id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The same owner is passed down to all three includes as well as to the base class.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeProductDetails.setLifecycleOwner(lifecycleOwner);
        includeCheckout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a child was registered under: 0 toolbar, 1 checkout, 2 product
     * details. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCheckout((com.lantalin.beato.databinding.ProceedToCartLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProductDetails((com.lantalin.beato.databinding.IncludeProductDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the child binding as a whole changed. It sets bit 0x1 and returns true, so
     * the base class requests a rebind; other field ids return false.
     */
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeToolbar, but marks bit 0x2.
     */
    private boolean onChangeIncludeCheckout(com.lantalin.beato.databinding.ProceedToCartLayoutBinding IncludeCheckout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeToolbar, but marks bit 0x4.
     */
    private boolean onChangeIncludeProductDetails(com.lantalin.beato.databinding.IncludeProductDetailsBinding IncludeProductDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the work, so a change arriving during the pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order toolbar, product details, checkout,
        // rather than waiting for the child's own scheduled pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeProductDetails);
        executeBindingsOn(includeCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): includeCheckout
        flag 2 (0x4L): includeProductDetails
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the shop layout, which nests two included layouts inside its root LinearLayout.
 * mapBindings fills a 36-slot array: slot 0 is the root, slots 1 and 2 hold the bindings it
 * creates for the proceed-to-cart and no-internet includes, and slots 3 to 35 hold views found by
 * id. The private constructor casts those slots into the base fields and registers the two nested
 * bindings as children. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children, so the nested layouts stay in step with this one.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeShopNewUiBindingImpl extends IncludeShopNewUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 36 matches the bindings count passed to mapBindings; any index given in
        // setIncludes must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Index 0 says both includes sit directly under the root. The three arrays line up by
        // position, so proceed_to_cart_layout goes to slot 1 with R.layout.proceed_to_cart_layout,
        // and cell_no_internet_connection goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"proceed_to_cart_layout", "cell_no_internet_connection"},
            new int[] {1, 2},
            new int[] {R.layout.proceed_to_cart_layout, R.layout.cell_no_internet_connection});
        // Id slots start at 3 because slots 1 and 2 are taken by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOnline, 3);
        sViewsWithIds.put(R.id.clSaleEnd, 4);
        sViewsWithIds.put(R.id.cvBanner, 5);
        sViewsWithIds.put(R.id.cvControlDiabetes, 6);
        sViewsWithIds.put(R.id.cvHealthCondition, 7);
        sViewsWithIds.put(R.id.cvImage, 8);
        sViewsWithIds.put(R.id.cvMediumBanner, 9);
        sViewsWithIds.put(R.id.cvOrderMed, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.include2, 12);
        sViewsWithIds.put(R.id.iv_banner, 13);
        sViewsWithIds.put(R.id.ivControlDiabetes, 14);
        sViewsWithIds.put(R.id.ivMediumBanner, 15);
        sViewsWithIds.put(R.id.iv_offer, 16);
        sViewsWithIds.put(R.id.ivOrderMed, 17);
        sViewsWithIds.put(R.id.main, 18);
        sViewsWithIds.put(R.id.rv_best_seller, 19);
        sViewsWithIds.put(R.id.rvCategory, 20);
        sViewsWithIds.put(R.id.rvHealthCondition, 21);
        sViewsWithIds.put(R.id.rvOfferEnd, 22);
        sViewsWithIds.put(R.id.rvProductCategory, 23);
        sViewsWithIds.put(R.id.rvSubCat, 24);
        sViewsWithIds.put(R.id.rvTwobanner, 25);
        sViewsWithIds.put(R.id.tvBestSeller, 26);
        sViewsWithIds.put(R.id.tvBottom, 27);
        sViewsWithIds.put(R.id.tvControlDiabetes, 28);
        sViewsWithIds.put(R.id.tvHealthCondition, 29);
        sViewsWithIds.put(R.id.tvHealthProduct, 30);
        sViewsWithIds.put(R.id.tvMin, 31);
        sViewsWithIds.put(R.id.tvOfferEnds, 32);
        sViewsWithIds.put(R.id.tvOrderMedicine, 33);
        sViewsWithIds.put(R.id.tv_view_all, 34);
        sViewsWithIds.put(R.id.tvViewAllOffer, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeShopNewUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root slot, plus the two includes, plus the 33 ids in slots 3 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private IncludeShopNewUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots appear out of order:
        // bindings[1] first, then 3 to 12, then bindings[2] for inNoInternet, then 13 to 35.
        super(bindingComponent, root, 0
            , (com.lantalin.beato.databinding.ProceedToCartLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.lantalin.beato.util.ClearableEditText) bindings[11]
            , (android.view.View) bindings[12]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of each nested one, so rebind requests from a
        // child go through this binding; this is done before invalidateAll below touches the
        // children.
        setContainedBinding(this.checkout);
        setContainedBinding(this.inNoInternet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are marked dirty too, so one full invalidation here refreshes the included
        // layouts as well.
        checkout.invalidateAll();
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
        // Pending work in either child also counts, even when this binding's own flag is 0.
        if (checkout.hasPendingBindings()) {
            return true;
        }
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
        // Children get the same lifecycle owner, so observers inside the included layouts follow
        // the same lifecycle as this one.
        checkout.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its own flag, the pass runs each child's pending bindings at once,
        // checkout before inNoInternet, rather than leaving them to their own schedule.
        executeBindingsOn(checkout);
        executeBindingsOn(inNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

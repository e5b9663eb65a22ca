/*
 * Binds the order summary screen layout. The binding resolves fifteen view slots, links six
 * included sub-layout bindings to this parent, and passes invalidation, the lifecycle owner,
 * pending-binding checks and rebind passes on to each of them. The constructor fills the slots
 * through mapBindings, hands typed views to the superclass, registers the includes as contained
 * bindings, and then calls invalidateAll so that the first pass binds everything. A change
 * reported by an include sets one bit in mDirtyFlags. executeBindings clears every bit and re-runs
 * each include's bindings; the screen declares no variables, so no view property is set here.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;

public class ActivityOrderSummaryBindingImpl extends ActivityOrderSummaryBinding  {

    /**
     * Describes the include tags. Under the view in slot 1, the six named layouts go into slots 3
     * through 8 in array order. For example, include_deliver_to is fifth in the name array, so it
     * lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are reached only by id. These slot numbers must agree
     * with the casts in the private constructor; for example, divider_1 sits in slot 10, which is
     * passed as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar", "include_order_details", "include_order_summary", "include_order_summary_upsell", "include_deliver_to", "include_pay_online"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar, com.lantalin.beato.R.layout.include_order_details, com.lantalin.beato.R.layout.include_order_summary,
                com.lantalin.beato.R.layout.include_order_summary_upsell, com.lantalin.beato.R.layout.include_deliver_to, com.lantalin.beato.R.layout.include_pay_online});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.include_banner, 2);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_4, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_1, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_2, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.divider_3, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_cancel_order, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_queries, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout in slot 1 that hosts all six includes. In this class it is used only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point used once the layout is inflated. mapBindings walks root and returns an array of
     * 15 entries indexed by the slot numbers above, which the private constructor unpacks.
     */
    public ActivityOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per include, matching cases 0 through
        // 5 of onFieldChange. The arguments follow the superclass constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (com.lantalin.beato.databinding.IncludeDeliverToBinding) bindings[7]
            , (com.lantalin.beato.databinding.IncludeOrderDetailsBinding) bindings[4]
            , (com.lantalin.beato.databinding.IncludeOrderSummaryBinding) bindings[5]
            , (com.lantalin.beato.databinding.IncludePayOnlineBinding) bindings[8]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[3]
            , (com.lantalin.beato.databinding.IncludeOrderSummaryUpsellBinding) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Makes this binding the containing binding of each include, so a rebind requested by an
        // include goes through this parent.
        setContainedBinding(this.includeDeliveryTo);
        setContainedBinding(this.includeOrderDetails);
        setContainedBinding(this.includeOrderSummary);
        setContainedBinding(this.includePayOnline);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeUpsell);
        // Slots 0 and 1 are containers with no id. Their tags are cleared after mapping, and the
        // root view is then tagged with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches all six
        // includes.
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the all-ones starting value, with the single bit 0x40,
     * which has no property attached. It then invalidates each include and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        includeOrderDetails.invalidateAll();
        includeOrderSummary.invalidateAll();
        includeUpsell.invalidateAll();
        includeDeliveryTo.invalidateAll();
        includePayOnline.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each include in turn and stops at the
     * first one with work pending. It returns false only when all seven sources are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeOrderDetails.hasPendingBindings()) {
            return true;
        }
        if (includeOrderSummary.hasPendingBindings()) {
            return true;
        }
        if (includeUpsell.hasPendingBindings()) {
            return true;
        }
        if (includeDeliveryTo.hasPendingBindings()) {
            return true;
        }
        if (includePayOnline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Gives the owner to the superclass and then to every include, so that all of them follow the
     * same lifecycle.
     */
    @Override
    public  void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeOrderDetails.setLifecycleOwner(lifecycleOwner);
        includeOrderSummary.setLifecycleOwner(lifecycleOwner);
        includeUpsell.setLifecycleOwner(lifecycleOwner);
        includeDeliveryTo.setLifecycleOwner(lifecycleOwner);
        includePayOnline.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the include by position: 0 pay online, 1 toolbar, 2 order summary, 3
     * upsell, 4 order details, 5 deliver to. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePayOnline((com.lantalin.beato.databinding.IncludePayOnlineBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeOrderSummary((com.lantalin.beato.databinding.IncludeOrderSummaryBinding) object, fieldId);
            case 3 :
                return onChangeIncludeUpsell((com.lantalin.beato.databinding.IncludeOrderSummaryUpsellBinding) object, fieldId);
            case 4 :
                return onChangeIncludeOrderDetails((com.lantalin.beato.databinding.IncludeOrderDetailsBinding) object, fieldId);
            case 5 :
                return onChangeIncludeDeliveryTo((com.lantalin.beato.databinding.IncludeDeliverToBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the include counts: it sets bit 0x1 and returns
     * true, while any other field id is ignored. The five handlers below follow the same pattern
     * with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeIncludePayOnline(com.lantalin.beato.databinding.IncludePayOnlineBinding IncludePayOnline, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeOrderSummary(com.lantalin.beato.databinding.IncludeOrderSummaryBinding IncludeOrderSummary, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeUpsell(com.lantalin.beato.databinding.IncludeOrderSummaryUpsellBinding IncludeUpsell, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeOrderDetails(com.lantalin.beato.databinding.IncludeOrderDetailsBinding IncludeOrderDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeDeliveryTo(com.lantalin.beato.databinding.IncludeDeliverToBinding IncludeDeliveryTo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all dirty bits without reading them, because nothing in this layout reads them. It
     * then runs the pending bindings of each include in the same order that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeOrderDetails);
        executeBindingsOn(includeOrderSummary);
        executeBindingsOn(includeUpsell);
        executeBindingsOn(includeDeliveryTo);
        executeBindingsOn(includePayOnline);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePayOnline
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): includeOrderSummary
        flag 3 (0x8L): includeUpsell
        flag 4 (0x10L): includeOrderDetails
        flag 5 (0x20L): includeDeliveryTo
        flag 6 (0x40L): null
    flag mapping end*/
}

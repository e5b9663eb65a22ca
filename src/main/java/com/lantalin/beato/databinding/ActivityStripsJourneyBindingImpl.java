/*
 * Binds the strips journey screen, whose layout includes a toolbar, a checkout bar, four content
 * sections and three bottom sheets, each with its own binding held by this parent. Construction
 * maps the view tree into 34 slots and passes 31 view and binding references to the superclass in
 * its parameter order. It then registers the nine included bindings as contained and calls
 * invalidateAll. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each visit the nine children in one fixed order, while mDirtyFlags, locked on
 * this, records which child reported a full change; executeBindings updates no view directly.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityStripsJourneyBindingImpl extends ActivityStripsJourneyBinding  {

    /**
     * Maps each parent view to the layouts included in it. Slot 0 (the root CoordinatorLayout)
     * holds the three bottom sheets in slots 9 to 11, slot 1 holds the toolbar (3) and the
     * checkout bar (8), and slot 2 holds four includes in slots 4 to 7. IncludedLayouts(34) is
     * sized to the full slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Plain views found by resource id get slots 12 to 33, after the three tagged views (0 to 2)
     * and the nine includes (3 to 11), which brings the total to 34 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_strip_utilization", "bottomsheet_strips_subscription", "bottomsheet_order_summary"},
            new int[] {9, 10, 11},
            new int[] {R.layout.bottomsheet_strip_utilization,
                R.layout.bottomsheet_strips_subscription,
                R.layout.bottomsheet_order_summary});
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar", "proceed_to_cart_layout"},
            new int[] {3, 8},
            new int[] {R.layout.new_common_toolbar,
                R.layout.proceed_to_cart_layout});
        // Three of these four includes share the strips_journey_include_layouts layout, so only
        // the slot number tells them apart. In the constructor, slot 4 becomes
        // includePreviousOrders, 5 becomes includeChooseYourPack and 7 becomes includeFaq, while 6
        // is the confused card.
        sIncludes.setIncludes(2, 
            new String[] {"strips_journey_include_layouts", "strips_journey_include_layouts", "strips_journey_confused_card", "strips_journey_include_layouts"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.strips_journey_include_layouts,
                R.layout.strips_journey_include_layouts,
                R.layout.strips_journey_confused_card,
                R.layout.strips_journey_include_layouts});
        // Each put pairs a view's resource id with its slot; the constructor casts that slot to
        // the field's type, so the view in the layout must have that type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsing_layout, 13);
        sViewsWithIds.put(R.id.rv_non_subscribed, 14);
        sViewsWithIds.put(R.id.cl_subscribed, 15);
        sViewsWithIds.put(R.id.cl_plan, 16);
        sViewsWithIds.put(R.id.tv_plan_title, 17);
        sViewsWithIds.put(R.id.tv_plan_desc, 18);
        sViewsWithIds.put(R.id.tv_active, 19);
        sViewsWithIds.put(R.id.cl_plan_details, 20);
        sViewsWithIds.put(R.id.iv_strips, 21);
        sViewsWithIds.put(R.id.tv_check_usage, 22);
        sViewsWithIds.put(R.id.iv_open, 23);
        sViewsWithIds.put(R.id.cl_strips_tab, 24);
        sViewsWithIds.put(R.id.tab_curv, 25);
        sViewsWithIds.put(R.id.tab_smart, 26);
        sViewsWithIds.put(R.id.nsv_body, 27);
        sViewsWithIds.put(R.id.divider_1, 28);
        sViewsWithIds.put(R.id.divider_2, 29);
        sViewsWithIds.put(R.id.divider_3, 30);
        sViewsWithIds.put(R.id.tv_disclaimer_header, 31);
        sViewsWithIds.put(R.id.tv_legal_disclaimer, 32);
        sViewsWithIds.put(R.id.bg, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the ConstraintLayouts at slots 1 and 2 that host the
     * included layouts; together with the root, they are kept only so their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root once and returns a 34-element array indexed by slot, which the
     * private constructor unpacks.
     */
    public ActivityStripsJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityStripsJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per included binding, matching ids 0 to 8 in
        // onFieldChange. Each cast takes its slot from sIncludes or sViewsWithIds; for example
        // bindings[33] is bg, bindings[12] is appbar and bindings[3] is the toolbar.
        super(bindingComponent, root, 9
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.view.View) bindings[33]
            , (com.lantalin.beato.databinding.BottomsheetOrderSummaryBinding) bindings[11]
            , (com.lantalin.beato.databinding.BottomsheetStripUtilizationBinding) bindings[9]
            , (com.lantalin.beato.databinding.BottomsheetStripsSubscriptionBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (com.lantalin.beato.databinding.ProceedToCartLayoutBinding) bindings[8]
            , (com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding) bindings[5]
            , (com.lantalin.beato.databinding.StripsJourneyConfusedCardBinding) bindings[6]
            , (com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding) bindings[7]
            , (com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Marks each included binding as contained by this one so that its rebind requests are
        // passed up to this parent. The toolbar is registered further down, after the tagged views
        // are stored.
        setContainedBinding(this.bsOrderSummary);
        setContainedBinding(this.bsStripUtilization);
        setContainedBinding(this.bsSubscription);
        setContainedBinding(this.includeCheckout);
        setContainedBinding(this.includeChooseYourPack);
        setContainedBinding(this.includeConfusedLayout);
        setContainedBinding(this.includeFaq);
        setContainedBinding(this.includePreviousOrders);
        // Clears the tags that mapBindings relied on to find the three tagged views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        // Records this binding on root so that a later lookup on the root view returns it.
        setRootTag(root);
        // Runs after every child field is set, since it calls invalidateAll on each child. It
        // replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 alone marks a full refresh; bits 0x1 to 0x100 are dropped because
                // every child is invalidated directly below.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        includePreviousOrders.invalidateAll();
        includeChooseYourPack.invalidateAll();
        includeConfusedLayout.invalidateAll();
        includeFaq.invalidateAll();
        includeCheckout.invalidateAll();
        bsStripUtilization.invalidateAll();
        bsSubscription.invalidateAll();
        bsOrderSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the lock taken by every other write. When they are zero, the nine
     * children are checked in order, and the first one with pending work ends the scan with true.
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
        if (includePreviousOrders.hasPendingBindings()) {
            return true;
        }
        if (includeChooseYourPack.hasPendingBindings()) {
            return true;
        }
        if (includeConfusedLayout.hasPendingBindings()) {
            return true;
        }
        if (includeFaq.hasPendingBindings()) {
            return true;
        }
        if (includeCheckout.hasPendingBindings()) {
            return true;
        }
        if (bsStripUtilization.hasPendingBindings()) {
            return true;
        }
        if (bsSubscription.hasPendingBindings()) {
            return true;
        }
        if (bsOrderSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is declared for this layout. The value is not stored anywhere, and true is
     * returned for every id, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The superclass call runs first; then the same owner goes to all nine children in the order
     * used by invalidateAll.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includePreviousOrders.setLifecycleOwner(lifecycleOwner);
        includeChooseYourPack.setLifecycleOwner(lifecycleOwner);
        includeConfusedLayout.setLifecycleOwner(lifecycleOwner);
        includeFaq.setLifecycleOwner(lifecycleOwner);
        includeCheckout.setLifecycleOwner(lifecycleOwner);
        bsStripUtilization.setLifecycleOwner(lifecycleOwner);
        bsSubscription.setLifecycleOwner(lifecycleOwner);
        bsOrderSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Passes a change from local field localFieldId to its handler, and each handler sets bit 1 <<
     * localFieldId. For example, id 6 (includeFaq) sets 1 << 6 = 0x40. This id order differs from
     * the child order used by the other methods of this class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChooseYourPack((com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding) object, fieldId);
            case 1 :
                return onChangeBsStripUtilization((com.lantalin.beato.databinding.BottomsheetStripUtilizationBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeBsOrderSummary((com.lantalin.beato.databinding.BottomsheetOrderSummaryBinding) object, fieldId);
            case 4 :
                return onChangeIncludeCheckout((com.lantalin.beato.databinding.ProceedToCartLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludePreviousOrders((com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding) object, fieldId);
            case 6 :
                return onChangeIncludeFaq((com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding) object, fieldId);
            case 7 :
                return onChangeIncludeConfusedLayout((com.lantalin.beato.databinding.StripsJourneyConfusedCardBinding) object, fieldId);
            case 8 :
                return onChangeBsSubscription((com.lantalin.beato.databinding.BottomsheetStripsSubscriptionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0x1 and returns true; any other field id leaves the flags
     * alone and returns false. The eight handlers below follow the same pattern.
     */
    private boolean onChangeIncludeChooseYourPack(com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding IncludeChooseYourPack, int fieldId) {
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
    /**
     * Same pattern, using bit 0x2 for the strip utilization sheet.
     */
    private boolean onChangeBsStripUtilization(com.lantalin.beato.databinding.BottomsheetStripUtilizationBinding BsStripUtilization, int fieldId) {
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
    /**
     * Same pattern, using bit 0x4 for the toolbar.
     */
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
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
    /**
     * Same pattern, using bit 0x8 for the order summary sheet.
     */
    private boolean onChangeBsOrderSummary(com.lantalin.beato.databinding.BottomsheetOrderSummaryBinding BsOrderSummary, int fieldId) {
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
    /**
     * Same pattern, using bit 0x10 for the checkout bar.
     */
    private boolean onChangeIncludeCheckout(com.lantalin.beato.databinding.ProceedToCartLayoutBinding IncludeCheckout, int fieldId) {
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
    /**
     * Same pattern, using bit 0x20 for previous orders. It is kept apart from choose-your-pack
     * (0x1) and faq (0x40) even though all three share one binding type.
     */
    private boolean onChangeIncludePreviousOrders(com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding IncludePreviousOrders, int fieldId) {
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
     * Same pattern, using bit 0x40 for the faq section.
     */
    private boolean onChangeIncludeFaq(com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBinding IncludeFaq, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x80 for the confused card.
     */
    private boolean onChangeIncludeConfusedLayout(com.lantalin.beato.databinding.StripsJourneyConfusedCardBinding IncludeConfusedLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x100 for the subscription sheet. This is the highest per-child bit,
     * just below the invalidate-all bit 0x200.
     */
    private boolean onChangeBsSubscription(com.lantalin.beato.databinding.BottomsheetStripsSubscriptionBinding BsSubscription, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every bit before running the children, so a change reported while they run sets a new
     * bit that hasPendingBindings still sees. The children then run in a fixed order: toolbar,
     * previous orders, choose your pack, confused card, faq, checkout, and then the three sheets.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(includePreviousOrders);
        executeBindingsOn(includeChooseYourPack);
        executeBindingsOn(includeConfusedLayout);
        executeBindingsOn(includeFaq);
        executeBindingsOn(includeCheckout);
        executeBindingsOn(bsStripUtilization);
        executeBindingsOn(bsSubscription);
        executeBindingsOn(bsOrderSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChooseYourPack
        flag 1 (0x2L): bsStripUtilization
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): bsOrderSummary
        flag 4 (0x10L): includeCheckout
        flag 5 (0x20L): includePreviousOrders
        flag 6 (0x40L): includeFaq
        flag 7 (0x80L): includeConfusedLayout
        flag 8 (0x100L): bsSubscription
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}

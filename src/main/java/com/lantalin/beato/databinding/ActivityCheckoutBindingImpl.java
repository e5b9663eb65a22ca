/*
 * Connects the checkout screen's inflated views to a click handler and to three nested layout
 * bindings. Construction maps the root's views into a 73-slot array, hands the typed views to the
 * superclass, creates seven click listeners and schedules a full bind. The first executeBindings
 * pass then attaches those listeners, each carrying a source id. A click comes back through
 * _internalCallbackOnClick, which reads the current handler and passes it the clicked view.
 * Pending work is the mDirtyFlags bit set, guarded by synchronizing on this. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the toolbar, checkout strip and
 * bottom-sheet bindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;

/**
 * Acts as the Listener for all seven click listeners it creates, so each of them reports back here
 * with a small integer id instead of calling the handler directly.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding implements OnClickListener.Listener {

    /**
     * Says which slots of the bindings array hold included layouts rather than plain views; it is
     * built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views that carry
     * only an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 view; like the root in slot 0, it is held only so the constructor can clear its tag,
     * and no binding step writes to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Seven listeners, one per clickable view, created in the constructor with source ids 1 to 7.
     * The number in a field name is not its source id: mCallback104 carries id 4 and mCallback101
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 mark a change in the bottom sheet, toolbar and checkout
     * bindings, 0x8 a new click handler and 0x10 a full rebind. It starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // 73 is the length of the bindings array and matches the count given to mapBindings, so
        // slots run from 0 to 72.
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(73);
        // The bottom-sheet layout is included under slot 0, the root, and its binding is stored in
        // slot 12.
        sIncludes.setIncludes(0, new String[]{"activity_subscription_bottomsheet"}, new int[]{12}, new int[]{R.layout.activity_subscription_bottomsheet});
        // Both layouts are included under slot 1; the name, slot and layout arrays line up by
        // position, so the toolbar goes to slot 10 and the checkout strip to slot 11.
        sIncludes.setIncludes(1, new String[]{"new_common_toolbar", "cell_strip_checkout"}, new int[]{10, 11}, new int[]{R.layout.new_common_toolbar, R.layout.cell_strip_checkout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slot 9 and slots 13 to 72. Slots 0 to 8 have no entry here, and slots
        // 10 to 12 belong to the includes.
        sViewsWithIds.put(R.id.in_no_cart, 9);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.clAddToast, 14);
        sViewsWithIds.put(R.id.tv_add_box, 15);
        sViewsWithIds.put(R.id.iv_offer, 16);
        sViewsWithIds.put(R.id.tvItem, 17);
        sViewsWithIds.put(R.id.rv_data, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.rv_recommended, 21);
        sViewsWithIds.put(R.id.tvTitleSaving, 22);
        sViewsWithIds.put(R.id.ll_saving_corner, 23);
        sViewsWithIds.put(R.id.clBestCoupon, 24);
        sViewsWithIds.put(R.id.iv_offer_green, 25);
        sViewsWithIds.put(R.id.tv_apply, 26);
        sViewsWithIds.put(R.id.tv_Point, 27);
        sViewsWithIds.put(R.id.line2, 28);
        sViewsWithIds.put(R.id.iv_CouponImage, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.cl_divider_one, 31);
        sViewsWithIds.put(R.id.divider1, 32);
        sViewsWithIds.put(R.id.tv_or, 33);
        sViewsWithIds.put(R.id.divider2, 34);
        sViewsWithIds.put(R.id.cvReward, 35);
        sViewsWithIds.put(R.id.iv_Reward, 36);
        sViewsWithIds.put(R.id.tv_Reward, 37);
        sViewsWithIds.put(R.id.tv_Point_reward, 38);
        sViewsWithIds.put(R.id.cl_divider_two, 39);
        sViewsWithIds.put(R.id.tv_or2, 40);
        sViewsWithIds.put(R.id.divider4, 41);
        sViewsWithIds.put(R.id.cvPrepaid, 42);
        sViewsWithIds.put(R.id.iv_Prepaid, 43);
        sViewsWithIds.put(R.id.tv_Prepaid, 44);
        sViewsWithIds.put(R.id.tv_Point_prepaid, 45);
        sViewsWithIds.put(R.id.clplan, 46);
        sViewsWithIds.put(R.id.tvStripTitle, 47);
        sViewsWithIds.put(R.id.divider3, 48);
        sViewsWithIds.put(R.id.rvPlan, 49);
        sViewsWithIds.put(R.id.iv_plan_bottom, 50);
        sViewsWithIds.put(R.id.tv_plan, 51);
        sViewsWithIds.put(R.id.tv_asp, 52);
        sViewsWithIds.put(R.id.tv_mrp, 53);
        sViewsWithIds.put(R.id.tvBillDetail, 54);
        sViewsWithIds.put(R.id.clMrp, 55);
        sViewsWithIds.put(R.id.tvMrp, 56);
        sViewsWithIds.put(R.id.tvMrpPrice, 57);
        sViewsWithIds.put(R.id.clDiscount, 58);
        sViewsWithIds.put(R.id.tvDiscount, 59);
        sViewsWithIds.put(R.id.tvDiscountPrice, 60);
        sViewsWithIds.put(R.id.clCharges, 61);
        sViewsWithIds.put(R.id.tvCharges, 62);
        sViewsWithIds.put(R.id.tvChargesPrice, 63);
        sViewsWithIds.put(R.id.line, 64);
        sViewsWithIds.put(R.id.tvTotal, 65);
        sViewsWithIds.put(R.id.tvinc, 66);
        sViewsWithIds.put(R.id.tvTotalPrice, 67);
        sViewsWithIds.put(R.id.clToast, 68);
        sViewsWithIds.put(R.id.tvToast, 69);
        sViewsWithIds.put(R.id.noInternetLayout, 70);
        sViewsWithIds.put(R.id.retryTextView, 71);
        sViewsWithIds.put(R.id.progress, 72);
    }

    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must be built inside the this(...) call, because no statement can run
        // before it; the private constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, which onFieldChange routes to the
        // bottom sheet, toolbar and checkout bindings. Each argument is one slot cast to the type
        // its superclass field expects, so a mismatched slot throws ClassCastException here.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[72]
                , (com.lantalin.beato.databinding.CellStripCheckoutBinding) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[41]
                , (com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBinding) bindings[12]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[36]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[28]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[70]
                , (com.lantalin.beato.ui.widget.TextViewPlus) bindings[71]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[66]
        );
        // Links each included binding to this one as its container.
        setContainedBinding(this.checkout);
        // Clears the tag on each view that receives a listener here, leaving the tag unused once
        // the views have been mapped.
        this.clCoupons.setTag(null);
        setContainedBinding(this.inBottomSheet);
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvAdd.setTag(null);
        this.tvAllCoupon.setTag(null);
        this.tvApplyBtn.setTag(null);
        this.tvApplyBtnPrepaid.setTag(null);
        this.tvApplyBtnReward.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.lantalin.beato.generated.callback.OnClickListener(this, 4);
        // The listeners are created before invalidateAll, because the full rebind it schedules is
        // what attaches them to the views.
        mCallback105 = new com.lantalin.beato.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.lantalin.beato.generated.callback.OnClickListener(this, 6);
        mCallback102 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.lantalin.beato.generated.callback.OnClickListener(this, 7);
        mCallback103 = new com.lantalin.beato.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind; until that pass runs, none of the seven views has a click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the single
            // full-rebind bit, and executeBindings treats that bit as covering every listener.
            mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so a full rebind reaches their views too.
        toolbar.invalidateAll();
        checkout.invalidateAll();
        inBottomSheet.invalidateAll();
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock first; the nested bindings are
            // asked only when it has nothing pending itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (checkout.hasPendingBindings()) {
            return true;
        }
        if (inBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it routes to setClickHandler; any other id returns
        // false so the caller knows the value was not applied. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler Clickhandler) {
        // Clicks read mClickHandler when they happen, so a new handler takes effect without
        // reattaching listeners, and a null handler turns every click into a no-op.
        this.mClickHandler = Clickhandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 1, the same id that setVariable maps to the click
        // handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each included binding the same owner, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        checkout.setLifecycleOwner(lifecycleOwner);
        inBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the bottom sheet, toolbar and checkout bindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInBottomSheet((com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBinding) object, fieldId);
            case 1:
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 2:
                return onChangeCheckout((com.lantalin.beato.databinding.CellStripCheckoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInBottomSheet(com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBinding ActivitySubscriptionBottomsheetBinding, int fieldId) {
        // Only field id 0 of the bottom-sheet binding counts as a change: it sets 0x1 and returns
        // true. The toolbar and checkout handlers below do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding NewCommonToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckout(com.lantalin.beato.databinding.CellStripCheckoutBinding CellStripCheckoutBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;

        // Listeners are attached only on a full rebind. After invalidateAll the flags are 0x10,
        // the test passes and all seven views get a listener; a pass holding only 0x8 from
        // setClickHandler attaches nothing.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids by view: tvApplyBtn 1, tvAllCoupon 2, clCoupons 3, ivNext 4,
            // tvApplyBtnReward 5, tvApplyBtnPrepaid 6, tvAdd 7.
            this.clCoupons.setOnClickListener(mCallback103);
            this.ivNext.setOnClickListener(mCallback104);
            this.tvAdd.setOnClickListener(mCallback107);
            this.tvAllCoupon.setOnClickListener(mCallback102);
            this.tvApplyBtn.setOnClickListener(mCallback101);
            this.tvApplyBtnPrepaid.setOnClickListener(mCallback106);
            this.tvApplyBtnReward.setOnClickListener(mCallback105);
        }
        // The nested bindings are flushed in this same pass, so they do not wait for a separate
        // frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(checkout);
        executeBindingsOn(inBottomSheet);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 7 all do the same thing, so the handler tells the buttons apart only by the
        // view it receives; an id outside 1 to 7 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    // The handler is called on the thread that delivers the click, with the
                    // clicked view as its only argument.
                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
                // clickhandler != null
                boolean clickhandlerJavaLangObjectNull = false;


                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {


                    clickhandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

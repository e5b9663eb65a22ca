/*
 * Concrete binding for activity_order_products_new that has no binding expressions of its own. Its
 * job is to own three included bindings and keep them in step. The constructor maps six slots,
 * passes them up, registers each include as a contained binding and invalidates everything.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the toolbar, the order strip and the bottom sheet. A BR._all change in an include sets that
 * include's own dirty bit.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class ActivityOrderProductsNewBindingImpl extends ActivityOrderProductsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 root coordinator, 1 RelativeLayout, 2 toolbar, 3 order strip, 4
        // bottom sheet, 5 bg. The bottom sheet is included directly under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_subscription_bottomsheet"},
            new int[] {4},
            new int[] {com.lantalin.beato.R.layout.activity_subscription_bottomsheet});
        // The toolbar and the order strip are both included inside the RelativeLayout at slot 1,
        // at slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"new_common_toolbar", "include_order_strip"},
            new int[] {2, 3},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar,
                com.lantalin.beato.R.layout.include_order_strip});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bg is found by id; every other slot comes from the root, the includes or the tagged
        // RelativeLayout.
        sViewsWithIds.put(com.lantalin.beato.R.id.bg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOrderProductsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderProductsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the includes, with local ids 0 bottom sheet, 1 toolbar
        // and 2 order strip, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBinding) bindings[4]
            , (com.lantalin.beato.databinding.IncludeOrderStripBinding) bindings[3]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Each include is linked as a child, so its field-change callbacks reach this binding.
        setContainedBinding(this.inBottomSheet);
        setContainedBinding(this.inOrderStrip);
        setContainedBinding(this.inToolbar);
        // llMain is the root itself (slot 0), so its mapping tag is cleared here.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and sits above the include bits 0x1, 0x2 and
                // 0x4. Assigning it replaces any bits already pending.
                mDirtyFlags = 0x10L;
        }
        inToolbar.invalidateAll();
        inOrderStrip.invalidateAll();
        inBottomSheet.invalidateAll();
        // Schedules a rebind; the flags themselves are not read by executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if any of the three includes reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        if (inOrderStrip.hasPendingBindings()) {
            return true;
        }
        if (inBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler; other ids return false so the caller knows they
        // belong elsewhere.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // Only stores the handler: no dirty bit, no notifyPropertyChanged and no requestRebind,
        // because executeBindings never reads it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to every include so their lifecycle-aware observers follow it.
        inToolbar.setLifecycleOwner(lifecycleOwner);
        inOrderStrip.setLifecycleOwner(lifecycleOwner);
        inBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the field-count order set up in the constructor: 0 bottom sheet, 1
        // toolbar, 2 order strip.
        switch (localFieldId) {
            case 0 :
                return onChangeInBottomSheet((com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBinding) object, fieldId);
            case 1 :
                return onChangeInToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeInOrderStrip((com.lantalin.beato.databinding.IncludeOrderStripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInBottomSheet(com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBinding InBottomSheet, int fieldId) {
        // Only a whole-object change marks the bottom-sheet bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding InToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInOrderStrip(com.lantalin.beato.databinding.IncludeOrderStripBinding InOrderStrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being tested, because all the real binding work is in
            // the includes.
            mDirtyFlags = 0;
        }
        // The includes run in the order toolbar, order strip, bottom sheet, the same order used by
        // invalidateAll.
        executeBindingsOn(inToolbar);
        executeBindingsOn(inOrderStrip);
        executeBindingsOn(inBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the activity_smart layout to a ClickHandler and drives eleven included sub-bindings as one
 * unit. The static tables tell mapBindings which of 16 slots hold views and which hold includes.
 * The constructor casts those slots into fields, registers every include as contained, creates two
 * click callbacks and calls invalidateAll to schedule the first pass. A single long, mDirtyFlags,
 * guarded by synchronizing on this, records what changed: include changes and setClickHandler set
 * bits in it, hasPendingBindings reads it, and executeBindings snapshots and clears it before
 * attaching listeners and rebinding each include. Clicks come back through
 * _internalCallbackOnClick and go to whatever handler is current at that moment.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

/**
 * Implements the callback Listener so the two click listeners built in the constructor can route
 * back to _internalCallbackOnClick with their source id.
 */
public class ActivitySmartBindingImpl extends ActivitySmartBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    /**
     * Include table for mapBindings, with 16 slots in all; for each parent slot it lists the
     * include tags, the slots they fill and their layouts. Slot 0 (the CoordinatorLayout root)
     * holds includes in slots 12 to 14, slot 1 (the RelativeLayout) holds slots 4 to 10, and slot
     * 2 (the assist CardView) holds slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by tag; only R.id.space, which mapBindings puts in slot 15 and
     * the constructor passes as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"bs_monitor_assistant", "bs_monitoring_error", "bs_troubleshoot_smart"},
            new int[] {12, 13, 14},
            new int[] {com.lantalin.beato.R.layout.bs_monitor_assistant,
                com.lantalin.beato.R.layout.bs_monitoring_error,
                com.lantalin.beato.R.layout.bs_troubleshoot_smart});
        sIncludes.setIncludes(1,
            new String[] {"new_common_toolbar", "in_smart_onboarding", "in_smart_lancing_pen", "in_insert_smart", "in_strip", "in_apply_blood", "activity_process_result_monitor"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar,
                com.lantalin.beato.R.layout.in_smart_onboarding,
                com.lantalin.beato.R.layout.in_smart_lancing_pen,
                com.lantalin.beato.R.layout.in_insert_smart,
                com.lantalin.beato.R.layout.in_strip,
                com.lantalin.beato.R.layout.in_apply_blood,
                com.lantalin.beato.R.layout.activity_process_result_monitor});
        sIncludes.setIncludes(2,
            new String[] {"include_assist"},
            new int[] {11},
            new int[] {com.lantalin.beato.R.layout.include_assist});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The include in slot 11 inside the assist card; it is kept here rather than passed to super,
     * yet it is invalidated, checked and rebound along with the other includes.
     */
    @Nullable
    private final com.lantalin.beato.databinding.IncludeAssistBinding mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Both are built once in the constructor; executeBindings puts mCallback55 (source id 1) on
     * cvAssist and mCallback56 (source id 2) on tvNext.
     */
    private final android.view.View.OnClickListener mCallback55;

    /**
     * mapBindings walks the root view tree and returns a 16-element array indexed by slot, which
     * the private constructor unpacks.
     */
    public ActivitySmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching the include ids 0 to 9 that
        // onFieldChange dispatches. Each argument is cast from the slot mapBindings filled for it,
        // so moving a view to another slot in the layout must be matched here.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[15]
            , (com.lantalin.beato.databinding.BsMonitorAssistantBinding) bindings[12]
            , (com.lantalin.beato.databinding.BsMonitoringErrorBinding) bindings[13]
            , (com.lantalin.beato.databinding.BsTroubleshootSmartBinding) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lantalin.beato.databinding.InInsertSmartBinding) bindings[7]
            , (com.lantalin.beato.databinding.InSmartOnboardingBinding) bindings[5]
            , (com.lantalin.beato.databinding.InApplyBloodBinding) bindings[9]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[4]
            , (com.lantalin.beato.databinding.InStripBinding) bindings[8]
            , (com.lantalin.beato.databinding.InSmartLancingPenBinding) bindings[6]
            , (com.lantalin.beato.databinding.ActivityProcessResultMonitorBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Each include is registered as contained so this binding drives its rebinding; clearing
        // tags on plain views removes the binding tags mapBindings used to find them.
        setContainedBinding(this.bsStep1);
        setContainedBinding(this.bsStep2);
        setContainedBinding(this.bsStep3);
        this.clParent.setTag(null);
        this.cvAssist.setTag(null);
        setContainedBinding(this.inInsertGlucometer);
        setContainedBinding(this.inMain);
        setContainedBinding(this.inPickFingerBlood);
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.insertStrip);
        setContainedBinding(this.lancingPen);
        // The RelativeLayout from slot 1 is not passed to super, so it is kept in a private field,
        // and its tag is cleared like the others.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lantalin.beato.databinding.IncludeAssistBinding) bindings[11];
        setContainedBinding(this.mboundView2);
        this.tvNext.setTag(null);
        setContainedBinding(this.processResultMonitor);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // listeners
        mCallback56 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Runs last, once every field is set, because invalidateAll touches each include and the
        // rebind it requests reads the callbacks.
        invalidateAll();
    }

    /**
     * Assigning 0x800 instead of OR-ing replaces the field's all-ones starting value with the
     * single bit that tells executeBindings to attach the click listeners. Each include is then
     * invalidated in turn and one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeToolbar.invalidateAll();
        inMain.invalidateAll();
        lancingPen.invalidateAll();
        inInsertGlucometer.invalidateAll();
        insertStrip.invalidateAll();
        inPickFingerBlood.invalidateAll();
        processResultMonitor.invalidateAll();
        mboundView2.invalidateAll();
        bsStep1.invalidateAll();
        bsStep2.invalidateAll();
        bsStep3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or any include still has pending work. The
     * checks short-circuit: after onChangeInMain sets 0x40, it returns true without asking any
     * include.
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
        if (inMain.hasPendingBindings()) {
            return true;
        }
        if (lancingPen.hasPendingBindings()) {
            return true;
        }
        if (inInsertGlucometer.hasPendingBindings()) {
            return true;
        }
        if (insertStrip.hasPendingBindings()) {
            return true;
        }
        if (inPickFingerBlood.hasPendingBindings()) {
            return true;
        }
        if (processResultMonitor.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (bsStep1.hasPendingBindings()) {
            return true;
        }
        if (bsStep2.hasPendingBindings()) {
            return true;
        }
        if (bsStep3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is recognized and routed to setClickHandler; any other id leaves state
     * unchanged and returns false. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x400, notifies observers of property 1 and schedules a rebind.
     * Listeners already attached need no change, because the callbacks read mClickHandler when a
     * click happens, so a null or swapped handler takes effect on the next click.
     */
    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every include so their bound data follows the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        inMain.setLifecycleOwner(lifecycleOwner);
        lancingPen.setLifecycleOwner(lifecycleOwner);
        inInsertGlucometer.setLifecycleOwner(lifecycleOwner);
        insertStrip.setLifecycleOwner(lifecycleOwner);
        inPickFingerBlood.setLifecycleOwner(lifecycleOwner);
        processResultMonitor.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        bsStep1.setLifecycleOwner(lifecycleOwner);
        bsStep2.setLifecycleOwner(lifecycleOwner);
        bsStep3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the include, from 0 for the toolbar through 9 for bs_step_1 as in the
     * flag mapping below, and each handler casts to that include's type. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLancingPen((com.lantalin.beato.databinding.InSmartLancingPenBinding) object, fieldId);
            case 2 :
                return onChangeInsertStrip((com.lantalin.beato.databinding.InStripBinding) object, fieldId);
            case 3 :
                return onChangeInInsertGlucometer((com.lantalin.beato.databinding.InInsertSmartBinding) object, fieldId);
            case 4 :
                return onChangeProcessResultMonitor((com.lantalin.beato.databinding.ActivityProcessResultMonitorBinding) object, fieldId);
            case 5 :
                return onChangeInPickFingerBlood((com.lantalin.beato.databinding.InApplyBloodBinding) object, fieldId);
            case 6 :
                return onChangeInMain((com.lantalin.beato.databinding.InSmartOnboardingBinding) object, fieldId);
            case 7 :
                return onChangeBsStep3((com.lantalin.beato.databinding.BsTroubleshootSmartBinding) object, fieldId);
            case 8 :
                return onChangeBsStep2((com.lantalin.beato.databinding.BsMonitoringErrorBinding) object, fieldId);
            case 9 :
                return onChangeBsStep1((com.lantalin.beato.databinding.BsMonitorAssistantBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 on the toolbar include, ORs in bit 0x1 under the lock and reports the change
     * as handled; other field ids are ignored and return false. The nine handlers below follow the
     * same pattern with bits 0x2 through 0x200.
     */
    private boolean onChangeIncludeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLancingPen(com.lantalin.beato.databinding.InSmartLancingPenBinding LancingPen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsertStrip(com.lantalin.beato.databinding.InStripBinding InsertStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInInsertGlucometer(com.lantalin.beato.databinding.InInsertSmartBinding InInsertGlucometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessResultMonitor(com.lantalin.beato.databinding.ActivityProcessResultMonitorBinding ProcessResultMonitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPickFingerBlood(com.lantalin.beato.databinding.InApplyBloodBinding InPickFingerBlood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMain(com.lantalin.beato.databinding.InSmartOnboardingBinding InMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsStep3(com.lantalin.beato.databinding.BsTroubleshootSmartBinding BsStep3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsStep2(com.lantalin.beato.databinding.BsMonitoringErrorBinding BsStep2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsStep1(com.lantalin.beato.databinding.BsMonitorAssistantBinding BsStep1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a change that arrives mid-pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // Listeners are attached only when bit 0x800 is set, which happens through invalidateAll.
        // A pass caused only by setClickHandler (0x400) leaves the existing listeners alone.
        if ((dirtyFlags & 0x800L) != 0) {
            this.cvAssist.setOnClickListener(mCallback55);
            this.tvNext.setOnClickListener(mCallback56);
        }
        // Every include is rebound on each pass, whichever bits were set.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(inMain);
        executeBindingsOn(lancingPen);
        executeBindingsOn(inInsertGlucometer);
        executeBindingsOn(insertStrip);
        executeBindingsOn(inPickFingerBlood);
        executeBindingsOn(processResultMonitor);
        executeBindingsOn(mboundView2);
        executeBindingsOn(bsStep1);
        executeBindingsOn(bsStep2);
        executeBindingsOn(bsStep3);
    }

    /**
     * Both callbacks land here; case 1 is the assist card and case 2 the next button, and each
     * forwards the clicked view to the current ClickHandler. The handler is read into a local once
     * so the null check and the call see the same value; with no handler set, the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_toolbar
        flag 1 (0x2L): lancing_pen
        flag 2 (0x4L): insert_strip
        flag 3 (0x8L): in_insert_glucometer
        flag 4 (0x10L): process_result_monitor
        flag 5 (0x20L): in_pick_finger_blood
        flag 6 (0x40L): in_main
        flag 7 (0x80L): bs_step_3
        flag 8 (0x100L): bs_step_2
        flag 9 (0x200L): bs_step_1
        flag 10 (0x400L): clickHandler
        flag 11 (0x800L): null
    flag mapping end*/
}

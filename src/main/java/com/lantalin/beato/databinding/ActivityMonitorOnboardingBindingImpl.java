/*
 * Binds the monitor onboarding screen, which nests eight included layouts. mapBindings fills an
 * 11-slot array, and the constructor passes it to ActivityMonitorOnboardingBinding and registers
 * each include as a contained binding. Each include is a local field, numbered 0 to 7 in
 * onFieldChange, and a whole-binding change to it sets its own bit in mDirtyFlags, from 0x1 to
 * 0x80. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then go through the includes in a fixed order: inMain, lancingPen,
 * inInsertGlucometer, insertStrip, inPickFingerBlood, processResultMonitor, bsStep1, bsStep2.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;
import com.lantalin.beato.ui.ClickHandler;

public class ActivityMonitorOnboardingBindingImpl extends ActivityMonitorOnboardingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 covers slots 0 to 10. Slot 0, the root, directly contains two includes, whose
        // bindings take slots 8 and 9.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bs_monitor_assistant", "bs_monitoring_error"},
            new int[] {8, 9},
            new int[] {com.lantalin.beato.R.layout.bs_monitor_assistant,
                com.lantalin.beato.R.layout.bs_monitoring_error});
        // Slot 1, a LinearLayout, holds six includes in slots 2 to 7 in the listed order; for
        // example, activity_insert_strip lands in slot 5, which the constructor passes as
        // insertStrip.
        sIncludes.setIncludes(1, 
            new String[] {"include_monitor_onboarding", "activity_lancing_pen", "activity_insert_glucometer", "activity_insert_strip", "activity_pick_finger_blood", "activity_process_result_monitor"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.lantalin.beato.R.layout.include_monitor_onboarding,
                com.lantalin.beato.R.layout.activity_lancing_pen,
                com.lantalin.beato.R.layout.activity_insert_glucometer,
                com.lantalin.beato.R.layout.activity_insert_strip,
                com.lantalin.beato.R.layout.activity_pick_finger_blood,
                com.lantalin.beato.R.layout.activity_process_result_monitor});
        sViewsWithIds = new SparseIntArray();
        // bg is the only view mapped by ID; all other slots are root, container or include slots
        // resolved by mapBindings.
        sViewsWithIds.put(com.lantalin.beato.R.id.bg, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMonitorOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must agree with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observable local field per include. Slot 0, the root, is passed as
        // clParent.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[10]
            , (com.lantalin.beato.databinding.BsMonitorAssistantBinding) bindings[8]
            , (com.lantalin.beato.databinding.BsMonitoringErrorBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lantalin.beato.databinding.ActivityInsertGlucometerBinding) bindings[4]
            , (com.lantalin.beato.databinding.IncludeMonitorOnboardingBinding) bindings[2]
            , (com.lantalin.beato.databinding.ActivityPickFingerBloodBinding) bindings[6]
            , (com.lantalin.beato.databinding.ActivityInsertStripBinding) bindings[5]
            , (com.lantalin.beato.databinding.ActivityLancingPenBinding) bindings[3]
            , (com.lantalin.beato.databinding.ActivityProcessResultMonitorBinding) bindings[7]
            );
        setContainedBinding(this.bsStep1);
        setContainedBinding(this.bsStep2);
        // clParent is the root view, and its mapping tag is cleared like mboundView1's below.
        this.clParent.setTag(null);
        setContainedBinding(this.inInsertGlucometer);
        setContainedBinding(this.inMain);
        setContainedBinding(this.inPickFingerBlood);
        setContainedBinding(this.insertStrip);
        setContainedBinding(this.lancingPen);
        // mboundView1 is kept here so that its tag can be reset, because the base class has no
        // field for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.processResultMonitor);
        setRootTag(root);
        // Runs after every include is registered, so the first pass covers all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, separate from the include bits 0x1 to 0x80; on its own it marks
                // this binding as pending.
                mDirtyFlags = 0x200L;
        }
        // Every include is invalidated before requestRebind, so the scheduled pass finds all of
        // them dirty.
        inMain.invalidateAll();
        lancingPen.invalidateAll();
        inInsertGlucometer.invalidateAll();
        insertStrip.invalidateAll();
        inPickFingerBlood.invalidateAll();
        processResultMonitor.invalidateAll();
        bsStep1.invalidateAll();
        bsStep2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then each include in turn; the first one
            // with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (bsStep1.hasPendingBindings()) {
            return true;
        }
        if (bsStep2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the clickHandler variable
        if (1 == variableId) {
            // The cast throws ClassCastException if variable is not a ClickHandler, while null
            // passes through.
            setClickHandler((ClickHandler) variable);
        }
        else {
            // Any other id is rejected and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        // Only stores the handler; no dirty bit is set and no rebind is requested here.
        this.mClickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is given to this binding and then to all eight includes.
        super.setLifecycleOwner(lifecycleOwner);
        inMain.setLifecycleOwner(lifecycleOwner);
        lancingPen.setLifecycleOwner(lifecycleOwner);
        inInsertGlucometer.setLifecycleOwner(lifecycleOwner);
        insertStrip.setLifecycleOwner(lifecycleOwner);
        inPickFingerBlood.setLifecycleOwner(lifecycleOwner);
        processResultMonitor.setLifecycleOwner(lifecycleOwner);
        bsStep1.setLifecycleOwner(lifecycleOwner);
        bsStep2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldIds map to includes as 0 insertStrip, 1 inInsertGlucometer, 2
        // processResultMonitor, 3 inPickFingerBlood, 4 lancingPen, 5 inMain, 6 bsStep2 and 7
        // bsStep1; any id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInsertStrip((com.lantalin.beato.databinding.ActivityInsertStripBinding) object, fieldId);
            case 1 :
                return onChangeInInsertGlucometer((com.lantalin.beato.databinding.ActivityInsertGlucometerBinding) object, fieldId);
            case 2 :
                return onChangeProcessResultMonitor((com.lantalin.beato.databinding.ActivityProcessResultMonitorBinding) object, fieldId);
            case 3 :
                return onChangeInPickFingerBlood((com.lantalin.beato.databinding.ActivityPickFingerBloodBinding) object, fieldId);
            case 4 :
                return onChangeLancingPen((com.lantalin.beato.databinding.ActivityLancingPenBinding) object, fieldId);
            case 5 :
                return onChangeInMain((com.lantalin.beato.databinding.IncludeMonitorOnboardingBinding) object, fieldId);
            case 6 :
                return onChangeBsStep2((com.lantalin.beato.databinding.BsMonitoringErrorBinding) object, fieldId);
            case 7 :
                return onChangeBsStep1((com.lantalin.beato.databinding.BsMonitorAssistantBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsertStrip(com.lantalin.beato.databinding.ActivityInsertStripBinding InsertStripObj, int fieldId) {
        // Each handler follows the same rule: only BR._all sets its bit and returns true. For
        // example, localFieldId 3 with BR._all turns a cleared mDirtyFlags into 0x8, and a later
        // report from bsStep1 makes it 0x88.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInInsertGlucometer(com.lantalin.beato.databinding.ActivityInsertGlucometerBinding InInsertGlucometerObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessResultMonitor(com.lantalin.beato.databinding.ActivityProcessResultMonitorBinding ProcessResultMonitorObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPickFingerBlood(com.lantalin.beato.databinding.ActivityPickFingerBloodBinding InPickFingerBloodObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLancingPen(com.lantalin.beato.databinding.ActivityLancingPenBinding LancingPenObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMain(com.lantalin.beato.databinding.IncludeMonitorOnboardingBinding InMainObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsStep2(com.lantalin.beato.databinding.BsMonitoringErrorBinding BsStep2Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBsStep1(com.lantalin.beato.databinding.BsMonitorAssistantBinding BsStep1Obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // bsStep1 takes 0x80, the highest of the eight include bits.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change they report during this pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Every include is handed to executeBindingsOn regardless of which bits were set; this
        // binding sets nothing of its own.
        executeBindingsOn(inMain);
        executeBindingsOn(lancingPen);
        executeBindingsOn(inInsertGlucometer);
        executeBindingsOn(insertStrip);
        executeBindingsOn(inPickFingerBlood);
        executeBindingsOn(processResultMonitor);
        executeBindingsOn(bsStep1);
        executeBindingsOn(bsStep2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insertStrip
        flag 1 (0x2L): inInsertGlucometer
        flag 2 (0x4L): processResultMonitor
        flag 3 (0x8L): inPickFingerBlood
        flag 4 (0x10L): lancingPen
        flag 5 (0x20L): inMain
        flag 6 (0x40L): bsStep2
        flag 7 (0x80L): bsStep1
        flag 8 (0x100L): clickHandler
        flag 9 (0x200L): null
        flag mapping end*/
}

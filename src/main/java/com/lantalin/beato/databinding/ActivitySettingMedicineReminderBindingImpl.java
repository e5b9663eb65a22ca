/*
 * Binds the medicine reminder settings layout by mapping thirteen slots into fields, which include
 * an included toolbar and an included days section. Two click listeners are attached, one to
 * SMRAddDoseButton and one to SMRSaveButton, and both forward to the ClickHandler variable.
 * mDirtyFlags, guarded by synchronizing on this, uses bit 0x1 for toolbar changes, 0x2 for days
 * changes, 0x4 for a new handler and 0x8 for a full rebind. Setters and change callbacks set bits
 * and request a rebind. executeBindings then takes and clears the bits, wires both listeners on a
 * full rebind and runs the included bindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingMedicineReminderBindingImpl extends ActivitySettingMedicineReminderBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root in slot 0 includes the toolbar at slot 3 and the days layout at
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar", "reminder_days"},
            new int[] {3, 4},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar,
                com.lantalin.beato.R.layout.reminder_days});
        // Slots 5 through 12 hold views found by id that have no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.SMR_constraint_layout_1, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.SMR_fixed_1, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.SMR_fixed_2, 7);
        sViewsWithIds.put(2131362005, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.SMR_constraint_layout_3, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.SMR_fixed_3, 10);
        sViewsWithIds.put(2131362006, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.SMR_save_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback29 and mCallback30 report source ids 1 and 2, which pick the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySettingMedicineReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen-slot array from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingMedicineReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: SMRToolbar is local field 0 and inDays is local field 1. Slot 1 is
        // the add-dose button, slot 2 the save button, slots 3 and 4 the includes, and slots 5 to
        // 12 the id-mapped views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (NewCommonToolbarBinding) bindings[3]
            , (ReminderDaysBinding) bindings[4]
            );
        this.SMRAddDoseButton.setTag(null);
        this.SMRSaveButton.setTag(null);
        // Registering the included bindings as contained routes their changes into onFieldChange.
        setContainedBinding(this.SMRToolbar);
        setContainedBinding(this.inDays);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any partial bits, and both included bindings are
                // invalidated for the same pass.
                mDirtyFlags = 0x8L;
        }
        SMRToolbar.invalidateAll();
        inDays.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or a pending pass in either included binding, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (SMRToolbar.hasPendingBindings()) {
            return true;
        }
        if (inDays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here; other ids return false and leave the binding
        // unchanged.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // This sets bit 0x4 only. executeBindings acts on 0x8, so the listeners are not
            // rewired, and each click reads the current mClickHandler instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings share the owner passed in.
        super.setLifecycleOwner(lifecycleOwner);
        SMRToolbar.setLifecycleOwner(lifecycleOwner);
        inDays.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is SMRToolbar and 1 is inDays; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSMRToolbar((NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInDays((ReminderDaysBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSMRToolbar(NewCommonToolbarBinding SMRToolbar, int fieldId) {
        // Only fieldId 0 marks a change and schedules a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDays(ReminderDaysBinding InDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so flags set during the pass
            // survive into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // Example: construction leaves dirtyFlags at 0x8, so both listeners are attached once. A
        // later pass with 0x4 only does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.SMRAddDoseButton.setOnClickListener(mCallback29);
            this.SMRSaveButton.setOnClickListener(mCallback30);
        }
        // The included bindings are executed after this binding's own work.
        executeBindingsOn(SMRToolbar);
        executeBindingsOn(inDays);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches forward the clicked View to the same ClickHandler; an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;



                // A single read of mClickHandler into a local means the null check and the call
                // see the same handler; with none set, the click is dropped.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;



                // Same pattern as case 1, for the save button.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

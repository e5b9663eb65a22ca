/*
 * Binds a settings screen layout by mapping its views and three included layouts (toolbar, days
 * and time) into fields, attaching one click listener to llSave, and forwarding clicks to the
 * ClickHandler variable. Shared state is mDirtyFlags, a bit set guarded by synchronizing on this.
 * Bits 0x1, 0x2 and 0x4 mark changes in the three included bindings, 0x8 marks a new click handler
 * and 0x10 a full rebind. Setters and change callbacks set bits and request a rebind;
 * executeBindings later takes and clears the bits, wires the listener on a full rebind, then runs
 * the included bindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBgreminderBindingImpl extends ActivitySettingBgreminderBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root in slot 0 includes the toolbar layout at slot 3, and the
        // view in slot 1 includes the days and time layouts at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {3},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"reminder_days", "reminder_time"},
            new int[] {4, 5},
            new int[] {com.lantalin.beato.R.layout.reminder_days,
                com.lantalin.beato.R.layout.reminder_time});
        // Views with an id but no binding expression are found by id and stored at slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.rv_meals, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.ll_bottom_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySettingBgreminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the eight-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBgreminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, which are the three included bindings that
        // onFieldChange receives as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (ReminderDaysBinding) bindings[4]
            , (ReminderTimeBinding) bindings[5]
            , (NewCommonToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each included binding is registered as contained so that its changes reach this
        // binding's onFieldChange.
        setContainedBinding(this.inDays);
        setContainedBinding(this.inTime);
        setContainedBinding(this.inToolbar);
        this.llSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any partial bits with the single full-rebind bit,
                // because a full pass redoes everything anyway.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls in the
        // next pass redo them too.
        inToolbar.invalidateAll();
        inDays.invalidateAll();
        inTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by construction, even when
            // all children are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        if (inDays.hasPendingBindings()) {
            return true;
        }
        if (inTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here; any other id returns false, which tells the
        // caller that nothing was applied.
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
            // This sets bit 0x8, but executeBindings tests only 0x10, so the listener stays as
            // wired and the new handler is picked up at the next click, when mClickHandler is
            // read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so all of them observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
        inDays.setLifecycleOwner(lifecycleOwner);
        inTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the contained bindings (0 toolbar, 1 days, 2 time);
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInDays((ReminderDaysBinding) object, fieldId);
            case 2 :
                return onChangeInTime((ReminderTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(NewCommonToolbarBinding InToolbar, int fieldId) {
        // Only fieldId 0 is handled: it sets this binding's bit and returns true so that a rebind
        // is scheduled. Any other field id returns false.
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
    private boolean onChangeInTime(ReminderTimeBinding InTime, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change flagged during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // Example: right after construction dirtyFlags is 0x10, so the listener is attached. A
        // later pass holding only 0x8 from setClickHandler skips this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llSave.setOnClickListener(mCallback109);
        }
        // The included bindings run after this binding's own work, and each one applies its own
        // dirty state.
        executeBindingsOn(inToolbar);
        executeBindingsOn(inDays);
        executeBindingsOn(inTime);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;



        // The handler is read into a local once, so a concurrent setClickHandler cannot change it
        // between the check and the call. With no handler set, the click is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
    }
}

/*
 * Concrete binding for the medication-reminder layout: mapBindings fills 18 slots, the private
 * constructor hands them to the superclass, and two click listeners are created that route back
 * into _internalCallbackOnClick. The dirty mask has three bits, for the toolbar, the click handler
 * and full invalidation. executeBindings attaches the listeners only on a full invalidation,
 * because each listener reads mClickHandler at click time, so swapping the handler later needs no
 * new listeners. The toolbar binding is registered as a child, and invalidation, pending checks,
 * lifecycle owner and execution all pass through to it.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityNewMedReminderBindingImpl extends ActivityNewMedReminderBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 to 4 are views tagged for binding, 6 is the included toolbar,
        // and 5 and 7 to 17 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar include sits inside view index 0 (the root) and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {6},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MR_walkThrough_layout, 5);
        sViewsWithIds.put(R.id.MRNestedScrollView_noData, 7);
        sViewsWithIds.put(R.id.MR_fixed_1, 8);
        // The slot numbers here decide the constructor's casts: slot 9 becomes MRFixed2, 11
        // tvRewardsBgRem, 12 the data scroll view and 16 the recycler view.
        sViewsWithIds.put(2131361853, 9);
        sViewsWithIds.put(R.id.iv_rewards, 10);
        sViewsWithIds.put(2131365570, 11);
        sViewsWithIds.put(2131361854, 12);
        sViewsWithIds.put(R.id.MR_walkThrough_layout_image, 13);
        sViewsWithIds.put(R.id.MR_walkThrough_text_1, 14);
        sViewsWithIds.put(R.id.MR_walkThrough_text_2, 15);
        sViewsWithIds.put(2131361856, 16);
        sViewsWithIds.put(R.id.ll_bottom_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public ActivityNewMedReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewMedReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched local field, the toolbar at id 0; the casts follow the
        // superclass parameter order, so for example slot 4 becomes MRRemindMeButton and slot 3
        // MRWalkThroughButton.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding marker tags on the five tagged views, slots 1, 4, 3, 0 and 2.
        this.MRConstraintLayout1.setTag(null);
        this.MRRemindMeButton.setTag(null);
        setContainedBinding(this.MRToolbar);
        this.MRWalkThroughButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        MRToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (MRToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler, the same id setClickHandler passes to notifyPropertyChanged;
        // any other id is left alone and reported as not set.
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
        // Sets bit 0x2 and requests a rebind; executeBindings does nothing for 0x2 alone except
        // run the toolbar, since the listeners read this field when a click arrives.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        MRToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMRToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding MRToolbar, int fieldId) {
        // Only a change to BR._all marks bit 0x1; a specific field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // For example, the first pass after construction sees 0x4 and attaches both listeners,
        // while a pass after only setClickHandler sees 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.MRRemindMeButton.setOnClickListener(mCallback117);
            this.MRWalkThroughButton.setOnClickListener(mCallback116);
        }
        executeBindingsOn(MRToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the remind-me button; if no handler is set, the click is ignored.
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is the walkthrough button and is handled the same way, so the handler gets
            // the clicked view and must tell the two buttons apart by it.
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;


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
        flag 0 (0x1L): MRToolbar
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Binding class for the BG schedule layout. The static tables give each view its slot in the array
 * that mapBindings fills from the root view, and the constructor hands those slots to the base
 * class as typed fields. Two dirty bits drive rebinds: 0x1 when the click handler changes and 0x2
 * for a full invalidate. A full invalidate attaches one shared listener to the user-guide and
 * remind-me views, and each click reaches whatever handler is current at that moment. The included
 * toolbar binding is invalidated, checked, given the lifecycle owner and executed along with this
 * one.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityBgscheduleNewBindingImpl extends ActivityBgscheduleNewBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots in all: slot 0 is the root LinearLayout, and slot 1 is the new_common_toolbar
        // it includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.new_common_toolbar});
        // Id views fill slots 2 to 15; these numbers must match the bindings[] indices passed to
        // the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_no_reminder, 2);
        sViewsWithIds.put(R.id.cl_reminder, 3);
        sViewsWithIds.put(R.id.cl_user_guide, 4);
        sViewsWithIds.put(R.id.inRemUserGuide, 5);
        sViewsWithIds.put(R.id.ivBgremUserGuide, 6);
        sViewsWithIds.put(R.id.iv_rewards, 7);
        sViewsWithIds.put(R.id.ll_bottom_bar, 8);
        sViewsWithIds.put(R.id.ll_inrem_user_guide, 9);
        sViewsWithIds.put(R.id.ll_norem_rewards, 10);
        sViewsWithIds.put(R.id.ll_remind_me, 11);
        sViewsWithIds.put(R.id.rv_reminders, 12);
        sViewsWithIds.put(R.id.tvBgRem, 13);
        sViewsWithIds.put(R.id.tvNoremUserGuide, 14);
        sViewsWithIds.put(R.id.tv_rewards_bg_rem, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBgscheduleNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and puts each view found into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBgscheduleNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout view once it has been mapped.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container.
        setContainedBinding(this.inToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is dropped; executeBindings does no
                // work for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding's flags or the toolbar binding's flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // clickHandler is the only variable; any other id returns false so the caller knows it was
        // not taken.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // The handler is read at click time, so changing it needs no listener reattached; bit 0x1
        // only asks for a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change made while binding runs sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clUserGuide.setOnClickListener(mCallback1);
            this.llRemindMe.setOnClickListener(mCallback1);
        }
        // The toolbar's bindings run after this binding's own.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same handler; with no
        // handler set, the click does nothing.
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

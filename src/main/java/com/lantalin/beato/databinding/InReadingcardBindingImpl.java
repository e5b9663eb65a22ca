/*
 * Binds the reading card layout: it resolves seven views, two of them included layouts, and wires
 * one click callback to both material buttons and the info image. Dirty bit 0x1 marks a handler
 * change and 0x2 a full invalidation. executeBindings sets the listeners only under 0x2 and always
 * runs both included bindings' passes. Invalidation, pending state and the lifecycle owner are
 * forwarded to the included bindings.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class InReadingcardBindingImpl extends InReadingcardBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the bindings array; index 0 says the root holds the include_meal and
        // include_profile layouts, which land in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_meal", "include_profile"},
            new int[] {1, 2},
            new int[] {R.layout.include_meal, R.layout.include_profile});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.btn_add_notes, 3);
        sViewsWithIds.put(R.id.btn_trends, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.llReadingbg, 6);
        sViewsWithIds.put(R.id.tv_tagged_username, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public InReadingcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InReadingcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.lantalin.beato.databinding.IncludeMealBinding) bindings[1]
            , (com.lantalin.beato.databinding.IncludeProfileBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained lets their rebind requests be handled
        // through this binding.
        setContainedBinding(this.inReadingtime);
        setContainedBinding(this.inTaguser);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2 so the first pass sets the listeners; it
        // runs after mCallback1 is created, so those listeners are never null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        inReadingtime.invalidateAll();
        inTaguser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs their
        // passes too.
        if (inReadingtime.hasPendingBindings()) {
            return true;
        }
        if (inTaguser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the clickHandler id is accepted; any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Example: after the first pass the flags are 0. This sets 0x1, and the next pass sees
            // 0x1 & 0x2 == 0, so it skips reassigning the listeners. Clicks still reach the new
            // handler, because the callback reads mClickHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inReadingtime.setLifecycleOwner(lifecycleOwner);
        inTaguser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set while binding runs for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddNotes.setOnClickListener(mCallback1);
            this.btnTrends.setOnClickListener(mCallback1);
            this.ivInfo.setOnClickListener(mCallback1);
        }
        executeBindingsOn(inReadingtime);
        executeBindingsOn(inTaguser);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored, so all three views reach the same onClick. The local copy keeps the
        // null check and the call on one value, and a click with no handler set is dropped.
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

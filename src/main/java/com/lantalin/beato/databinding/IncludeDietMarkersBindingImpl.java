/*
 * Wires one shared click listener to all five marker images and forwards each click to whichever
 * ClickHandler is set at the moment of the click. mapBindings finds the views once, the
 * constructor creates the listener, and executeBindings attaches it during the pass that follows
 * invalidateAll. Two dirty bits are kept: 0x1 means a new click handler and 0x2 means a full
 * invalidation. Only 0x2 causes the listener to be attached.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class IncludeDietMarkersBindingImpl extends IncludeDietMarkersBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bp, 1);
        sViewsWithIds.put(R.id.iv_diet, 2);
        sViewsWithIds.put(R.id.iv_exercise, 3);
        sViewsWithIds.put(R.id.iv_meds, 4);
        // The five images take slots 1 to 5 after the root in slot 0, which gives the six-slot
        // array below.
        sViewsWithIds.put(R.id.iv_weight, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeDietMarkersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeDietMarkersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the pass it schedules has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces the all-ones start value so that
                // executeBindings sees it and attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.clickHandler is accepted. The value is cast, so an object of another type throws
        // ClassCastException, while null clears the handler.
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
            // Sets only bit 0x1, under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setClickHandler alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not set again. They need not be, because the callback reads mClickHandler
        // when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBp.setOnClickListener(mCallback1);
            this.ivDiet.setOnClickListener(mCallback1);
            this.ivExercise.setOnClickListener(mCallback1);
            this.ivMeds.setOnClickListener(mCallback1);
            this.ivWeight.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying the field to a local means the null check and the call use the same handler.
        // With no handler set, the click is dropped.
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            // The handler receives the clicked image view, which lets it tell the five markers
            // apart.
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

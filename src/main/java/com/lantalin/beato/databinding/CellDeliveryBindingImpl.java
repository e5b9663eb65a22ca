/*
 * Connects the close icon in the delivery cell to a replaceable ClickHandler. The constructor maps
 * six views, builds one click callback with source id 1, and marks a full rebind. executeBindings
 * then attaches that callback to ivClose only when the full-rebind bit 0x2 is set. Each click goes
 * through _internalCallbackOnClick, which reads mClickHandler at that moment. So a handler set
 * later with setClickHandler takes effect without reattaching the listener.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class CellDeliveryBindingImpl extends CellDeliveryBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivClose has no entry here yet is read from slot 1, so mapBindings places it by the
        // layout tag that the constructor later clears; these four views are placed by id.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_glucomter, 3);
        sViewsWithIds.put(R.id.tv_orderid, 4);
        sViewsWithIds.put(R.id.ll_tracking, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public CellDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lantalin.beato.ui.widget.TextViewPlus) bindings[3]
            , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[4]
            );
        this.ivClose.setTag(null);
        this.llDelivery.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which is the bit that makes executeBindings attach
            // the click listener.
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
        boolean variableSet = true;
        // Id 1 is the one this class also passes to notifyPropertyChanged for the click handler;
        // any other id returns false, so the caller learns it was not handled here.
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
            // Example: with flags at 0, setting a handler makes them 0x1; executeBindings then
            // clears them but skips setOnClickListener, since 0x1 & 0x2 is 0, and the callback
            // still finds the new handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing under one lock means a setter that runs during this pass leaves
            // its bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // With no handler set, the click is dropped without any effect.
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag: 0x1 click handler changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the troubleshooting dialog's views to its click handler. Construction maps sixteen
 * views into an array and passes fifteen to the superclass. It then creates three click callbacks,
 * each given this binding as listener and a source id from 1 to 3, and calls invalidateAll. When
 * executeBindings runs with the invalidate bit set, it attaches the callbacks to tvConnectNow,
 * previousStepArrow and nextStepArrow. _internalCallbackOnClick handles ids 1 to 3 by reading the
 * current mClickHandler and passing the view to it, so replacing the handler needs no new
 * listeners.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public class TroubleshootDialogDeviceBindingImpl extends TroubleshootDialogDeviceBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 15 are found by id. Indices 1 to 3, the views that receive listeners, are
        // missing from this table and are found by their binding tags instead, while index 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_subtitle, 6);
        sViewsWithIds.put(R.id.step_title, 7);
        sViewsWithIds.put(R.id.step_iv, 8);
        sViewsWithIds.put(R.id.priority_assistance_cv, 9);
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_net_price, 12);
        sViewsWithIds.put(R.id.step_button_ll, 13);
        sViewsWithIds.put(R.id.current_step, 14);
        sViewsWithIds.put(R.id.final_step, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public TroubleshootDialogDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the fifteen superclass views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TroubleshootDialogDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are given in the superclass's parameter order, for example currentStep is
        // index 14 and tvConnectNow is index 1.
        super(bindingComponent, root, 0
            , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find the root and the three clickable views.
        this.mboundView0.setTag(null);
        this.nextStepArrow.setTag(null);
        this.previousStepArrow.setTag(null);
        this.tvConnectNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.lantalin.beato.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // This must come after the callbacks are created, because the rebind it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit that causes listeners to be attached, and
                // replaces the all-ones starting value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 records a handler change. executeBindings does not test it, because the
            // callbacks read mClickHandler when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable accepts for the click handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false; a value that is not a ClickHandler fails
        // the cast for id 1 with ClassCastException.
        if (1 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while bindings run sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = mClickHandler;
        // Example: after construction and setClickHandler the flags are 0x3, and 0x3 & 0x2 is
        // nonzero, so the listeners are attached. A later setClickHandler alone gives 0x1, and 0x1
        // & 0x2 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextStepArrow.setOnClickListener(mCallback44);
            this.previousStepArrow.setOnClickListener(mCallback43);
            this.tvConnectNow.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids do the same thing; the handler tells the buttons apart by the view it
        // receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // A null handler makes the tap do nothing instead of throwing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ClickHandler clickHandler = mClickHandler;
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
}

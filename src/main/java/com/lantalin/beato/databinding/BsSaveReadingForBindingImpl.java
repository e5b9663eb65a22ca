/*
 * Hands the bs_save_reading_for views to BsSaveReadingForBinding and routes taps on the close icon
 * to the current ClickHandler. The constructor maps the view tree into a six-slot array and passes
 * the slots up. It then creates one click listener and calls invalidateAll, which sets the
 * full-rebind bit so that the next executeBindings attaches that listener. Setting a handler only
 * stores it and sets bit 0x1. The callback looks up mClickHandler on each tap, so the listener
 * never needs re-attaching.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;

public class BsSaveReadingForBindingImpl extends BsSaveReadingForBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views found by id. Slots 0 and 1 (the root and the close icon) are
        // missing here and are found from the views' tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_child, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.iv_dashed_line, 4);
        sViewsWithIds.put(R.id.rv_reading_for, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public BsSaveReadingForBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 through 5 across both the tagged views and the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BsSaveReadingForBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters. For example, slot 5,
        // filled by rv_reading_for, goes to the rvReadingFor parameter. A mismatched slot would
        // fail its cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags that were used to locate these two views during mapping.
        this.clReadingFor.setTag(null);
        this.ivCloseReadingFor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x2, so the first pass
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the id of the clickHandler variable
        if (1 == variableId) {
            // A value of any other type throws ClassCastException from this cast. Null is accepted
            // and clears the handler.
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
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable treats as the clickHandler variable.
        notifyPropertyChanged(1);
        // The pass this triggers finds only bit 0x1 and sets nothing on the views, because the
        // existing listener already reads the new field.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter racing with this pass
            // keeps its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // The listener is attached only on a full rebind, and the same instance is reused every
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCloseReadingFor.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, the tap is dropped without any effect.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag: 0x1L clickHandler changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Makes the include_meal root ConstraintLayout clickable and sends its clicks to whichever
 * ClickHandler is current. The constructor maps four views, with the root in slot 0 and the others
 * by id in slots 1 to 3. It creates one listener with source id 1 and calls invalidateAll, so the
 * first executeBindings pass attaches that listener. mDirtyFlags, read and cleared under
 * synchronized(this), is shared by setClickHandler, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class IncludeMealBindingImpl extends IncludeMealBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 1 to 3 from these view ids. Slot 0, the root, is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_reading_text, 1);
        sViewsWithIds.put(R.id.tv_reading_time, 2);
        sViewsWithIds.put(R.id.iv_change_meal, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public IncludeMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked the root ConstraintLayout for mapBindings.
        this.clChangeMeal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Wires nothing by itself. It sets flag 0x2 so the next executeBindings attaches
        // mCallback108 to clChangeMeal.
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
        // Id 1 is the only variable, routed to setClickHandler. Any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 0x1, which executeBindings ignores. The attached listener reads mClickHandler
     * on every click, so a new handler takes effect without rewiring.
     */
    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;

        // Flag 0x2 comes only from invalidateAll, so this block runs on the first pass and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clChangeMeal.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantalin.beato.ui.ClickHandler mClickHandler = this.mClickHandler;
        // clickHandler != null
        boolean mClickHandlerJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on one object. A null handler turns the
        // click into a no-op.
        mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
        if (mClickHandlerJavaLangObjectNull) {


            mClickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Creates the include_know_your_reading binding from a three-slot mapping of the inflated tree.
 * Because the root has an id, it fills the public clKnr field instead of a private root field. Bit
 * 0 of mDirtyFlags belongs to the clickHandler variable and bit 1 to a full invalidation.
 * setVariable routes id 1 to setClickHandler, which only stores the handler, and executeBindings
 * reads no variable and only clears the flags.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class IncludeKnowYourReadingBindingImpl extends IncludeKnowYourReadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, tv_know_more slot 1 and rv_knr slot 2, giving the size 3 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_know_more, 1);
        sViewsWithIds.put(R.id.rv_knr, 2);
    }

    public IncludeKnowYourReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeKnowYourReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is exposed as clKnr, so its layout marker tag is cleared through that field.
        this.clKnr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets bit 1, the full-rebind bit, because bit 0 is kept for clickHandler.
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
        // 1 is the binding variable id of clickHandler
        if (1 == variableId) {
            // Id 1 matches the comment above; the unchecked cast throws ClassCastException if the
            // value is not a ClickHandler.
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            // Any other id is refused, so callers see false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // The handler is stored without setting a dirty bit or calling requestRebind, so no rebind
        // follows from this call.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The handler is never applied to a view here, so the only work is clearing the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler is not observed, so field changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

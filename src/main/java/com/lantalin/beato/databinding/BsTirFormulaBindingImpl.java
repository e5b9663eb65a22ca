/*
 * Binds an inflated bs_tir_formula tree and carries a clickHandler variable. mapBindings places
 * the root in slot 0 and six ID'd views in slots 1 to 6, and the private constructor passes them
 * to the superclass in its parameter order. setVariable routes BR.clickHandler to setClickHandler,
 * which stores the handler, raises dirty bit 0x1 and schedules a rebind. invalidateAll instead
 * sets bit 0x2. executeBindings clears both bits without touching any view.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class BsTirFormulaBindingImpl extends BsTirFormulaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[n] casts in the private constructor, for example
        // ivFormula at 4.
        sViewsWithIds.put(R.id.cl_child, 1);
        sViewsWithIds.put(R.id.icCloseType, 2);
        sViewsWithIds.put(R.id.iv_dashed_line, 3);
        sViewsWithIds.put(R.id.ivFormula, 4);
        sViewsWithIds.put(R.id.ivFormulaValue, 5);
        sViewsWithIds.put(R.id.tvTrend, 6);
    }

    public BsTirFormulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BsTirFormulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts slot 1 (cl_child) ahead of slot 0, the root, so the two
        // ConstraintLayouts are swapped relative to their slot numbers.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.clTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a changed clickHandler; assigning
                // 0x2 here drops any pending 0x1, which is harmless since both trigger the same
                // pass.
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
        // Only the clickHandler id is accepted; any other id returns false, so the caller can tell
        // the variable is absent. A value of the wrong type fails the cast with
        // ClassCastException.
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
            // OR-ing keeps an earlier invalidate bit. For example, invalidateAll then
            // setClickHandler leaves 0x2 | 0x1 = 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told it changed before the rebind is scheduled.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of the rate layout to the fields of its abstract binding. mapBindings fills
 * seven slots: slot 0 is the root, which doubles as the public clRatebs field, and slots 1 to 6
 * come from the static id table. A ClickHandler can be set through setVariable, but
 * setClickHandler only stores it. The dirty-flag word is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public class NpsRateBeatoBindingImpl extends NpsRateBeatoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices here must match the casts in the private constructor; slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.iv_close_ratebs, 1);
        sViewsWithIds.put(R.id.cl_child, 2);
        sViewsWithIds.put(R.id.iv_beato_logo, 3);
        sViewsWithIds.put(R.id.tv_rate_txt, 4);
        sViewsWithIds.put(R.id.tv_like_txt, 5);
        sViewsWithIds.put(R.id.btn_rate, 6);
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction until the first bind
     * pass.
     */
    private long mDirtyFlags = -1L;

    public NpsRateBeatoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NpsRateBeatoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Example: slot 5, tv_like_txt, feeds tvLikeTxt and slot 4, tv_rate_txt, feeds tvRateTxt,
        // so the last two arguments run 5 then 4.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Because the root is also a public field, its tag is cleared through clRatebs instead of
        // a private root field.
        this.clRatebs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 under this object's lock, then requests a rebind.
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
        // Only variable id 1 is accepted; other ids return false, and a non-ClickHandler value
        // throws ClassCastException.
        if (1 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandler clickHandler) {
        // No dirty bit is raised and no rebind is requested; the value is simply readable through
        // getClickHandler.
        this.mClickHandler = clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

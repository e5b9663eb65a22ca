/*
 * Binds the tag_reading layout and wires its close icon and save-meal button to the ClickHandler
 * variable. The constructor maps eight views, clears the tags on the three views that take part in
 * binding, creates two click listeners and calls invalidateAll, whose flag makes the next
 * executeBindings attach those listeners. Clicks arrive in _internalCallbackOnClick, which reads
 * mClickHandler when the click happens. A new handler therefore needs no reattached listener, and
 * with a null handler clicks do nothing. mDirtyFlags is only read or written inside
 * synchronized(this).
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;
import com.lantalin.beato.ui.ClickHandler;

public class TagReadingBindingImpl extends TagReadingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bindings are listed, in slots 3 to 7; slots 0 to 2 (clTag,
        // ivCloseChangemeal, btnSaveMeal) are found by their binding tags, so the array size is 8.
        sViewsWithIds.put(R.id.cl_child, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.iv_dashed_line, 5);
        sViewsWithIds.put(R.id.tv_change_txt, 6);
        sViewsWithIds.put(R.id.rv_meals_reading, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TagReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TagReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used during mapping on the three tagged views; setRootTag then links the
        // root to this binding.
        this.btnSaveMeal.setTag(null);
        this.clTag.setTag(null);
        this.ivCloseChangemeal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-refresh bit; the listener block in executeBindings tests
                // this bit, so it runs after construction and after any later invalidateAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Variable id 1 is taken as the ClickHandler, and a value of another type fails the cast; any
     * other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks 0x1, which executeBindings never tests, so listeners are not reattached; they
            // fetch mClickHandler at click time. Example: with flags at 0, setting a handler
            // leaves 0x1, hasPendingBindings returns true, and the next executeBindings just
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a change made while bindings are
            // applied sets fresh bits and calls requestRebind again, so another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveMeal.setOnClickListener(mCallback2);
            this.ivCloseChangemeal.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // The handler is read again on each click and checked for null, so clicks before
                // setClickHandler, or after it is set to null, are dropped.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull_1 = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler_1 = mClickHandler;

                clickHandlerJavaLangObjectNull_1 = (clickHandler_1) != (null);
                if (clickHandlerJavaLangObjectNull_1) {
                    clickHandler_1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

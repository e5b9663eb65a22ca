/*
 * Wires the save button and close icon of the add_notes layout to one shared click callback that
 * forwards to the current ClickHandler, and tracks pending work with two dirty bits. Bit 0x1 marks
 * a new click handler and bit 0x2 marks a full invalidation. The constructor builds the callback
 * before calling invalidateAll, so the first executeBindings can attach it. Clicks reach
 * _internalCallbackOnClick, which reads mClickHandler at click time, so swapping the handler needs
 * no change to the listeners.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class AddNotesBindingImpl extends AddNotesBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save_notes, 1);
        sViewsWithIds.put(R.id.et_notes, 2);
        sViewsWithIds.put(R.id.iv_close_notesbs, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AddNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout comes from slot 0 and becomes clAddNotes; the other three
        // slots match the static block.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.clAddNotes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is set, so the listeners attached on the first rebind are not
        // null.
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
        // Only BR.clickHandler is accepted; any other id returns false and changes nothing.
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
            // Sets only bit 0x1, which executeBindings does not test, so the listeners are not
            // reattached. For example, with flags at 0x0 the setter leaves 0x1, and the rebind
            // clears it without touching the views, while the next click still sees the new
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then clears the flags under the lock, so a setter that runs after the copy
        // leaves its bit set and requests another rebind instead of being lost. For example, after
        // construction and one setClickHandler the copy is 0x3, and 0x3 & 0x2 is nonzero, so both
        // views get mCallback1.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveNotes.setOnClickListener(mCallback1);
            this.ivCloseNotesbs.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both views share source id 1, so the handler tells them apart by the View passed in.
        // With no handler set, the click is dropped.
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

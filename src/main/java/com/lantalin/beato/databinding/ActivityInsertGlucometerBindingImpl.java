/*
 * Concrete binding for the glucometer insertion screen that wires two click sources to the
 * ClickHandler variable. The constructor maps nine slots and registers the toolbar and assist
 * includes as contained bindings. It also builds two listener objects, numbered 1 and 2, that call
 * back into _internalCallbackOnClick. executeBindings attaches those listeners on the full-rebind
 * flag and then runs both children. Each click reads mClickHandler at that moment, so swapping the
 * handler needs no new listeners.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityInsertGlucometerBindingImpl extends ActivityInsertGlucometerBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the card, 2 the submit text, 3 the toolbar include, 4 the
        // assist include, and 5 to 8 the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {3},
            new int[] {R.layout.new_common_toolbar});
        // include_assist sits inside slot 1, the card. Its binding goes to slot 4 and is held
        // privately as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"include_assist"},
            new int[] {4},
            new int[] {R.layout.include_assist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView5, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.ivImage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lantalin.beato.databinding.IncludeAssistBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ActivityInsertGlucometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInsertGlucometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only includeToolbar is observed through onFieldChange. The assist
        // include is contained but not observed.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The card and the submit text take click bindings and have no entry in sViewsWithIds.
        // Their marker tags are cleared here once they are mapped.
        this.cardView3.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lantalin.beato.databinding.IncludeAssistBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.tvStep2Submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the bit that makes executeBindings attach
                // the click listeners.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        // The assist include is invalidated with the toolbar so both rebind in the coming pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the clickHandler variable, the same id that notifyPropertyChanged reports below.
        // Any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x2. No view needs updating for this bit alone, because the listeners read
            // the field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeToolbar. A whole-object change there sets bit 0x1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made while binding land in a
            // fresh mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // Listeners are set only on a full rebind, such as the one from the constructor's
        // invalidateAll. A later setClickHandler sets 0x2 but not 0x4, so the same listener
        // objects stay attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView3.setOnClickListener(mCallback113);
            this.tvStep2Submit.setOnClickListener(mCallback114);
        }
        // Both included layouts run their own bindings inside this pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Card click: forwarded with the clicked view when a handler is set, otherwise
            // dropped.
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;

                // The field is read into a local once, so the null check and the call use the same
                // handler even if it changes meanwhile.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            // Submit text click: follows the same forwarding rule as the card.
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;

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
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

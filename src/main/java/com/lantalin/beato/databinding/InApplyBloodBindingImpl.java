/*
 * Holds the concrete apply-blood binding. It maps nine slots, including two included layouts, and
 * watches those nested bindings as its two local fields. Each card gets a click listener that
 * forwards the click to the current ClickHandler. Dirty flags link the steps: invalidateAll sets
 * 0x8, which makes executeBindings attach the listeners and then run the nested bindings.
 * setClickHandler only sets 0x4 and schedules a pass, and clicks read the handler at click time.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class InApplyBloodBindingImpl extends InApplyBloodBinding implements  com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 and 2 the cards, 3 and 4 the included bindings, 5 to 8 the id
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The layout included inside the view at index 1, cvConnect, is bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_insert_connect_layout"},
            new int[] {3},
            new int[] {R.layout.item_insert_connect_layout});
        // Likewise, the layout included under cvStripInserted at index 2 is bound into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"item_insert_strip_layout"},
            new int[] {4},
            new int[] {R.layout.item_insert_strip_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.ivImage2, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback112;

    public InApplyBloodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InApplyBloodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 lets the superclass watch itemCurv and itemStrip as local fields 0
        // and 1; bindings[6] and then bindings[5] fit the description-then-title parameter order.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding) bindings[3]
            , (com.lantalin.beato.databinding.ItemInsertStripLayoutBinding) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.cvConnect.setTag(null);
        this.cvStripInserted.setTag(null);
        // Registering the included bindings ties them to this parent's rebinding and lifecycle.
        setContainedBinding(this.itemCurv);
        setContainedBinding(this.itemStrip);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x8, the one bit executeBindings checks
                // before attaching listeners.
                mDirtyFlags = 0x8L;
        }
        itemCurv.invalidateAll();
        itemStrip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings count as pending too, so either of them alone makes this return
        // true.
        if (itemCurv.hasPendingBindings()) {
            return true;
        }
        if (itemStrip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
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
            // Example: a new handler makes the flags 0x4; in the next pass 0x4 & 0x8 is 0, so
            // listeners are not reattached, yet clicks still reach the new handler because they
            // read mClickHandler.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 tells observers of this binding that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included layouts' bindings tied to the same lifecycle.
        itemCurv.setLifecycleOwner(lifecycleOwner);
        itemStrip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the local field slots from the constructor's count of 2; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCurv((com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItemStrip((com.lantalin.beato.databinding.ItemInsertStripLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCurv(com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding ItemCurv, int fieldId) {
        // Field id 0 marks the whole included binding as changed, which sets 0x1; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStrip(com.lantalin.beato.databinding.ItemInsertStripLayoutBinding ItemStrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a flag set while the pass runs
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        if ((dirtyFlags & 0x8L) != 0) {
            this.cvConnect.setOnClickListener(mCallback111);
            this.cvStripInserted.setOnClickListener(mCallback112);
        }
        // Nested bindings run after this one's listeners on every pass, whatever the flags.
        executeBindingsOn(itemCurv);
        executeBindingsOn(itemStrip);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from cvConnect and case 2 from cvStripInserted; both pass the clicked view,
        // so the handler tells the cards apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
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
    /* flag mapping
        flag 0 (0x1L): itemCurv
        flag 1 (0x2L): itemStrip
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}

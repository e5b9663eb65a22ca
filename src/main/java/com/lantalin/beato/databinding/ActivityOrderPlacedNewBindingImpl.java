/*
 * Concrete binding for activity_order_placed_new that wires one click callback. The constructor
 * maps the view tree into a 15-slot array and passes the slots to the parent. It then registers
 * the included toolbar as a contained binding and marks everything dirty. executeBindings takes
 * the dirty bits and, after a full invalidation, attaches mCallback23 to tvBackToHome before
 * running the toolbar's bindings. Clicks return through _internalCallbackOnClick, which reads the
 * current handler at click time, so a handler set later is used without re-attaching the listener.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class ActivityOrderPlacedNewBindingImpl extends ActivityOrderPlacedNewBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 14. Slot 0 (the root) includes new_common_toolbar, and that
        // include's binding is stored at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {4},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        // Maps each view id to its slot in the bindings array. Slots 0, 1, 2 and 4 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.inBanner, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.order_number, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvOrderNumber, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.order_date, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvOrderDate, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.order_amount, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvOrderAmount, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvOrderItem, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.v_line, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.rvProducts, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvAddress, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    public ActivityOrderPlacedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an Object[15] indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPlacedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means inToolbar, as local id 0, is the only observed field. The
        // casts must follow the parent constructor's parameter order: bindings[9] becomes
        // orderAmount and bindings[2] becomes tvBackToHome, for example.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Links the toolbar binding as a child of this one, so rebinds and field-change callbacks
        // reach it.
        setContainedBinding(this.inToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used while mapping, so the view no longer carries binding metadata.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBackToHome.setTag(null);
        // Ties this binding to root, so a later bind or lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which makes the first executeBindings attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 (toolbar) or 0x2 (handler) bit is
                // replaced by 0x4, the only bit executeBindings tests.
                mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so its views are rebound in the same pass.
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending here; otherwise the answer depends on the
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler, the same id passed to notifyPropertyChanged. Any
        // other id returns false to tell the caller this binding does not own that variable.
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
            // Bit 0x2 starts a rebind pass, but executeBindings reacts only to 0x4, so the
            // listener is not re-attached; the callback reads mClickHandler on each click instead.
            mDirtyFlags |= 0x2L;
        }
        // Notifies registered property observers that bindable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's lifecycle-aware observers follow the same lifecycle.
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding InToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // cause no rebind.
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
            // The bits are read and cleared under the lock, so a setter that runs during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation, not
        // on each handler change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvBackToHome.setOnClickListener(mCallback23);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(inToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;



        // The handler is read once into a local, so the null check and the call use the same
        // reference even if the field is replaced in between. With a null handler the click is
        // dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // Passes the clicked view through, so the handler can tell views apart by id.
            clickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

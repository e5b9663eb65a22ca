/*
 * Concrete binding for monitor_fragment that routes taps on six containers to one ClickHandler.
 * The constructor builds six OnClickListener objects, each carrying a source id from 1 to 6 and
 * pointing back at this binding, then calls invalidateAll. The first executeBindings attaches
 * those listeners to clSmart, clCurv, clCountor, clManual, clAmbrosia and clLibre. On a tap,
 * _internalCallbackOnClick reads mClickHandler at that moment and forwards the clicked view to it.
 * Each method reads and writes mDirtyFlags under the binding's monitor, because setClickHandler,
 * invalidateAll, hasPendingBindings and executeBindings all share it.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.R;

public class MonitorFragmentBindingImpl extends MonitorFragmentBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views found by id, in slots 7 to 15. Slots 1 to 6 hold the six clickable
     * containers, which mapBindings finds without this table, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.ivSmart, 8);
        sViewsWithIds.put(R.id.ivCurv, 9);
        sViewsWithIds.put(R.id.ivContor, 10);
        sViewsWithIds.put(R.id.ivManual, 11);
        sViewsWithIds.put(R.id.tvAmbrosia, 12);
        sViewsWithIds.put(R.id.ivAmbrosia, 13);
        sViewsWithIds.put(R.id.cgm_icon_view, 14);
        sViewsWithIds.put(R.id.tv_libre, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The number in each listener name is not its source id: mCallback45 carries id 1 and
     * mCallback50 carries id 6, as the constructor below sets them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public MonitorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 slots: 0 for the root, 1 to 6 for the containers and 7 to 15 for
        // the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MonitorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in alphabetical order, so slots are passed out of order; for
        // example, bindings[14] becomes cgmIconView and bindings[1] becomes clSmart.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the six containers and on the root; setRootTag then attaches this
        // binding to root so later lookups from the view return it.
        this.clAmbrosia.setTag(null);
        this.clCountor.setTag(null);
        this.clCurv.setTag(null);
        this.clLibre.setTag(null);
        this.clManual.setTag(null);
        this.clSmart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.lantalin.beato.generated.callback.OnClickListener(this, 5);
        // Source ids pair with views in executeBindings as follows: 1 clSmart, 2 clCurv, 3
        // clCountor, 4 clManual, 5 clAmbrosia, 6 clLibre.
        mCallback47 = new com.lantalin.beato.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.lantalin.beato.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.lantalin.beato.generated.callback.OnClickListener(this, 6);
        // The listeners must exist before this call, because the executeBindings it schedules
        // attaches them under flag 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them, so a pending 0x1 is replaced.
                // executeBindings tests only 0x2, and clicks read mClickHandler directly, so
                // dropping 0x1 changes nothing on the views.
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
        // Id 1 is the only variable this binding accepts; any other id returns false so the caller
        // can tell it was not applied. A non-null variable that is not a ClickHandler makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        // Stores the handler first, then sets flag 0x1, fires property change 1 to registered
        // observers and schedules a rebind. Listeners already attached pick up the new handler on
        // the next tap, because they read mClickHandler at that time.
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
            // Takes a snapshot and clears the flags in one locked step. A setter that runs during
            // the rest of this method therefore sets fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;

        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and again after
        // each invalidateAll; a setClickHandler alone (0x1) leaves them in place. For example,
        // dirtyFlags 0x3 passes this test and 0x1 does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clAmbrosia.setOnClickListener(mCallback49);
            this.clCountor.setOnClickListener(mCallback47);
            this.clCurv.setOnClickListener(mCallback46);
            this.clLibre.setOnClickListener(mCallback50);
            this.clManual.setOnClickListener(mCallback48);
            this.clSmart.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got at construction. For example, a tap on
        // clCurv goes through mCallback46, id 2, into case 2, which calls onClick with clCurv as
        // the argument. All six cases run the same steps, so the handler can tell the containers
        // apart only by the view it receives.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;



                // Reading the field at tap time means a handler set after the listeners were
                // attached is used; while the field is null, the tap does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
            case 3: {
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
            case 4: {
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
            case 5: {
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
            // Case 6 is the highest id handed out. A sourceId outside 1 to 6 matches no case and
            // has no effect.
            case 6: {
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
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): set by invalidateAll, attaches the click listeners
    flag mapping end*/
}

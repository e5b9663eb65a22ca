/*
 * Concrete binding for the blood-glucose trend sheet: it locates the layout's views, creates two
 * click listeners that route back into this object, and attaches them to the close icon and done
 * button on the first binding pass. Each click is dispatched by source id to the current
 * ClickHandler, with the clicked view passed along so one handler can tell the two apart. A
 * dirty-flag word guarded by this object's monitor tracks work: bit 0 marks a changed handler and
 * bit 1 a full invalidation.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class BsBgTrendBindingImpl extends BsBgTrendBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are mapped by id; the root, close icon and done
     * button carry expressions, so mapBindings finds them by tag in slots 0, 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_child, 3);
        sViewsWithIds.put(R.id.tvTrend, 4);
        sViewsWithIds.put(R.id.tvViewAllLog, 5);
        sViewsWithIds.put(R.id.iv_dashed_line, 6);
        sViewsWithIds.put(R.id.typeSpinner, 7);
        sViewsWithIds.put(R.id.trendChart, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public BsBgTrendBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the three tagged views at 0 to 2 plus the six id-mapped views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BsBgTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the tag and id maps while parameters follow the parent's order, e.g.
        // btnDone is bindings[2] and the chart is bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lantalin.beato.util.TargetZoneCombinedChart) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[7]
            );
        // The three tagged views' marker tags were needed only for lookup, so they are cleared
        // here.
        this.btnDone.setTag(null);
        this.clTag.setTag(null);
        this.icCloseType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation, since the pass it schedules attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit executeBindings checks before attaching listeners.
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
        // Any other id is reported as not handled by returning false.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0 alone does not reattach listeners; none need it, because they read
            // mClickHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable matches, so observers of the variable see the
        // change.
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
            // Flags are copied and cleared under the lock, so changes made during the pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // True on the first pass and after any invalidateAll; a handler change alone sets only 0x1
        // and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback7);
            this.icCloseType.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listener constructors: 2 is the done button and 1 the close
        // icon.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull1 = false;
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler1 = mClickHandler;


                // The handler is read once into a local, so the null test and the call see the
                // same value.
                clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
                if (clickHandlerJavaLangObjectNull1) {


                    clickHandler1.onClick(callbackArg_0);
                }
                break;
            }
            // As the last case, it needs no break to stop fall-through.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler1 = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull1 = false;


                clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
                if (clickHandlerJavaLangObjectNull1) {


                    clickHandler1.onClick(callbackArg_0);
                }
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

/*
 * Hands the bs_share_doctor views to BsShareDoctorBinding and forwards taps on four of them to the
 * current ClickHandler. The constructor maps the tree into a thirteen-slot array, passes the slots
 * up, and creates four listeners numbered 1 to 4. It then calls invalidateAll so that the first
 * executeBindings attaches the listeners to the close icon, edit, tvTagDocPhone and shareButton.
 * On a tap, _internalCallbackOnClick reads mClickHandler at that moment and passes it the tapped
 * view. Setting a new handler only marks bit 0x1, and no listener is re-attached.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;

public class BsShareDoctorBindingImpl extends BsShareDoctorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 5 to 12. Slots 0 to 4 (clDoctor, ivCloseBsDoctor, edit,
        // tvTagDocPhone and shareButton) are found from their tags instead, which is why those
        // five have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_child_doc, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tvShareYourReadings, 7);
        sViewsWithIds.put(R.id.tvDocName, 8);
        sViewsWithIds.put(R.id.docPhoneAdd, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.tvShare5ReadingTxt, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public BsShareDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, indices 0 through 12, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BsShareDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the base parameter in the same position. For example, slot 9, filled
        // by docPhoneAdd, is the third view argument. A slot cast to the wrong type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapping used to find these five views.
        this.clDoctor.setTag(null);
        this.edit.setTag(null);
        this.ivCloseBsDoctor.setTag(null);
        this.shareButton.setTag(null);
        this.tvTagDocPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the pending first pass attaches all four listeners.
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
        boolean variableSet = true;
        // 1 is the id of the clickHandler variable
        if (1 == variableId) {
            // Any non-ClickHandler value throws ClassCastException here. Null is accepted.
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
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the clickHandler variable id used by setVariable.
        notifyPropertyChanged(1);
        // The pass that follows sees only bit 0x1 and changes no views, because the listeners
        // already read mClickHandler at tap time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a bit set concurrently survives
            // until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // All four listeners are attached together, and only when the full-rebind bit is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.edit.setOnClickListener(mCallback92);
            this.ivCloseBsDoctor.setOnClickListener(mCallback91);
            this.shareButton.setOnClickListener(mCallback94);
            this.tvTagDocPhone.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Every case performs the same null check and forward, so the handler must tell the views
        // apart by the View argument. For example, a tap on edit arrives with sourceId 2 and the
        // edit view. A sourceId outside 1 to 4 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // With no handler set, the tap is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L clickHandler changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

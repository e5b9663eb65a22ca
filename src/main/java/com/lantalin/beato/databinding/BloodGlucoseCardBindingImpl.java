/*
 * Concrete binding for blood_glucose_card that locates its views once and forwards clicks on three
 * of them to the current ClickHandler. The constructor maps the view tree into a 19-slot array,
 * passes the slots to the parent in its parameter order and schedules a first rebind.
 * executeBindings attaches three OnClickListener instances when bit 0x2 is set. Each listener
 * calls back into _internalCallbackOnClick with its own source id, and that method reads
 * mClickHandler at click time. mDirtyFlags is guarded by synchronized(this): setters and
 * invalidateAll set bits, and executeBindings takes them and clears them.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;

public class BloodGlucoseCardBindingImpl extends BloodGlucoseCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (the root, ivReminder, llLogs and bgLogManual) are absent from this table
        // because they are found through binding tags, which the constructor then clears. Slots 4
        // to 18 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_bg_view, 5);
        sViewsWithIds.put(R.id.tv_bg_date, 6);
        sViewsWithIds.put(R.id.tv_bg_reading, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.ll_hba1c, 9);
        sViewsWithIds.put(R.id.txt_hba1c, 10);
        sViewsWithIds.put(R.id.img_hba1c, 11);
        sViewsWithIds.put(R.id.val_hba1c, 12);
        sViewsWithIds.put(R.id.ll_reading_type, 13);
        sViewsWithIds.put(R.id.tv_reading_type, 14);
        sViewsWithIds.put(R.id.ll_range_type, 15);
        sViewsWithIds.put(R.id.tv_topic_txt, 16);
        sViewsWithIds.put(R.id.tv_sugar_log, 17);
        sViewsWithIds.put(R.id.btn_next_home, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 3 and attached to bgLogManual. mCallback25 uses
     * id 1 for ivReminder, and mCallback26 uses id 2 for llLogs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BloodGlucoseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one slot for each view index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BloodGlucoseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches the empty onFieldChange. For example, bindings[3]
        // becomes bgLogManual and bindings[18] becomes btnNextHome.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used to locate these views during mapping.
        this.bgLogManual.setTag(null);
        this.ivReminder.setTag(null);
        this.llLogs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Must run after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit executeBindings tests. A pending 0x1
                // from setClickHandler is dropped, which loses nothing because the handler is read
                // at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 set by setClickHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, as the handler. Any other id leaves the binding unchanged and
        // returns false, so callers can tell the value was not consumed.
        if (1 == variableId) {
            // A non-null value that is not a ClickHandler throws ClassCastException. A null value
            // clears the handler.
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
            // Bit 0x1 marks a handler change. executeBindings does not test it, so the rebind
            // requested below attaches nothing unless 0x2 is also pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding observe that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are tracked, so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;

        // Listeners are attached only on a pass that follows invalidateAll. For example, after
        // setClickHandler alone dirtyFlags is 0x1, so this block is skipped and the existing
        // listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bgLogManual.setOnClickListener(mCallback27);
            this.ivReminder.setOnClickListener(mCallback25);
            this.llLogs.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for ivReminder, 2
        // for llLogs, 3 for bgLogManual. All three cases pass the clicked view to the same handler
        // method, so the handler tells the sources apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The field is read once into a local, so a concurrent setClickHandler(null)
                // between the check and the call cannot cause a NullPointerException. With no
                // handler set, the click is ignored.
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
            // Follows the same path as cases 1 and 2, for clicks on bgLogManual.
            case 3: {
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
}

/*
 * Completes the glucometer screen binding. It maps the root's views into an 11-slot array, hands
 * them to the superclass, and on the first bind attaches a single click listener to
 * txtTroubleshoot. That click comes back through _internalCallbackOnClick and is forwarded to
 * whichever handler is set at that moment. Pending work is the mDirtyFlags bit set, guarded by
 * synchronizing on this. Invalidation, pending checks, the lifecycle owner and execution are
 * passed on to the toolbar binding held in titleLayout.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;

public class ActivityCurveGlucometer1BindingImpl extends ActivityCurveGlucometer1Binding implements OnClickListener.Listener {

    /**
     * Only one include is recorded: the toolbar, under the root at slot 0, with its binding stored
     * in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only listener, with source id 1; the number in its name does not match that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Bits: 0x1 marks a toolbar binding change, 0x2 a new click handler and 0x4 a full rebind. It
     * starts with every bit set until invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"new_common_toolbar"}, new int[]{2}, new int[]{R.layout.new_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are filled by id; slot 1, which is txtTroubleshoot, and slot 2, the
        // include, have no entry here.
        sViewsWithIds.put(R.id.ll_glucometer_layout, 3);
        sViewsWithIds.put(R.id.bg_gif_image, 4);
        sViewsWithIds.put(R.id.ll_timer_counter, 5);
        sViewsWithIds.put(R.id.ll_img, 6);
        sViewsWithIds.put(R.id.tv_timer_counter, 7);
        sViewsWithIds.put(R.id.tv_glucometer_status, 8);
        sViewsWithIds.put(R.id.rl_view_insight, 9);
        sViewsWithIds.put(R.id.iv_click, 10);
    }

    public ActivityCurveGlucometer1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCurveGlucometer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange maps to the toolbar binding; the
        // view arguments are slots cast to their field types.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
                , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[8]
                , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[7]
                , (com.lantalin.beato.ui.widget.TextViewPlusBold) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, then clears the tag on the
        // clickable view.
        setContainedBinding(this.titleLayout);
        this.txtTroubleshoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, and that pass is what attaches the listener to
        // txtTroubleshoot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, leaving only the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, so a full rebind reaches it.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 sets the click handler; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler Clickhandler) {
        // Clicks read this field when they happen, so changing the handler needs no listener
        // rebinding, and null makes clicks do nothing.
        this.mClickHandler = Clickhandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(com.lantalin.beato.databinding.NewCommonToolbarBinding NewCommonToolbarBinding, int fieldId) {
        // Only field id 0 of the toolbar binding sets 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made during binding is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;

        // For example, 0x2 alone after setClickHandler skips this block, while 0x4 from
        // invalidateAll attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtTroubleshoot.setOnClickListener(mCallback115);
        }
        // Flushes the toolbar binding in the same pass.
        executeBindingsOn(titleLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantalin.beato.ui.ClickHandler clickhandler = mClickHandler;
        // clickhandler != null
        boolean clickhandlerJavaLangObjectNull = false;


        // sourceId is not examined, because only one listener reports here; a null handler ignores
        // the click.
        clickhandlerJavaLangObjectNull = (clickhandler) != (null);
        if (clickhandlerJavaLangObjectNull) {


            clickhandler.onClick(callbackArg_0);
        }
    }
}

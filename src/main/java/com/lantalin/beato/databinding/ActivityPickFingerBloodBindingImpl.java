/*
 * Fills the finger blood screen binding and routes clicks from four views to the current
 * ClickHandler. mapBindings resolves fourteen slots, four of which hold included layouts that
 * become contained bindings. The constructor then builds one OnClickListener per clickable view,
 * each tagged with a source id from 1 to 4, and calls invalidateAll. The first pass sees bit 0x4
 * set and attaches those listeners. Later clicks reach _internalCallbackOnClick, which reads
 * mClickHandler at that moment, so replacing the handler needs no reattachment.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;

public class ActivityPickFingerBloodBindingImpl extends ActivityPickFingerBloodBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four include tags, each in its own parent slot: the toolbar goes under slot 0 into slot
        // 5, item_insert_connect_layout under cvConnect (slot 1) into slot 6,
        // item_insert_strip_layout under cvStripInserted (slot 2) into slot 7, and include_assist
        // under cardView3 (slot 3) into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {5},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_insert_connect_layout"},
            new int[] {6},
            new int[] {com.lantalin.beato.R.layout.item_insert_connect_layout});
        sIncludes.setIncludes(2, 
            new String[] {"item_insert_strip_layout"},
            new int[] {7},
            new int[] {com.lantalin.beato.R.layout.item_insert_strip_layout});
        sIncludes.setIncludes(3, 
            new String[] {"include_assist"},
            new int[] {8},
            new int[] {com.lantalin.beato.R.layout.include_assist});
        // Views found only by id sit in slots 9 to 13. Slots 1 to 4 have no entry here; those
        // views carry click listeners and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.nestedScrollView5, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvTitle, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvDesc, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.ivImage, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.ivImage2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layouts included inside the three cards are held privately, since the base class exposes
     * no field for them.
     */
    @Nullable
    private final com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding mboundView1;
    @Nullable
    private final com.lantalin.beato.databinding.ItemInsertStripLayoutBinding mboundView2;
    @Nullable
    private final com.lantalin.beato.databinding.IncludeAssistBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Each listener gets a fixed source id: mCallback31 has id 1 for cvConnect, mCallback32 id 2
     * for cvStripInserted, mCallback33 id 3 for cardView3, and mCallback34 id 4 for tvStep4Submit.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public ActivityPickFingerBloodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPickFingerBloodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar include, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the four clickable views and the root are cleared once mapping has consumed
        // them.
        this.cardView3.setTag(null);
        this.cvConnect.setTag(null);
        this.cvStripInserted.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.lantalin.beato.databinding.ItemInsertStripLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.lantalin.beato.databinding.IncludeAssistBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.tvStep4Submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.lantalin.beato.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.lantalin.beato.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are built, because the pass it triggers attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, the bit that makes executeBindings attach the listeners,
     * then invalidates every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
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
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 is the click handler variable, the same id that setClickHandler passes to
     * notifyPropertyChanged. Any other id is refused with false.
     */
    @Override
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

    /**
     * Marks bit 0x2 and notifies observers of property 1. No view setter depends on that bit,
     * because clicks read the field directly.
     */
    @Override
    public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public  void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar include, is observed; a whole-object change to it sets bit
     * 0x1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during the pass stay pending
     * for the next one. For example, right after construction the copy is 0x4 and all four
     * listeners are attached; after only setClickHandler the copy is 0x2 and the listeners are
     * left alone. The includes are executed on every pass regardless of flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;

        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView3.setOnClickListener(mCallback33);
            this.cvConnect.setOnClickListener(mCallback31);
            this.cvStripInserted.setOnClickListener(mCallback32);
            this.tvStep4Submit.setOnClickListener(mCallback34);
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 4 all take the same path. The handler is read into a local once and
        // called with the clicked view only when it is not null, so a click before setClickHandler
        // does nothing; other ids are ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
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
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

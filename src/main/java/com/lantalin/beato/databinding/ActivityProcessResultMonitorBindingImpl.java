/*
 * Concrete binding for activity_process_result_monitor. The constructor has mapBindings walk the
 * view tree once into a ten-slot array, using two static tables, and passes the slots by index to
 * the parent constructor. The only dynamic content is the included toolbar binding, so
 * invalidation, pending-binding checks, lifecycle owners and execution are all forwarded to it. A
 * long bit mask, guarded by synchronizing on this, records pending work: it is set on invalidation
 * or on a wholesale toolbar change and cleared in executeBindings.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;

public class ActivityProcessResultMonitorBindingImpl extends ActivityProcessResultMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include lives inside the view in slot 0, the root, and its binding goes into
        // slot 1; slots 2 to 9 come from the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {1},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar});
        // Maps each view id to its slot; for example tvTitle lands in slot 2, which the private
        // constructor then passes as the tvTitle argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.tvTitle, 2);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvDesc, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.ivImage, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.progress_bar, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_circle, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.iv_hour, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.textView5, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.tvTimerDesc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProcessResultMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProcessResultMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable local field, id 0, which onFieldChange routes to the toolbar;
        // the casts must follow the slot table, so slot 6 (iv_circle) is passed as ivCircle.
        super(bindingComponent, root, 1
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, kept in a private field because it is not in the id
        // table; its tag is reset to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Starting fully invalidated makes the first pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping below lists as null, a refresh not tied to any
                // field.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, which this mask does not cover, so it has to be
        // invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed; the mask starts with every bit set and the
            // constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding IncludeToolbar, int fieldId) {
        // Only a wholesale change (BR._all) sets bit 0 and asks for a rebind; any other field id
        // returns false.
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
        synchronized(this) {
            // Reset before the work so that a change flagged while the toolbar executes is not
            // wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

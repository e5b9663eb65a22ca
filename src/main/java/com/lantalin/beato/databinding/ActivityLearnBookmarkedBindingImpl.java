/*
 * Concrete binding for the bookmarked-items layout, whose only bound content is the included
 * toolbar. Construction maps the layout into a six-slot array, passes the slots to the parent
 * constructor and schedules a first bind. A long bitmask records pending work: bit 0x2 means
 * invalidate-all and bit 0x1 a whole-object change in the toolbar binding. executeBindings clears
 * the mask and forwards to the toolbar.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityLearnBookmarkedBindingImpl extends ActivityLearnBookmarkedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included toolbar, matched by its layout tag name.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.new_common_toolbar});
        // The id-only views follow in slots 2 to 5, giving the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_bookmarked, 2);
        sViewsWithIds.put(R.id.cl_no_webinar, 3);
        sViewsWithIds.put(R.id.iv_no_result, 4);
        sViewsWithIds.put(R.id.tv_no_webinar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearnBookmarkedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLearnBookmarkedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which onFieldChange reads as field id 0 for the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapping relied on. setRootTag below then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the owner of the toolbar binding, so rebinds the toolbar requests are
        // scheduled through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The toolbar is invalidated too, because
                // executeBindings only forwards to it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has a dirty bit or the toolbar still has pending bindings of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since this class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1. A single-property change returns false and requests no
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar executes lets an invalidation raised during that pass
            // set a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

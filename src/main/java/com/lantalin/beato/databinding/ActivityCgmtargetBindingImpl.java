/*
 * Concrete binding for activity_cgmtarget, turning an inflated view tree into the parent's typed
 * fields. Static tables assign the root, the included toolbar and each view id to slots in a
 * 19-entry array that mapBindings fills in one pass, and the private constructor casts those slots
 * into the parent's fields. The layout declares no variables, so the only state is mDirtyFlags:
 * bit 0 (0x1) marks a whole-binding change in the toolbar, and bit 1 (0x2) marks a full
 * invalidate. Binding itself only clears the flags and runs pending bindings on the toolbar.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityCgmtargetBindingImpl extends ActivityCgmtargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 must equal the count passed to mapBindings and the highest slot used (18)
        // plus one: slot 0 is the root, slot 1 the toolbar, and slots 2 to 18 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The child at index 0 of the root, the new_common_toolbar include, is inflated as its own
        // binding and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar"},
            new int[] {1},
            new int[] {R.layout.new_common_toolbar});
        // Maps each view id to its slot, so mapBindings finds these views by id while walking the
        // tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_target_title, 2);
        sViewsWithIds.put(R.id.tv_mgdL, 3);
        sViewsWithIds.put(R.id.tv_center, 4);
        sViewsWithIds.put(R.id.tv_left_value, 5);
        sViewsWithIds.put(R.id.tv_right_value, 6);
        sViewsWithIds.put(R.id.left_top_divider, 7);
        sViewsWithIds.put(R.id.right_top_divider, 8);
        sViewsWithIds.put(R.id.left_bottom_divider, 9);
        sViewsWithIds.put(R.id.right_bottom_divider, 10);
        sViewsWithIds.put(R.id.iv_left_plus, 11);
        sViewsWithIds.put(R.id.iv_right_plus, 12);
        sViewsWithIds.put(R.id.iv_left_minus, 13);
        sViewsWithIds.put(R.id.iv_right_minus, 14);
        sViewsWithIds.put(R.id.tv_target_tag, 15);
        sViewsWithIds.put(R.id.tv_done, 16);
        sViewsWithIds.put(R.id.iv_caution, 17);
        sViewsWithIds.put(R.id.tv_caution, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCgmtargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCgmtargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the toolbar, which onFieldChange
        // knows as id 0. Casts follow the parent's parameter order, not slot order; for example
        // ivCaution comes first but reads slot 17.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag used during mapping; setRootTag below then stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, so its pending work runs when
        // this binding executes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending toolbar bit is dropped; the toolbar is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are set or the toolbar still has its
            // own.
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
        // Stores nothing and reports true for every id, because the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its observed data follows the same
        // lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) dirties bit 0; changes to single fields of the
        // toolbar are ignored here.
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
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // binding sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

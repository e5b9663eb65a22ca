/*
 * Binds the timeline_single_item layout, which has no variables or expressions, so the class only
 * collects its views and runs an empty refresh cycle. The public constructor maps the view tree
 * into a fifteen-slot array, and the private one hands the slots to the parent's fields, links the
 * root to this binding and schedules a first pass. executeBindings only clears mDirtyFlags, under
 * the same lock used by invalidateAll and hasPendingBindings.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class TimelineSingleItemBindingImpl extends TimelineSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and the fourteen ids take slots 1 to 14, so
        // mapBindings below is given a size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 1);
        sViewsWithIds.put(R.id.singleItemTimeTV, 2);
        sViewsWithIds.put(R.id.singleItemTimeUnit, 3);
        sViewsWithIds.put(R.id.bgDivider, 4);
        sViewsWithIds.put(R.id.singleItemTitle, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.singleItemMeasurementDescription, 7);
        sViewsWithIds.put(R.id.singleItemMoreActionIcon, 8);
        sViewsWithIds.put(R.id.singleItemIcon, 9);
        sViewsWithIds.put(R.id.timelineList, 10);
        sViewsWithIds.put(R.id.singleItemNoteCV, 11);
        sViewsWithIds.put(R.id.notesView, 12);
        sViewsWithIds.put(R.id.singleItemNoteDescription, 13);
        sViewsWithIds.put(R.id.view8, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TimelineSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TimelineSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example notesView is
        // slot 12 but the fourth view argument, and bgDivider is slot 4 but the first; a slot
        // changed above must change its index here too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping, then setRootTag links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; a non-zero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables; any id returns true and no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

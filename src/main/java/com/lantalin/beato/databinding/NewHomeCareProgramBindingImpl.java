/*
 * Builds the binding for new_home_care_program by numbering fourteen view ids as slots 1 to 14.
 * mapBindings returns a fifteen-slot array from the root's view tree with the LinearLayout root at
 * slot 0, and the constructor casts the slots in order to the parent constructor's parameter
 * types. The layout declares no variables or observed fields, so the only state is a dirty flag.
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, each under
 * the object's lock.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class NewHomeCareProgramBindingImpl extends NewHomeCareProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNotification, 1);
        sViewsWithIds.put(R.id.clTasks, 2);
        sViewsWithIds.put(R.id.cvCareCard, 3);
        sViewsWithIds.put(R.id.ivCard, 4);
        sViewsWithIds.put(R.id.rvNotifications, 5);
        sViewsWithIds.put(R.id.rvTasks, 6);
        sViewsWithIds.put(R.id.tvCardBtn, 7);
        sViewsWithIds.put(R.id.tvCardDesc, 8);
        sViewsWithIds.put(R.id.tvCardHeading, 9);
        sViewsWithIds.put(R.id.tvCardTitle, 10);
        sViewsWithIds.put(R.id.tvMyTeam, 11);
        sViewsWithIds.put(R.id.tvTaskCta, 12);
        // Ids mix snake and camel case as the layout names them. Each still maps to the slot used
        // in the constructor: tv_task_title at 13 feeds tvTaskTitle.
        sViewsWithIds.put(R.id.tv_task_title, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewHomeCareProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewHomeCareProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared after mapBindings has used the root; setRootTag then stores this binding on the
        // root view so it can be looked up from there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. The dirty flag already starts with every bit set, so
        // hasPendingBindings reads true even before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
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
}

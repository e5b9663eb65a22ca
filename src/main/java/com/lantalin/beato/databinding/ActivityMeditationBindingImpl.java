/*
 * Binds the meditation screen. mapBindings fills a 12-slot array from the root view, using a
 * static table of view IDs plus one include, and the private constructor passes each slot to a
 * field of ActivityMeditationBinding. The cell_no_internet_connection include is held as a nested
 * binding in inNoInternet. Invalidation, pending checks, the lifecycle owner and binding passes
 * are each handled here first and then forwarded to inNoInternet. mDirtyFlags, locked on this, is
 * set by invalidateAll and onChangeInNoInternet and cleared by executeBindings.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class ActivityMeditationBindingImpl extends ActivityMeditationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1, which the constructor passes as meditationParentContainer, contains
        // cell_no_internet_connection, and that layout's binding takes slot 2.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"cell_no_internet_connection"},
            new int[] {2},
            new int[] {com.lantalin.beato.R.layout.cell_no_internet_connection});
        // Slots 3 to 11 are mapped by view ID; for example, R.id.recycler_meditation_list goes to
        // slot 9, which the constructor hands over as recyclerMeditationList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.scrollView2, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.img_meditation, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.health_toolbar, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.meditation_container, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.txt_to_do_title, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.txt_description, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.recycler_meditation_list, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.ll_btn_next, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.tv_sugar_log, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeditationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must match the IncludedLayouts size and cover the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeditationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 5 healthToolbar, 4 imgMeditation, 2 inNoInternet, 10 llBtnNext, 6
        // meditationContainer, 1 meditationParentContainer, 9 recyclerMeditationList, 3
        // scrollView2, 11 tvSugarLog, 8 txtDescription and 7 txtToDoTitle; the leading 1 reserves
        // one observable field for inNoInternet.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers this binding as the container of inNoInternet, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.inNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 0 (the root) and slot 1 are the views found by tag rather than by ID, so both tags
        // are reset.
        this.meditationParentContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is set, enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        inNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included binding; any other id gives false.
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternetObj, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; a change to a single field returns false.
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
            // Cleared before forwarding, so a change reported during the child's pass sets a new
            // bit.
            mDirtyFlags = 0;
        }
        // The pass's only work is running inNoInternet's pending bindings.
        executeBindingsOn(inNoInternet);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inNoInternet
        flag 1 (0x2L): null
        flag mapping end*/
}

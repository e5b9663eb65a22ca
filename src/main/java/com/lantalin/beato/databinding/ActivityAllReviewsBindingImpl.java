/*
 * Concrete binding for the all-reviews layout. The static tables assign the two includes to slots
 * 1 and 2 under the root and place twelve id-bearing views in slots 3 to 14. The constructor maps
 * the inflated tree into a 15-slot array and passes the typed entries to the parent. With no
 * layout variables, the class keeps only a dirty mask, with one bit per include plus a full-rebind
 * bit. It forwards invalidation, pending checks, lifecycle owner and execution to the toolbar and
 * no-connection bindings.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityAllReviewsBindingImpl extends ActivityAllReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, two includes at 1 and 2, and twelve id lookups at 3
        // through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes hang directly off the root; the parallel arrays pair the toolbar with slot
        // 1 and the no-connection cell with slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar", "cell_no_internet_connection"},
            new int[] {1, 2},
            new int[] {R.layout.new_common_toolbar, R.layout.cell_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView3, 3);
        sViewsWithIds.put(R.id.clMain, 4);
        sViewsWithIds.put(R.id.clTop, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvRating, 7);
        sViewsWithIds.put(R.id.iv_star, 8);
        sViewsWithIds.put(R.id.tvRatingCount, 9);
        sViewsWithIds.put(2131364403, 10);
        sViewsWithIds.put(R.id.tvAll, 11);
        sViewsWithIds.put(R.id.tvCount, 12);
        sViewsWithIds.put(2131364538, 13);
        sViewsWithIds.put(R.id.see_all, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAllReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per include. Arguments follow the parent's
        // field order, so clMain comes first even though it sits at slot 4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
            , (com.lantalin.beato.util.ratingbar.RatingReviews) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root layout keeps no public field; its binding tag is cleared after capture.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both includes as contained, so their rebind requests flow through this
        // binding.
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full rebind; bits 0 and 1 belong to the two includes.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // Both nested bindings are invalidated too, so a full refresh reaches the included views.
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is zero. The toolbar is asked first and
        // short-circuits the check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to both includes so their observations follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the no-connection include and field 1 the toolbar, the reverse of the order
        // in which the constructor registers them as contained.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternetLayout((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternetLayout(com.lantalin.beato.databinding.CellNoInternetConnectionBinding NoInternetLayout, int fieldId) {
        // Only BR._all counts. For example, onFieldChange(0, cell, BR._all) ORs in 0x1 and returns
        // true, while any specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means anything marked dirty while the includes execute is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar executes before the no-connection cell; each runs only its own pending work.
        executeBindingsOn(toolbar);
        executeBindingsOn(noInternetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoInternetLayout
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}

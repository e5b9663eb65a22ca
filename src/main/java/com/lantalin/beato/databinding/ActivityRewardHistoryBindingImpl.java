/*
 * Binds the reward-history layout, whose root ConstraintLayout includes a toolbar and a
 * no-internet cell. mapBindings fills an 18-slot array: slot 0 is the root, slots 1 and 2 the two
 * included bindings, and slots 3 to 17 the id-mapped views. The constructor forwards these to the
 * parent type's fields in parameter order. The dirty-flag word uses bit 0 for the no-internet
 * cell, bit 1 for the toolbar and bit 2 for a full invalidation. Each lifecycle, invalidation and
 * execution call is forwarded to both children, toolbar first.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.BR;

public class ActivityRewardHistoryBindingImpl extends ActivityRewardHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly under the root in slot 0: the toolbar goes to slot 1 and the
        // no-internet cell to slot 2, matching the order of the two arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar", "cell_no_internet_connection"},
            new int[] {1, 2},
            new int[] {com.lantalin.beato.R.layout.new_common_toolbar, com.lantalin.beato.R.layout.cell_no_internet_connection});
        // Ids fill slots 3 through 17, so the total of 18 covers slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lantalin.beato.R.id.constraintLayout4, 3);
        sViewsWithIds.put(com.lantalin.beato.R.id.imageView22, 4);
        sViewsWithIds.put(com.lantalin.beato.R.id.imageView23, 5);
        sViewsWithIds.put(com.lantalin.beato.R.id.imageView24, 6);
        sViewsWithIds.put(com.lantalin.beato.R.id.txt_reward_earned, 7);
        sViewsWithIds.put(com.lantalin.beato.R.id.txt_reward_total_count, 8);
        sViewsWithIds.put(com.lantalin.beato.R.id.img_reward_header, 9);
        sViewsWithIds.put(com.lantalin.beato.R.id.emptyRewardsHistoryConstrainLayout, 10);
        sViewsWithIds.put(com.lantalin.beato.R.id.imageView26, 11);
        sViewsWithIds.put(com.lantalin.beato.R.id.imageView25, 12);
        sViewsWithIds.put(com.lantalin.beato.R.id.textView15, 13);
        sViewsWithIds.put(com.lantalin.beato.R.id.textView16, 14);
        sViewsWithIds.put(com.lantalin.beato.R.id.leaderboardNestedScrollView, 15);
        sViewsWithIds.put(com.lantalin.beato.R.id.rewardHistoryRecyclerView, 16);
        sViewsWithIds.put(com.lantalin.beato.R.id.pb_loader, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRewardHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here must match the size given to IncludedLayouts and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRewardHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed locals. Local id 0 is inNoInternet and id 1 is include2, which is the
        // reverse of their slot order; onFieldChange and the flag bits follow the local ids.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers both included bindings as children, so their whole-binding notices arrive
        // through onFieldChange.
        setContainedBinding(this.inNoInternet);
        setContainedBinding(this.include2);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending child bits in favour of the full-invalidate bit
                // 0x4, then both children are invalidated.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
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
        // Pending when any own bit is set, otherwise when either child still has pending work, the
        // toolbar being checked first.
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on local id: 0 goes to the no-internet cell, 1 to the toolbar, and anything
        // else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-binding change in the no-internet cell sets bit 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.lantalin.beato.databinding.NewCommonToolbarBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-binding change in the toolbar sets bit 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then each child runs its own pending bindings; this layout
            // has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include2);
        executeBindingsOn(inNoInternet);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it and returns true.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): inNoInternet
        flag 1 (0x2L): include2
        flag 2 (0x4L): null
    flag mapping end*/
}

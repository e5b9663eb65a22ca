/*
 * Concrete binding for the leaderboard layout. It locates every view once and then delegates all
 * rebinding to the two included layouts, since it holds no variables or expressions of its own. A
 * static table maps include positions and view ids to slots in a 19-entry array, which the
 * constructor fills through mapBindings and hands to the parent constructor. A long bitmask tracks
 * stale state: invalidateAll and whole-object change notices from either included binding set
 * bits, and executeBindings clears them and runs both nested bindings.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityLeaderboardBindingImpl extends ActivityLeaderboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The two included layouts take slots 1 and 2 and are matched by their
        // layout tag names, which is why the constructor reads bindings[1] as the toolbar and
        // bindings[2] as the no-internet binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar", "cell_no_internet_connection"},
            new int[] {1, 2},
            new int[] {R.layout.new_common_toolbar, R.layout.cell_no_internet_connection});
        // Views that have an id but no binding expressions get slots 3 to 18. That makes 19 slots
        // in total, the same count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderboardNestedScrollView, 3);
        sViewsWithIds.put(R.id.constraintLayout5, 4);
        sViewsWithIds.put(R.id.imgProfileConstrainLayout, 5);
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.txtUserName, 7);
        sViewsWithIds.put(R.id.txtUserDescription, 8);
        sViewsWithIds.put(R.id.txtRankPlace, 9);
        sViewsWithIds.put(R.id.textView21, 10);
        sViewsWithIds.put(R.id.emptyRewardsHistoryConstrainLayout, 11);
        sViewsWithIds.put(R.id.imageView26, 12);
        sViewsWithIds.put(R.id.imageView25, 13);
        sViewsWithIds.put(R.id.textView15, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.ll_user_container, 16);
        sViewsWithIds.put(R.id.leaderRecyclerView, 17);
        sViewsWithIds.put(R.id.pb_loader, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, one per included binding. onFieldChange treats
        // field id 0 as inNoInternet and 1 as inLeaderboardToolbar.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the owner of both nested bindings. A rebind either one requests is
        // then scheduled through this binding instead of on its own.
        setContainedBinding(this.inLeaderboardToolbar);
        setContainedBinding(this.inNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so the library can look it up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate-all bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit from the mapping below. The nested bindings are
                // invalidated as well, because executeBindings only forwards to them.
                mDirtyFlags = 0x4L;
        }
        inLeaderboardToolbar.invalidateAll();
        inNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this object's flags. Any set bit means pending work; otherwise each
        // nested binding is asked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inLeaderboardToolbar.hasPendingBindings()) {
            return true;
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this class keeps no variable fields
        // to assign.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inLeaderboardToolbar.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id other than 0 or 1 reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeInLeaderboardToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternet, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property
            // returns false and leaves the flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInLeaderboardToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding InLeaderboardToolbar, int fieldId) {
        switch (fieldId) {
            // Same rule for the toolbar, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so an invalidation raised during
            // that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inLeaderboardToolbar);
        executeBindingsOn(inNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InNoInternet
        flag 1 (0x2L): InLeaderboardToolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Concrete binding for the health trek screen that owns six included-layout bindings and keeps
 * them in step with itself. The constructor maps the view tree into ten slots and registers each
 * child with setContainedBinding. It also observes each child as a local field, so a whole-object
 * change in any child sets one bit of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all fan out to the six children, so rebinding this screen
 * also rebinds every included layout. It has no variables of its own; executeBindings clears the
 * flags and drives the children.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.BR;
import com.lantalin.beato.R;

public class ActivityHealthTrekBindingImpl extends ActivityHealthTrekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root ConstraintLayout, 1 the inner ConstraintLayout, 2 to 7 the
        // included layouts, and 8 and 9 the scroll view and badge list.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Includes placed directly under slot 0 get slots 2 and 3: the toolbar and the offline
        // cell.
        sIncludes.setIncludes(0, 
            new String[] {"new_common_toolbar", "cell_no_internet_connection"},
            new int[] {2, 3},
            new int[] {R.layout.new_common_toolbar,
                R.layout.cell_no_internet_connection});
        // Includes nested in the slot 1 layout get slots 4 to 7. include_title_board appears
        // twice, so by the casts below slot 5 becomes inLeaderBoard and slot 7 becomes
        // inBadgeBoard.
        sIncludes.setIncludes(1, 
            new String[] {"include_health_trek_banner", "include_title_board", "include_leader_card", "include_title_board"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.include_health_trek_banner,
                R.layout.include_title_board,
                R.layout.include_leader_card,
                R.layout.include_title_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_health_trek, 8);
        sViewsWithIds.put(R.id.rv_badges, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityHealthTrekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHealthTrekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per child. Their ids follow the onFieldChange switch, not this
        // argument order: 0 healthToolBar, 1 inLeaderBoard, 2 inBadgeBoard, 3 inNoInternet, 4
        // inHealthTask, 5 inLeaderBoardCard.
        super(bindingComponent, root, 6
            , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[2]
            , (com.lantalin.beato.databinding.IncludeTitleBoardBinding) bindings[7]
            , (com.lantalin.beato.databinding.IncludeHealthTrekBannerBinding) bindings[4]
            , (com.lantalin.beato.databinding.IncludeTitleBoardBinding) bindings[5]
            , (com.lantalin.beato.databinding.IncludeLeaderCardBinding) bindings[6]
            , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.healthToolBar);
        setContainedBinding(this.inBadgeBoard);
        setContainedBinding(this.inHealthTask);
        setContainedBinding(this.inLeaderBoard);
        setContainedBinding(this.inLeaderBoardCard);
        setContainedBinding(this.inNoInternet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on both layouts once they are mapped, then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six child bits and stands for a full rebind. It replaces,
                // rather than adds to, any bits already set.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated as well, so the coming pass rebinds every included layout, not
        // only this binding.
        healthToolBar.invalidateAll();
        inNoInternet.invalidateAll();
        inHealthTask.invalidateAll();
        inLeaderBoard.invalidateAll();
        inLeaderBoardCard.invalidateAll();
        inBadgeBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or any child has some. The checks stop at the
        // first child that does.
        if (healthToolBar.hasPendingBindings()) {
            return true;
        }
        if (inNoInternet.hasPendingBindings()) {
            return true;
        }
        if (inHealthTask.hasPendingBindings()) {
            return true;
        }
        if (inLeaderBoard.hasPendingBindings()) {
            return true;
        }
        if (inLeaderBoardCard.hasPendingBindings()) {
            return true;
        }
        if (inBadgeBoard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so any id is ignored and reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed down so the included layouts observe with the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        healthToolBar.setLifecycleOwner(lifecycleOwner);
        inNoInternet.setLifecycleOwner(lifecycleOwner);
        inHealthTask.setLifecycleOwner(lifecycleOwner);
        inLeaderBoard.setLifecycleOwner(lifecycleOwner);
        inLeaderBoardCard.setLifecycleOwner(lifecycleOwner);
        inBadgeBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which child changed, and the object is cast to that child's binding
        // type. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHealthToolBar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInLeaderBoard((com.lantalin.beato.databinding.IncludeTitleBoardBinding) object, fieldId);
            case 2 :
                return onChangeInBadgeBoard((com.lantalin.beato.databinding.IncludeTitleBoardBinding) object, fieldId);
            case 3 :
                return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
            case 4 :
                return onChangeInHealthTask((com.lantalin.beato.databinding.IncludeHealthTrekBannerBinding) object, fieldId);
            case 5 :
                return onChangeInLeaderBoardCard((com.lantalin.beato.databinding.IncludeLeaderCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHealthToolBar(com.lantalin.beato.databinding.NewCommonToolbarBinding healthToolBar, int fieldId) {
        // Only BR._all, meaning a change of the whole child, sets a bit; any other field id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInLeaderBoard(com.lantalin.beato.databinding.IncludeTitleBoardBinding inLeaderBoard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInBadgeBoard(com.lantalin.beato.databinding.IncludeTitleBoardBinding inBadgeBoard, int fieldId) {
        // For example, a whole-object change in inBadgeBoard arrives as local id 2 and sets 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding inNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHealthTask(com.lantalin.beato.databinding.IncludeHealthTrekBannerBinding inHealthTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInLeaderBoardCard(com.lantalin.beato.databinding.IncludeLeaderCardBinding inLeaderBoardCard, int fieldId) {
        // inLeaderBoardCard is local id 5, the highest child bit, 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during this pass marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Each child's bindings run inside this pass, after this binding's own flags are cleared.
        executeBindingsOn(healthToolBar);
        executeBindingsOn(inNoInternet);
        executeBindingsOn(inHealthTask);
        executeBindingsOn(inLeaderBoard);
        executeBindingsOn(inLeaderBoardCard);
        executeBindingsOn(inBadgeBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthToolBar
        flag 1 (0x2L): inLeaderBoard
        flag 2 (0x4L): inBadgeBoard
        flag 3 (0x8L): inNoInternet
        flag 4 (0x10L): inHealthTask
        flag 5 (0x20L): inLeaderBoardCard
    flag mapping end*/
}

/*
 * Concrete binding for the task-list layout, which nests a toolbar and a no-internet cell as child
 * bindings. The constructor maps the root, the two includes and thirteen views with ids into a
 * 16-slot array, registers both children, then invalidates everything. Dirty state is a bit set:
 * bits 0 and 1 are set when a child reports a whole-object change, and bit 2 by invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work
 * on include2 and inNoInternet.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The three arrays line up by position: new_common_toolbar goes to slot 1 and
    // cell_no_internet_connection to slot 2, so those slots hold child bindings, not views.
    sIncludes.setIncludes(0, 
        new String[] {"new_common_toolbar", "cell_no_internet_connection"},
        new int[] {1, 2},
        new int[] {R.layout.new_common_toolbar, R.layout.cell_no_internet_connection});
    // View slots start at 3 because 0 is the root and 1 and 2 are the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout4, 3);
    sViewsWithIds.put(R.id.imageView22, 4);
    sViewsWithIds.put(R.id.txt_task_completed, 5);
    sViewsWithIds.put(R.id.txt_task_total_count, 6);
    sViewsWithIds.put(R.id.img_task_header, 7);
    sViewsWithIds.put(R.id.emptyRewardsHistoryConstrainLayout, 8);
    sViewsWithIds.put(R.id.imageView26, 9);
    sViewsWithIds.put(R.id.imageView25, 10);
    sViewsWithIds.put(R.id.textView15, 11);
    sViewsWithIds.put(R.id.textView16, 12);
    sViewsWithIds.put(R.id.leaderboardNestedScrollView, 13);
    sViewsWithIds.put(R.id.taskListRecyclerView, 14);
    sViewsWithIds.put(R.id.pb_loader, 15);
  }

  /**
   * The root has no id entry, so it is kept here from slot 0 instead of as a public field.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityTaskListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields, the child bindings; onFieldChange numbers inNoInternet 0 and
    // include2 1.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
      , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[13]
      , (android.widget.ProgressBar) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // Makes this binding the container of each child, so a child's rebind request is routed
    // through this binding.
    setContainedBinding(this.inNoInternet);
    setContainedBinding(this.include2);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone marks the whole binding dirty; the children are invalidated too so their own
        // bindings rerun in the same pass.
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
    // True if this binding or either child still has work, so waiting for false waits on all
    // three.
    if (include2.hasPendingBindings()) {
        return true;
    }
    if (inNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children share the owner, so lifecycle-aware observing in them follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    include2.setLifecycleOwner(lifecycleOwner);
    inNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids other than 0 and 1 return false and leave the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
      case 1 :
        return onChangeInclude2((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternet, int fieldId) {
    // Only fieldId 0, the whole-object change, sets bit 0x1L: flags 0x0 become 0x1 and
    // hasPendingBindings turns true; other property ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude2(com.lantalin.beato.databinding.NewCommonToolbarBinding Include2, int fieldId) {
    // Same rule as the cell but with bit 0x2L; if both children report, the flags read 0x3.
    if (fieldId == 0) {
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
      // Flags are cleared before the children run, so a change reported during that run sets a
      // fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(include2);
    executeBindingsOn(inNoInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inNoInternet
      flag 1 (0x2L): include2
      flag 2 (0x4L): null
    flag mapping end*/
}

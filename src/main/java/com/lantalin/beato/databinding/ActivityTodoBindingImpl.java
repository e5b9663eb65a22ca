package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivityTodoBindingImpl extends ActivityTodoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root at 0, toolbar binding at 1, no-internet binding at 2, then the four views
    // with ids at 3 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"new_common_toolbar", "cell_no_internet_connection"},
        new int[] {1, 2},
        new int[] {R.layout.new_common_toolbar, R.layout.cell_no_internet_connection});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager2, 3);
    sViewsWithIds.put(R.id.identifier, 4);
    sViewsWithIds.put(R.id.ll_btn_next, 5);
    sViewsWithIds.put(R.id.tv_sugar_log, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityTodoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 must exceed every slot index used above, the highest being 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTodoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: healthToolbar comes from slot
    // 1, identifier from 4, inNoInternet from 2.
    super(bindingComponent, root, 2
      , (com.lantalin.beato.databinding.NewCommonToolbarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (com.lantalin.beato.databinding.CellNoInternetConnectionBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // Once this binding is their container, the children's rebind requests are routed through it.
    setContainedBinding(this.healthToolbar);
    setContainedBinding(this.inNoInternet);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks the whole binding; both children are invalidated as well so their views
        // rebind in the same pass.
        mDirtyFlags = 0x4L;
    }
    healthToolbar.invalidateAll();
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
    // Own flags are checked first, then each child; any one with work makes the result true.
    if (healthToolbar.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so the included layouts observe on this binding's
    // lifecycle.
    healthToolbar.setLifecycleOwner(lifecycleOwner);
    inNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Here healthToolbar is field 0 and inNoInternet field 1; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHealthToolbar((com.lantalin.beato.databinding.NewCommonToolbarBinding) object, fieldId);
      case 1 :
        return onChangeInNoInternet((com.lantalin.beato.databinding.CellNoInternetConnectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHealthToolbar(com.lantalin.beato.databinding.NewCommonToolbarBinding HealthToolbar, int fieldId) {
    // Only the whole-object change id 0 marks the toolbar dirty: flags 0x2, left by the cell,
    // become 0x3.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInNoInternet(com.lantalin.beato.databinding.CellNoInternetConnectionBinding InNoInternet, int fieldId) {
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
      // Cleared before the children run so that a change during the run keeps its new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(healthToolbar);
    executeBindingsOn(inNoInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): healthToolbar
      flag 1 (0x2L): inNoInternet
      flag 2 (0x4L): null
    flag mapping end*/
}

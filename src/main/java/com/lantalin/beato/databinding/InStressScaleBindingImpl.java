/*
 * Concrete binding for in_stress_scale. A static table gives each view id a slot in the array that
 * mapBindings fills while walking the tree. The private constructor hands those slots to the
 * parent's final fields, and slot 0 is the root ConstraintLayout. A long of dirty flags tracks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings only clears it,
 * as no view here takes a value from the click handler.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class InStressScaleBindingImpl extends InStressScaleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indexes in the constructor: tv_low goes to slot 1,
    // which is passed on as tvLow.
    sViewsWithIds.put(R.id.tv_low, 1);
    sViewsWithIds.put(R.id.tv_moderate_low, 2);
    sViewsWithIds.put(R.id.tv_controlled, 3);
    sViewsWithIds.put(R.id.iv_scale_low, 4);
    sViewsWithIds.put(R.id.iv_scale_moderate_low, 5);
    sViewsWithIds.put(R.id.iv_scale_controlled, 6);
    sViewsWithIds.put(R.id.tv_level0, 7);
    sViewsWithIds.put(R.id.tv_level1, 8);
    sViewsWithIds.put(R.id.tv_level2, 9);
    sViewsWithIds.put(R.id.tv_level3, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InStressScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 plus ids 1 to 10 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private InStressScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so no observable is watched and onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapping; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag for all variables in the mapping below; assignment, not OR, replaces any
        // other pending bits.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Id 1 is the click handler; any other id returns false, so the caller learns the layout has
    // no such variable.
    if (1 == variableId) {
      setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
    // Only stores the value; no dirty bit is set, so no rebind follows.
    this.mClickHandler = ClickHandler;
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
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
    flag mapping end*/
}

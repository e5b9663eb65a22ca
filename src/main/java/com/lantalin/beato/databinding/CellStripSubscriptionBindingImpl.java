/*
 * Builds the subscription binding from an eight-slot array filled by mapBindings: slot 0 is the
 * root ConstraintLayout, found by tag, and slots 1 to 7 are listed in the id table. No variables
 * or observables exist, so binding work reduces to setting and clearing one dirty bit, which
 * hasPendingBindings reports.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class CellStripSubscriptionBindingImpl extends CellStripSubscriptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // in_products lands in slot 1 and is handed to the parent typed only as View.
    sViewsWithIds.put(R.id.in_products, 1);
    sViewsWithIds.put(R.id.iv_plan_image, 2);
    sViewsWithIds.put(R.id.tv_plan_name, 3);
    sViewsWithIds.put(R.id.tv_plan_asp, 4);
    sViewsWithIds.put(R.id.tv_details, 5);
    sViewsWithIds.put(R.id.iv_details_icon, 6);
    sViewsWithIds.put(R.id.tv_remove, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public CellStripSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CellStripSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order is followed, not the slot order. For example, ivDetailsIcon
    // takes slot 6 while the next argument, ivPlanImage, takes slot 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to locate the root in slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only bit in use, which keeps hasPendingBindings true until the next
        // executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Nothing depends on variables, so clearing the flag is all a rebind does.
      mDirtyFlags = 0;
    }
  }
}

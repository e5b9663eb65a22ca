/*
 * Concrete binding for the bottom-sheet layout: the constructor maps the layout's views into an
 * array once, passes them to the parent constructor, then marks itself dirty and requests a
 * rebind. The layout has no variables or observed fields, so executeBindings touches no views and
 * only clears the dirty flags that invalidateAll sets.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class ActivitySubscriptionBottomsheetBindingImpl extends ActivitySubscriptionBottomsheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view with an id a slot in the bindings array; slot 0 holds the root, so these
    // slots start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.v_strip, 2);
    sViewsWithIds.put(R.id.tv_salestrip, 3);
    sViewsWithIds.put(R.id.rl_plan_name, 4);
    sViewsWithIds.put(R.id.tv_plan_name, 5);
    sViewsWithIds.put(R.id.tv_static_included, 6);
    sViewsWithIds.put(R.id.tv_description, 7);
    sViewsWithIds.put(R.id.v_line, 8);
    sViewsWithIds.put(R.id.tv_static_member, 9);
    sViewsWithIds.put(R.id.tv_plan_name2, 10);
    sViewsWithIds.put(R.id.tv_plan_price, 11);
    sViewsWithIds.put(R.id.tv_know_more, 12);
    sViewsWithIds.put(R.id.tv_add_to_cart, 13);
  }

  public ActivitySubscriptionBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots cover the root at index 0 plus the 13 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySubscriptionBottomsheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields. Each index must match the slot set in sViewsWithIds, for example
    // tvDescription reads bindings[7] because R.id.tv_description was put at 7; a wrong index
    // gives a field the wrong view or fails the cast.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[13]
      , (android.webkit.WebView) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[2]
      );
    // Clears the tag mapBindings used to find the root, before setRootTag stores this binding on
    // it.
    this.clBottomSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole binding out of date; requestRebind then schedules
        // executeBindings to run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also true before the first rebind, because the field starts with every bit set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire rebind, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

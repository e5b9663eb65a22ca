/*
 * Concrete binding for in_strip that also drives the binding of an included layout. mapBindings
 * uses the include and id tables to fill six slots: 0 the NestedScrollView root, 1 a CardView, 2
 * the included binding, and 3 to 5 the title, description and animation views. The included
 * binding is observed as local field 0, and a change in it sets a dirty bit. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to it, so both bindings
 * stay in step.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.R;

public class InStripBindingImpl extends InStripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 6 is the slot count; setIncludes(1, ...) says the view in slot 1 holds one include,
    // item_insert_connect_layout, whose binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"item_insert_connect_layout"},
            new int[] {2},
            new int[] {com.lantalin.beato.R.layout.item_insert_connect_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.ivImage, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  public InStripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the slot that watches insertItems.
    super(bindingComponent, root, 1
        , (com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.nestedScrollView5.setTag(null);
    // Registers this binding as the container of the nested one.
    setContainedBinding(this.insertItems);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The nested binding is invalidated too, so a full rebind covers both.
    insertItems.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here as well.
    if (insertItems.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mClickHandler = ClickHandler;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so LiveData in the included layout follows the same lifecycle.
    insertItems.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is insertItems, registered by the count of 1 in the constructor.
            return onChangeInsertItems((com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInsertItems(com.lantalin.beato.databinding.ItemInsertConnectLayoutBinding InsertItems, int fieldId) {
    // fieldId 0 means all properties changed. It sets flag 0x1 and returns true so a rebind is
    // requested; a single-property change returns false and is ignored here.
    if (fieldId == 0) {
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
        mDirtyFlags = 0;
    }
    // Nothing in this layout reads a variable, so the only work is running the included binding's
    // pending bindings.
    executeBindingsOn(insertItems);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): insertItems
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for in_stress_test with no observed data. Its static id table gives nine view
 * ids the slots 1 to 9 in the array that mapBindings fills, and slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot to the type the parent expects. Work
 * is tracked in one long of dirty flags under this object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings resets it to zero.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class InStressTestBindingImpl extends InStressTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot given to an id here must be the index the constructor reads for that view:
    // rv_progress is 4 and include_question is 7.
    sViewsWithIds.put(R.id.tv_test_txt, 1);
    sViewsWithIds.put(R.id.tv_txt, 2);
    sViewsWithIds.put(R.id.ll_progress, 3);
    sViewsWithIds.put(R.id.rv_progress, 4);
    sViewsWithIds.put(R.id.space, 5);
    sViewsWithIds.put(R.id.tv_question, 6);
    sViewsWithIds.put(R.id.include_question, 7);
    sViewsWithIds.put(R.id.previous_button, 8);
    sViewsWithIds.put(R.id.next_button, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InStressTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 and nine ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private InStressTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so bindings[7] (include_question) comes
    // first.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the initial dirty bit so the first rebind pass has work to clear.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind is still queued.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the click handler, is accepted; other ids return false.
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

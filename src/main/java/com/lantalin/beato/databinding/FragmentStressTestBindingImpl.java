/*
 * Binds the stress-test screen, a constraint root that includes one sub-layout for the test and
 * one for the calculation. The constructor maps the view tree into three slots, passes the
 * includes to the parent, registers them as contained bindings and marks everything dirty. One
 * bitmask tracks pending work: 0x8 for a full invalidate, 0x1 for a change in the calculate
 * include and 0x2 for the test include. executeBindings clears the mask and rebinds the test
 * include before the calculate one. The click handler is stored and returned by the getter.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStressTestBindingImpl extends FragmentStressTestBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 in_stress_test and 2 in_stress_calculate; both includes sit
    // directly under the root at slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"in_stress_test", "in_stress_calculate"},
        new int[] {1, 2},
        new int[] {com.lantalin.beato.R.layout.in_stress_test,
            com.lantalin.beato.R.layout.in_stress_calculate});
    // Each mapped view is either the root or an include, so no id lookup table is built.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentStressTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentStressTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observed local fields, one per include. Slot 2 is passed first as calculate and slot 1
    // second as test, matching the parent's parameter order.
    super(bindingComponent, root, 2
        , (com.lantalin.beato.databinding.InStressCalculateBinding) bindings[2]
        , (com.lantalin.beato.databinding.InStressTestBinding) bindings[1]
        );
    setContainedBinding(this.inStressCalculate);
    setContainedBinding(this.inStressTest);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone marks a full rebind; the includes are invalidated too, since their own bindings
      // refresh their views.
      mDirtyFlags = 0x8L;
    }
    inStressTest.invalidateAll();
    inStressCalculate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (inStressTest.hasPendingBindings()) {
      return true;
    }
    if (inStressCalculate.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the click handler; any other id returns false to report that the layout has
    // no such variable. A value that is not a ClickHandler fails the cast with a
    // ClassCastException.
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
    // Stores the reference without setting a dirty bit or scheduling a rebind.
    this.mClickHandler = ClickHandler;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inStressTest.setLifecycleOwner(lifecycleOwner);
    inStressCalculate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the calculate include and 1 is the test include.
    switch (localFieldId) {
      case 0 :
        return onChangeInStressCalculate((com.lantalin.beato.databinding.InStressCalculateBinding) object, fieldId);
      case 1 :
        return onChangeInStressTest((com.lantalin.beato.databinding.InStressTestBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInStressCalculate(com.lantalin.beato.databinding.InStressCalculateBinding InStressCalculate, int fieldId) {
    // Only fieldId 0, a change to all properties, marks the include dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInStressTest(com.lantalin.beato.databinding.InStressTestBinding InStressTest, int fieldId) {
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
      // The mask is cleared first, so changes raised while the includes rebind set new bits
      // instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(inStressTest);
    executeBindingsOn(inStressCalculate);
  }
}

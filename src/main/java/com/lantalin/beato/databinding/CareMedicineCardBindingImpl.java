/*
 * Connects the care medicine card's root LinearLayout with the binding of its included medication
 * layout and keeps the two in step. The constructor maps two slots, registers the child with
 * setContainedBinding and schedules a rebind. invalidateAll, setLifecycleOwner and executeBindings
 * each forward to the child, and hasPendingBindings also checks it. Changes in the child reach
 * onFieldChange, which marks them in the parent's mDirtyFlags under the instance lock.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public class CareMedicineCardBindingImpl extends CareMedicineCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the two binding slots. The entry for slot 0, the root, says that its include
    // new_care_medication fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"new_care_medication"},
        new int[] {1},
        new int[] {R.layout.new_care_medication});
    // No plain views are looked up by id; slot 1 is filled only by the include.
    sViewsWithIds = null;
  }

  @SuppressWarnings("UnusedDeclaration")
  private long mDirtyFlags = -1;

  public CareMedicineCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CareMedicineCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for watching the included binding, and
    // onFieldChange dispatches on that index.
    super(bindingComponent, root, 1
        , (com.lantalin.beato.databinding.NewCareMedicationBinding) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Links the child to this binding, so rebinds the child requests are run through the parent.
    setContainedBinding(this.inMedicine);
    this.llCareMedicineCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x4 to mark a full rebind. The child is invalidated as well, because it keeps its
        // own dirty state.
        mDirtyFlags = 0x4L;
    }
    inMedicine.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent still reports pending work while the included binding has any, even when the
    // parent's own flags are clear.
    if (inMedicine.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public void setClickHandler(@Nullable ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner.
    inMedicine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInMedicine((com.lantalin.beato.databinding.NewCareMedicationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInMedicine(NewCareMedicationBinding InMedicine, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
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
    // The flags are cleared before the child runs, so a change reported during the child's run
    // sets a fresh bit instead of being wiped.
    executeBindingsOn(inMedicine);
  }
}

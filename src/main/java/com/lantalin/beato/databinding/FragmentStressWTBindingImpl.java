/*
 * Binds the fragment_stress_w_t layout and sends clicks on the start button to the current
 * ClickHandler. The constructor maps four views, wraps itself in one OnClickListener with source
 * id 1 and marks the binding dirty. executeBindings attaches that listener only when the
 * full-invalidate bit 0x2 is set. A click then reaches _internalCallbackOnClick, which reads
 * mClickHandler at that moment, so a handler replaced through setClickHandler takes effect without
 * attaching the listener again.
 */
package com.lantalin.beato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalin.beato.generated.callback.OnClickListener;

public class FragmentStressWTBindingImpl extends FragmentStressWTBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // container and tabDots have ids but no expressions, so they are found by id into slots 2 and
    // 3; slot 0 is the frame root and slot 1 the button.
    sViewsWithIds.put(com.karumi.dexter.R.id.container, 2);
    sViewsWithIds.put(com.lantalin.beato.R.id.tabDots, 3);
  }
  @NonNull
  private final android.view.View.OnClickListener mCallback100;

  private long mDirtyFlags = -1L;

  public FragmentStressWTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentStressWTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed local fields, so nothing in this layout can mark it dirty through
    // onFieldChange.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
    this.btnStartTest.setTag(null);
    this.clMainStart.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the listener exists when the first executeBindings attaches
    // it.
    mCallback100 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the bit tied to no single field, and it is the only bit that leads to setting the
      // button listener.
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
    // Sets 0x1 and notifies property id 1, so observers of the binding see the change.
    // executeBindings does not attach the listener again for 0x1 alone, because the callback reads
    // the field anew on each click.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
    // For example, after construction the mask is 0x2, so the listener is set once; a later
    // setClickHandler leaves only 0x1, and this check skips.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnStartTest.setOnClickListener(mCallback100);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;
    boolean clickHandlerJavaLangObjectNull = false;
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    // A null handler turns the click into nothing. sourceId is not checked, because this binding
    // creates only one callback.
    if (clickHandlerJavaLangObjectNull) {
      clickHandler.onClick(callbackArg_0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
  flag mapping end*/
}

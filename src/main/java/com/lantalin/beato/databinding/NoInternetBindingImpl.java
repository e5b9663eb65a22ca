/*
 * Wires the retry button of the no-internet layout to a ClickHandler. mapBindings fills five
 * slots: slot 0 is the root CoordinatorLayout, slot 1 is the button, and slots 2 to 4 hold the
 * image and the two texts from the static table. Two dirty bits drive executeBindings. Bit 0x2,
 * set by invalidateAll, installs the click listener on the button, while bit 0x1, set by
 * setClickHandler, only records a handler change. The listener forwards each click to
 * _internalCallbackOnClick, which reads the current handler at click time, so a replaced handler
 * takes effect without reinstalling the listener.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantalin.beato.R;
import com.lantalin.beato.generated.callback.OnClickListener;
import com.lantalin.beato.ui.ClickHandler;

public class NoInternetBindingImpl extends NoInternetBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The button has no entry here, yet the constructor reads it from slot 1; the ids 2 to 4 must
    // match the casts in the private constructor.
    sViewsWithIds.put(R.id.iv_offline, 2);
    sViewsWithIds.put(R.id.tv_connect_txt, 3);
    sViewsWithIds.put(R.id.tv_check_txt, 4);
  }

  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NoInternetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 cross over: the table puts tv_connect_txt at 3 and tv_check_txt at 4, and the
    // superclass takes tvCheckTxt first, so bindings[4] is passed before bindings[3].
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
    );
    this.btnTryAgain.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback119 = new OnClickListener(this, 1);
    // The click callback with source id 1 is created just before this call, so the first bind pass
    // finds it ready to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set here; bit 0x1 belongs to the handler and is raised by setClickHandler.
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
      // A non-null value that is not a ClickHandler makes this cast throw ClassCastException; any
      // id other than 1 is refused with false.
      setClickHandler((ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable ClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property id 1, the id setVariable accepts, are told the handler changed before
    // the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClickHandler clickHandler = mClickHandler;
    // Example: after construction the flags are 0x2, so the listener is attached once; a later
    // setClickHandler leaves only 0x1, this test fails, and the existing listener stays in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnTryAgain.setOnClickListener(mCallback119);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean clickHandlerJavaLangObjectNull = false;
    ClickHandler clickHandler = mClickHandler;

    // The handler is copied to a local before the test, so a concurrent change between the check
    // and the call cannot null it; with no handler the click is dropped, and sourceId is not
    // consulted.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {
      clickHandler.onClick(callbackArg_0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // callback impls
  private final View.OnClickListener mCallback119;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): null
  flag mapping end*/
}

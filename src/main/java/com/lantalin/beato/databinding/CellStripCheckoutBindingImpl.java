/*
 * Wires the checkout strip: it finds twelve views, attaches three click listeners to the change,
 * detail and proceed text views, and forwards their clicks to the current ClickHandler. Pending
 * work is kept in mDirtyFlags, where 0x1 marks a new handler and 0x2 marks a full rebind. Setters
 * and invalidateAll set bits and request a rebind, and executeBindings later takes and clears the
 * bits under the instance lock. Listeners read mClickHandler on every click, so a handler set
 * after the first bind takes effect without touching the views.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public class CellStripCheckoutBindingImpl extends CellStripCheckoutBinding implements com.lantalin.beato.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are missing because
    // those views (card, change, detail, proceed) are found by their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider2, 4);
    sViewsWithIds.put(R.id.cl_address, 5);
    sViewsWithIds.put(R.id.iv_location, 6);
    sViewsWithIds.put(R.id.tv_city, 7);
    sViewsWithIds.put(R.id.tv_Point, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.cl_main, 10);
    sViewsWithIds.put(R.id.tv_total, 11);
  }
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  // pending rebind flags
  private long mDirtyFlags = -1L;

  public CellStripCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one slot for each index 0 to 11 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CellStripCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // handles no cases.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags that mapBindings used to locate these four views.
    this.Main.setTag(null);
    this.tvChangeBtn.setTag(null);
    this.tvDetail.setTag(null);
    this.tvProceed.setTag(null);
    // Stores this binding on the root so a later lookup on the same view returns it.
    setRootTag(root);
    // listeners
    mCallback5 = new com.lantalin.beato.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.lantalin.beato.generated.callback.OnClickListener(this, 1);
    mCallback6 = new com.lantalin.beato.generated.callback.OnClickListener(this, 3);
    // Must come after the listeners are created, since the rebind it requests is what attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 is the only bit
        // executeBindings acts on.
        mDirtyFlags = 0x2L;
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
    // 1 is the id of the clickHandler variable
    if (1 == variableId) {
      setClickHandler((com.lantalin.beato.ui.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable com.lantalin.beato.ui.ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // ORing under the lock keeps a pending 0x2. For example, a handler set right after
      // construction gives 0x3, so the listeners are still attached.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that property id 1, the click handler, changed.
    notifyPropertyChanged(1);
    super.requestRebind();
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
      // Copying and clearing in one locked block means a bit set while bindings run survives for
      // the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;

    // Only the full-rebind bit attaches listeners. A handler change alone (0x1) needs no view
    // work, because the callbacks look the handler up when a click happens.
    if ((dirtyFlags & 0x2L) != 0) {

        this.tvChangeBtn.setOnClickListener(mCallback4);
        this.tvDetail.setOnClickListener(mCallback5);
        this.tvProceed.setOnClickListener(mCallback6);
    }
  }
  /**
   * Receives clicks from all three listeners. Each case passes the clicked view to the same
   * onClick, so the handler tells the buttons apart by the view, not by the source id. Clicks are
   * ignored while no handler is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    // clickHandler
    com.lantalin.beato.ui.ClickHandler clickHandler = mClickHandler;



    switch(sourceId) {
      case 1: {
          clickHandlerJavaLangObjectNull = (clickHandler) != (null);
          if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
          }
          break;
      }
      case 2: {
          clickHandlerJavaLangObjectNull = (clickHandler) != (null);
          if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
          }
          break;
      }
      case 3: {
          clickHandlerJavaLangObjectNull = (clickHandler) != (null);
          if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
          }
          break;
      }
    }
  }
}

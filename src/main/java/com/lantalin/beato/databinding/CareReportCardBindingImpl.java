/*
 * Maps the care report card's fourteen views into the binding. mapBindings puts the root
 * RelativeLayout in slot 0 and the views listed by id in slots 1 to 13. The private constructor
 * passes the thirteen named views to CareReportCardBinding in its parameter order and keeps the
 * root in a private field, because the parent has no field for it. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings, which updates no view.
 */
package com.lantalin.beato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public class CareReportCardBindingImpl extends CareReportCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are indexes into the bindings array. They run from 1 to 13, so with the root at
    // 0 the array needs 14 entries.
    sViewsWithIds.put(R.id.ll_report_main, 1);
    sViewsWithIds.put(R.id.img_report, 2);
    sViewsWithIds.put(R.id.ll_report, 3);
    sViewsWithIds.put(R.id.tv_report_title, 4);
    sViewsWithIds.put(R.id.ll_after, 5);
    sViewsWithIds.put(R.id.tv_after_fasting, 6);
    sViewsWithIds.put(R.id.img_arrow, 7);
    sViewsWithIds.put(R.id.tv_before_fasting, 8);
    sViewsWithIds.put(R.id.ll_medicine_main, 9);
    sViewsWithIds.put(R.id.img_med_report, 10);
    sViewsWithIds.put(R.id.ll_med_report, 11);
    sViewsWithIds.put(R.id.tv_med_report_title, 12);
    sViewsWithIds.put(R.id.tv_med_price, 13);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @SuppressWarnings("UnusedDeclaration")
  private long mDirtyFlags = -1;

  public CareReportCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 covers the highest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CareReportCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot to match the parent's alphabetical order: slot 7 (img_arrow)
    // goes first and slot 4 (tv_report_title) goes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    // The root has no id entry; it sits in slot 0 and only this class holds it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is set on its own, and any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value under id 1 that is not a ClickHandler throws ClassCastException; any other id
    // returns false.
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
    // The handler is only stored: no dirty bit is set, no rebind is requested and executeBindings
    // never reads it.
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
}

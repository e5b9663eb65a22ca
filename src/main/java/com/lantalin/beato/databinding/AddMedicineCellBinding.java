/*
 * Declares the two views of the add_medicine_cell layout, a plain View and a TextView, plus a
 * static inflate that creates the binding through ViewDataBinding with the default binding
 * component. A subclass finds the views and passes them to the constructor, which keeps them in
 * final fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.add_medicine_cell, written from the fields and variables its callers use.
 */
public abstract class AddMedicineCellBinding extends ViewDataBinding {
  /**
   * Held as a bare View, so any widget type in the layout fits.
   */
  @NonNull
  public final View medicineCancel;

  @NonNull
  public final TextView medicineNameTv;

  protected AddMedicineCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View medicineCancel, TextView medicineNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineCancel = medicineCancel;
    this.medicineNameTv = medicineNameTv;
  }

  @NonNull
  public static AddMedicineCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root is only used
    // for layout parameters.
    return ViewDataBinding.<AddMedicineCellBinding>inflateInternal(inflater, R.layout.add_medicine_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Typed holder for the views of the medicine_cell layout. Its six final fields give callers direct
 * references to the cell's row container, its text views and its edit and delete icons. The static
 * inflate and bind methods are the only ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.medicine_cell, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id, so MedicineCellBindingImpl fills the fields.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class MedicineCellBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout MCLinearLayout1;

  @NonNull
  public final TextView MCMedicineDays;

  @NonNull
  public final ImageView MCMedicineDelete;

  @NonNull
  public final ImageView MCMedicineEdit;

  @NonNull
  public final TextView MCMedicineName;

  @NonNull
  public final TextView MCMedicineTimes;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, so each field is
   * set once and never reassigned.
   */
  protected MedicineCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout MCLinearLayout1, TextView MCMedicineDays, ImageView MCMedicineDelete,
      ImageView MCMedicineEdit, TextView MCMedicineName, TextView MCMedicineTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MCLinearLayout1 = MCLinearLayout1;
    this.MCMedicineDays = MCMedicineDays;
    this.MCMedicineDelete = MCMedicineDelete;
    this.MCMedicineEdit = MCMedicineEdit;
    this.MCMedicineName = MCMedicineName;
    this.MCMedicineTimes = MCMedicineTimes;
  }

  /**
   * Inflates the cell, optionally under root. With attachToRoot false, root only supplies layout
   * params and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static MedicineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicineCellBinding>inflateInternal(inflater, R.layout.medicine_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static MedicineCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedicineCellBinding>inflateInternal(inflater, R.layout.medicine_cell, null, false, component);
  }

  /**
   * Wraps an already inflated medicine_cell view instead of inflating a new one; the cast assumes
   * the view came from that layout.
   */
  public static MedicineCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MedicineCellBinding)bind(component, view, R.layout.medicine_cell);
  }
}

/*
 * Exposes the fixed2 view and the PUCImageName text view of the prescription_upload_cell layout as
 * final fields. A static inflate creates the binding for that layout.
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
 * Binding for R.layout.prescription_upload_cell, written from the fields and variables its callers use.
 */
public abstract class PrescriptionUploadCellBinding extends ViewDataBinding {
  @NonNull
  public final View fixed2;

  @NonNull
  public final TextView PUCImageName;

  protected PrescriptionUploadCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View fixed2, TextView PUCImageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixed2 = fixed2;
    this.PUCImageName = PUCImageName;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true and a non-null root, the
   * inflated view is added to root, as LayoutInflater would do.
   */
  @NonNull
  public static PrescriptionUploadCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PrescriptionUploadCellBinding>inflateInternal(inflater, R.layout.prescription_upload_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Gives callers the bookmark image view and tips text view of the doctor tip layout, both passed
 * in already found and cast by the subclass.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_doctor_tip, written from the fields and variables its callers use.
 */
public abstract class IncludeDoctorTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final TextView txtTips;

  protected IncludeDoctorTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBookmark, TextView txtTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookmark = imgBookmark;
    this.txtTips = txtTips;
  }
}

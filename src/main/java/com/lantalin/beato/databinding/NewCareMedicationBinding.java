/*
 * Typed holder for the new_care_medication layout. Final fields expose two ImageViews and the
 * medicine name and time TextViews, and a @Bindable ClickHandler field keeps a handler supplied by
 * the caller. Instances come from the static inflate and bind methods, all keyed on
 * R.layout.new_care_medication. Storing the handler is left to the subclass's setClickHandler, and
 * getClickHandler reads the stored field back.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class NewCareMedicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIconUrl;

  @NonNull
  public final ImageView imgRemainder;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass's setClickHandler, and null until then.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Subclasses pass views already found in the inflated tree; each field is assigned once.
   */
  protected NewCareMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icIconUrl, ImageView imgRemainder, TextView tvMedicineName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIconUrl = icIconUrl;
    this.imgRemainder = imgRemainder;
    this.tvMedicineName = tvMedicineName;
    this.tvTime = tvTime;
  }

  /**
   * Accepts null.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static NewCareMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCareMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCareMedicationBinding>inflateInternal(inflater, R.layout.new_care_medication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static NewCareMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCareMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewCareMedicationBinding>inflateInternal(inflater, R.layout.new_care_medication, null, false, component);
  }

  /**
   * Wraps an already inflated new_care_medication view; the cast assumes the view came from that
   * layout.
   */
  public static NewCareMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCareMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewCareMedicationBinding)bind(component, view, R.layout.new_care_medication);
  }
}

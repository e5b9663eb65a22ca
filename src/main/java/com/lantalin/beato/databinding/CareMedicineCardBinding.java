/*
 * Declares the typed handle for the care_medicine_card layout: the included medication binding,
 * the root LinearLayout and a bindable click handler, plus static factories. Each inflate overload
 * ends in inflateInternal with R.layout.care_medicine_card, and each bind overload ends in
 * ViewDataBinding.bind. A concrete subclass locates the views, passes them to the constructor and
 * implements setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CareMedicineCardBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding object rather than a plain view, so the included views
   * are reached through it.
   */
  @NonNull
  public final NewCareMedicationBinding inMedicine;

  @NonNull
  public final LinearLayout llCareMedicineCard;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The two references must arrive in this order; the subclass casts them out of its bindings
   * array to match.
   */
  protected CareMedicineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewCareMedicationBinding inMedicine, LinearLayout llCareMedicineCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inMedicine = inMedicine;
    this.llCareMedicineCard = llCareMedicineCard;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Null until setClickHandler stores a value.
    return mClickHandler;
  }

  @NonNull
  public static CareMedicineCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareMedicineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CareMedicineCardBinding>inflateInternal(inflater, R.layout.care_medicine_card, root, attachToRoot, component);
  }

  @NonNull
  public static CareMedicineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, passing a null root and attachToRoot false, so the caller has to
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareMedicineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareMedicineCardBinding>inflateInternal(inflater, R.layout.care_medicine_card, null, false, component);
  }

  @NonNull
  public static CareMedicineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareMedicineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from care_medicine_card.
    return (CareMedicineCardBinding)bind(component, view, R.layout.care_medicine_card);
  }
}

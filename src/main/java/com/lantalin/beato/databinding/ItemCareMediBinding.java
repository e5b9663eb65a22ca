/*
 * Exposes the icon and the meal time, dose and name texts of the item_care_medi layout. Inflate
 * goes through the data binding runtime, which builds the concrete subclass and passes in these
 * four views, fixed for the binding's lifetime.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_care_medi, written from the fields and variables its callers use.
 */
public abstract class ItemCareMediBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final TextView tvMealTime;

  @NonNull
  public final TextView tvMedDose;

  @NonNull
  public final TextView tvMedName;

  /**
   * Assigns the four views once; the argument order matches the slots the subclass casts.
   */
  protected ItemCareMediBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoti, TextView tvMealTime, TextView tvMedDose, TextView tvMedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoti = ivNoti;
    this.tvMealTime = tvMealTime;
    this.tvMedDose = tvMedDose;
    this.tvMedName = tvMedName;
  }

  @NonNull
  public static ItemCareMediBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.<ItemCareMediBinding>inflateInternal(inflater, R.layout.item_care_medi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the ivMeal image and tvMeal text of the item_mealtype row as final fields and inflates
 * that layout through the data binding library, so an adapter can set both views without looking
 * them up by ID.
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
 * Binding for R.layout.item_mealtype, written from the fields and variables its callers use.
 */
public abstract class ItemMealtypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeal;

  @NonNull
  public final TextView tvMeal;

  protected ItemMealtypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMeal, TextView tvMeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeal = ivMeal;
    this.tvMeal = tvMeal;
  }

  @NonNull
  public static ItemMealtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new row is added to root, and root may be
    // null.
    return ViewDataBinding.<ItemMealtypeBinding>inflateInternal(inflater, R.layout.item_mealtype, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

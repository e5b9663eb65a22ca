/*
 * Declares the six views of the item_subcategory layout as paired selected and not-selected sets,
 * each made of an ImageView, a LinearLayout and a TextView. A static inflate builds the binding
 * through ViewDataBinding.inflateInternal and the default component. Callers inflate and then
 * choose between the two sets through these final fields; nothing here switches between them.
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

/**
 * Binding for R.layout.item_subcategory, written from the fields and variables its callers use.
 */
public abstract class ItemSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubcategoryNotselected;

  @NonNull
  public final ImageView ivSubcategorySelected;

  @NonNull
  public final LinearLayout llSubcategoryNotselected;

  @NonNull
  public final LinearLayout llSubcategorySelected;

  @NonNull
  public final TextView tvSubcategoryNotselected;

  @NonNull
  public final TextView tvSubcategorySelected;

  /**
   * The parameters alternate not-selected then selected for each view type. The subclass must pass
   * them in that order, or the pairs swap.
   */
  protected ItemSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSubcategoryNotselected, ImageView ivSubcategorySelected, LinearLayout llSubcategoryNotselected, LinearLayout llSubcategorySelected, TextView tvSubcategoryNotselected, TextView tvSubcategorySelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubcategoryNotselected = ivSubcategoryNotselected;
    this.ivSubcategorySelected = ivSubcategorySelected;
    this.llSubcategoryNotselected = llSubcategoryNotselected;
    this.llSubcategorySelected = llSubcategorySelected;
    this.tvSubcategoryNotselected = tvSubcategoryNotselected;
    this.tvSubcategorySelected = tvSubcategorySelected;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding for the inflated layout. root may be null, in which case attachToRoot
    // has no effect.
    return ViewDataBinding.<ItemSubcategoryBinding>inflateInternal(inflater, R.layout.item_subcategory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

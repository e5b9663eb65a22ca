/*
 * Gives typed access to the product card views of the cell_ecom_postreading layout: image, name,
 * prices, rating, stock state, and the cart, quantity and notify controls. The static methods
 * either inflate the layout or bind a view already inflated from it. All of them go through
 * ViewDataBinding, with the default DataBindingComponent unless one is passed. The class declares
 * no bindable variables, so whatever these views show has to be set through the fields directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class CellEcomPostreadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAddtocart;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ConstraintLayout llNotified;

  @NonNull
  public final ConstraintLayout llQtyNotZero;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvProductAsp;

  @NonNull
  public final TextView tvProductMrp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingStar;

  /**
   * Views arrive in alphabetical field order; a subclass must keep exactly this order, because
   * five ImageViews, three ConstraintLayouts and nine TextViews share types and a swap would still
   * compile.
   */
  protected CellEcomPostreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAddtocart, ImageView ivCart, ImageView ivMinus, ImageView ivNotify,
      ImageView ivPlus, ImageView ivProductImage, ConstraintLayout llNotified,
      ConstraintLayout llQtyNotZero, RelativeLayout rvTop, TextView tvCart, TextView tvNotify,
      TextView tvOutOfStock, TextView tvProductAsp, TextView tvProductMrp, TextView tvProductName,
      TextView tvQty, TextView tvRatingCount, TextView tvRatingStar) {
    // The parent keeps the root and component, and the count sets how many observable fields it
    // can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddtocart = btnAddtocart;
    this.ivCart = ivCart;
    this.ivMinus = ivMinus;
    this.ivNotify = ivNotify;
    this.ivPlus = ivPlus;
    this.ivProductImage = ivProductImage;
    this.llNotified = llNotified;
    this.llQtyNotZero = llQtyNotZero;
    this.rvTop = rvTop;
    this.tvCart = tvCart;
    this.tvNotify = tvNotify;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProductAsp = tvProductAsp;
    this.tvProductMrp = tvProductMrp;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingStar = tvRatingStar;
  }

  @NonNull
  public static CellEcomPostreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root at once; false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEcomPostreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form accepts a caller-chosen component; the other inflate overloads all end
    // here or in the parentless sibling below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ecom_postreading, root, attachToRoot, component);
  }

  @NonNull
  public static CellEcomPostreadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellEcomPostreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ecom_postreading, null, false, component);
  }

  public static CellEcomPostreadingBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must be the root of a
    // cell_ecom_postreading layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellEcomPostreadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped library result to this binding type.
    return (CellEcomPostreadingBinding)bind(component, view, R.layout.cell_ecom_postreading);
  }
}

/*
 * Gives callers typed, final references to the seven views of the cell_cart_products layout: three
 * ImageViews, three TextViews and one plain View. The runtime creates a concrete subclass for this
 * layout. That subclass finds the views and passes them to the protected constructor, which stores
 * each one once. Callers get an instance from the static inflate method and then read the fields
 * directly instead of searching the view tree.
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
 * Binding for R.layout.cell_cart_products, written from the fields and variables its callers use.
 */
public abstract class CellCartProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final View vLine;

  /**
   * The views arrive already cast by the subclass. The local field count goes to ViewDataBinding
   * unchanged.
   */
  protected CellCartProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMinus, ImageView ivPlus, ImageView ivProduct, TextView tvAsp, TextView tvProductName, TextView tvQty, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.tvAsp = tvAsp;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.vLine = vLine;
  }

  @NonNull
  public static CellCartProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component. When root is null the row is not attached to
    // anything, whatever attachToRoot says, because LayoutInflater ignores that flag when there is
    // no parent.
    return ViewDataBinding.<CellCartProductsBinding>inflateInternal(inflater, R.layout.cell_cart_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the product image, name and quantity views of cell_orderplace_products, and inflates
 * that layout through the data binding library's default component. It declares no variables.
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
 * Binding for R.layout.cell_orderplace_products, written from the fields and variables its callers use.
 */
public abstract class CellOrderplaceProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  /**
   * Arguments are stored as given; tvProductName and tvQty are both TextViews, so swapping them
   * would compile but bind the wrong views.
   */
  protected CellOrderplaceProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView tvProductName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static CellOrderplaceProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_orderplace_products with the default component; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<CellOrderplaceProductsBinding>inflateInternal(inflater, R.layout.cell_orderplace_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

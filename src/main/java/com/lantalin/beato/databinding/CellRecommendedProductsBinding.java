/*
 * Holds the eight views of the cell_recommended_products layout that
 * CellRecommendedProductsBindingImpl finds by id. These are minus, plus and product images, a
 * ConstraintLayout field llQtyNotZero, and four text views. Callers use the public final fields
 * after inflate builds the tree and the binding together.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_recommended_products, written from the fields and variables its callers use.
 */
public abstract class CellRecommendedProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout llQtyNotZero;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  /**
   * The order must match bindings[1] through bindings[8] in the subclass. The four TextView
   * parameters share a type, so a swap among them would compile and point the fields at the wrong
   * views.
   */
  protected CellRecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMinus, ImageView ivPlus, ImageView ivProduct, ConstraintLayout llQtyNotZero, TextView tvAdd, TextView tvAsp, TextView tvProductName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.llQtyNotZero = llQtyNotZero;
    this.tvAdd = tvAdd;
    this.tvAsp = tvAsp;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static CellRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component. root may be null, and attachToRoot true adds the
    // inflated view to root.
    return ViewDataBinding.<CellRecommendedProductsBinding>inflateInternal(inflater, R.layout.cell_recommended_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

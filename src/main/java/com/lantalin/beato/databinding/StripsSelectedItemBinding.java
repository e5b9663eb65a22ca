/*
 * Holds the product image and three TextViews of the selected item layout as final fields. They
 * are assigned once from constructor arguments in the order ivProduct, tvAsp, tvMrp, tvProdName. A
 * concrete subclass supplies the views, and _localFieldCount goes to ViewDataBinding unchanged.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.strips_selected_item, written from the fields and variables its callers use.
 */
public abstract class StripsSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvProdName;

  protected StripsSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView tvAsp, TextView tvMrp, TextView tvProdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvAsp = tvAsp;
    this.tvMrp = tvMrp;
    this.tvProdName = tvProdName;
  }
}

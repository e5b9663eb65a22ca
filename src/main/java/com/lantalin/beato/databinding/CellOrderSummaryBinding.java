/*
 * Exposes the product image, name and quantity views of cell_order_summary, and inflates that
 * layout through the data binding library's default component. No variables are declared, so
 * callers set these views directly.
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
 * Binding for R.layout.cell_order_summary, written from the fields and variables its callers use.
 */
public abstract class CellOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQty;

  /**
   * The two TextView arguments share a type, so their order (name, then quantity) must match the
   * slots the implementation passes, 2 and 3.
   */
  protected CellOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView tvProductName, TextView tvProductQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
    this.tvProductQty = tvProductQty;
  }

  @NonNull
  public static CellOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding for cell_order_summary; root may be null when attachToRoot is false.
    return ViewDataBinding.<CellOrderSummaryBinding>inflateInternal(inflater, R.layout.cell_order_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

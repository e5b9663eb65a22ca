/*
 * Exposes the seven views of the cell_order layout (product image, title, order id, status, time
 * and date, extra quantity and view-details text) and inflates that layout through the data
 * binding library's default component. It declares no variables, so callers fill these views
 * directly.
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
 * Binding for R.layout.cell_order, written from the fields and variables its callers use.
 */
public abstract class CellOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvExtraQuantity;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * The six TextView arguments share one type, so the compiler cannot catch a swap. The
   * implementation must pass slots 1 to 7 in exactly this order, or a field would point at the
   * wrong view.
   */
  protected CellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, TextView tvExtraQuantity, TextView tvOrderId, TextView tvOrderStatus, TextView tvTimeDate, TextView tvTitle, TextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvExtraQuantity = tvExtraQuantity;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTimeDate = tvTimeDate;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public static CellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned;
    // with false, root may be null.
    return ViewDataBinding.<CellOrderBinding>inflateInternal(inflater, R.layout.cell_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

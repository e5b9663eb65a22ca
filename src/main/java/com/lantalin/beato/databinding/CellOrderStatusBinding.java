/*
 * Exposes the status icon, status texts and vertical line of cell_order_status, and inflates that
 * layout through the data binding library's default component. It declares no variables.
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
 * Binding for R.layout.cell_order_status, written from the fields and variables its callers use.
 */
public abstract class CellOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Typed only as View, so only general View properties such as visibility are available through
   * it.
   */
  @NonNull
  public final View verticalLine;

  /**
   * View arguments are stored in the order received; the implementation passes slots 1 to 4 in
   * this order.
   */
  protected CellOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, TextView tvStatus, TextView tvStatusDesc, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static CellOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates cell_order_status with the default component and returns its binding.
    return ViewDataBinding.<CellOrderStatusBinding>inflateInternal(inflater, R.layout.cell_order_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the eight views of the cell_strips_order_summary_bottomsheet layout as public final
 * fields: one ConstraintLayout, three ImageViews and four TextViews. It also offers an inflate
 * factory. The concrete subclass finds the views in the inflated tree and passes them to the
 * constructor, which only stores them.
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
 * Binding for R.layout.cell_strips_order_summary_bottomsheet, written from the fields and variables its callers use.
 */
public abstract class CellStripsOrderSummaryBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The parameter order matches the field order and the order in which the subclass casts bindings
   * slots 1 to 8.
   */
  protected CellStripsOrderSummaryBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQuantity, ImageView ivAdd, ImageView ivProduct, ImageView ivRemove, TextView tvAdd, TextView tvAsp, TextView tvProductName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuantity = clQuantity;
    this.ivAdd = ivAdd;
    this.ivProduct = ivProduct;
    this.ivRemove = ivRemove;
    this.tvAdd = tvAdd;
    this.tvAsp = tvAsp;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Returns a binding whose root is attached to root only when attachToRoot is true. The default
   * binding component is used.
   */
  @NonNull
  public static CellStripsOrderSummaryBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellStripsOrderSummaryBottomsheetBinding>inflateInternal(inflater, R.layout.cell_strips_order_summary_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

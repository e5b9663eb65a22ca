/*
 * Declares the twelve view and binding references of the cell_strips_past_orders layout, plus an
 * inflate factory. includeFreeProduct is the nested binding of an included layout. The concrete
 * subclass builds the references from the inflated tree and passes them to the constructor, which
 * only stores them. Callers then read the fields instead of looking views up by id, and reach the
 * included layout's views through includeFreeProduct.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_strips_past_orders, written from the fields and variables its callers use.
 */
public abstract class CellStripsPastOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ConstraintLayout clUpsell;

  /**
   * A binding, not a view. The subclass forwards invalidation, pending checks, the lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final StripsFreeProductLayoutBinding includeFreeProduct;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivStrips;

  @NonNull
  public final RecyclerView rvUpsell;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's observer table; the subclass passes 0. The parameters
   * are stored in the order given.
   */
  protected CellStripsPastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQuantity, ConstraintLayout clUpsell, StripsFreeProductLayoutBinding includeFreeProduct, ImageView ivAdd, ImageView ivRemove, ImageView ivStrips, RecyclerView rvUpsell, TextView tvAddToCart, TextView tvDesc, TextView tvPrice, TextView tvQuantity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuantity = clQuantity;
    this.clUpsell = clUpsell;
    this.includeFreeProduct = includeFreeProduct;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.ivStrips = ivStrips;
    this.rvUpsell = rvUpsell;
    this.tvAddToCart = tvAddToCart;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component, so no custom component is supplied. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static CellStripsPastOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellStripsPastOrdersBinding>inflateInternal(inflater, R.layout.cell_strips_past_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the view references for the cell_strips_choose_pack layout as public final fields,
 * which callers use directly instead of looking views up, plus an inflate factory. The constructor
 * only stores the views handed in by the concrete subclass, which finds them in the inflated tree.
 * includeFreeProduct is a nested binding for an included layout rather than a view, so the
 * included views are reached through it.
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
 * Binding for R.layout.cell_strips_choose_pack, written from the fields and variables its callers use.
 */
public abstract class CellStripsChoosePackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ConstraintLayout clUpsell;

  @NonNull
  public final View divider2;

  /**
   * A binding, not a view. The subclass forwards invalidation, pending checks, the lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final StripsFreeProductLayoutBinding includeFreeProduct;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView rvUpsell;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvNetPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observer table; the subclass passes
   * 0 because the layout observes nothing. The parameters arrive in the same order as the fields
   * and are stored unchanged.
   */
  protected CellStripsChoosePackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQuantity, ConstraintLayout clUpsell, View divider2, StripsFreeProductLayoutBinding includeFreeProduct, ImageView ivAdd, ImageView ivProduct, ImageView ivRemove, RecyclerView rvUpsell, TextView tvAdd, TextView tvDesc, TextView tvDiscount, TextView tvFooter, TextView tvMrp, TextView tvNetPrice, TextView tvQuantity, TextView tvReadMore, TextView tvRecommended, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuantity = clQuantity;
    this.clUpsell = clUpsell;
    this.divider2 = divider2;
    this.includeFreeProduct = includeFreeProduct;
    this.ivAdd = ivAdd;
    this.ivProduct = ivProduct;
    this.ivRemove = ivRemove;
    this.rvUpsell = rvUpsell;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvFooter = tvFooter;
    this.tvMrp = tvMrp;
    this.tvNetPrice = tvNetPrice;
    this.tvQuantity = tvQuantity;
    this.tvReadMore = tvReadMore;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout parameters, as with LayoutInflater. The default binding component is used, and
   * the result is the binding the library builds for R.layout.cell_strips_choose_pack.
   */
  @NonNull
  public static CellStripsChoosePackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellStripsChoosePackBinding>inflateInternal(inflater, R.layout.cell_strips_choose_pack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Gives the order history screen direct access to its list, search field, filter icons and three
 * state panels. It also holds two nested bindings, for the order-status sheet and the toolbar. The
 * subclass resolves every reference and passes it to the protected constructor, which assigns each
 * final field exactly once.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_order_history, written from the fields and variables its callers use.
 */
public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  /**
   * A binding for the included order-status layout; its views are reached through this object.
   */
  @NonNull
  public final BsOrderStatusBinding bsStatus;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clNoOrders;

  @NonNull
  public final ConstraintLayout clNoOrdersFound;

  @NonNull
  public final ConstraintLayout clOrdersAvailable;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancelSearchFilter;

  @NonNull
  public final ImageView ivFilterApplied;

  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Also a nested binding, of the same toolbar type used by the other screens here.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvOrderNow;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, BsOrderStatusBinding bsStatus, ConstraintLayout clFilter, ConstraintLayout clNoOrders, ConstraintLayout clNoOrdersFound, ConstraintLayout clOrdersAvailable, EditText etSearch, ImageView ivCancelSearchFilter, ImageView ivFilterApplied, RecyclerView rvOrders, NewCommonToolbarBinding toolbar, TextView tvOrderNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsStatus = bsStatus;
    this.clFilter = clFilter;
    this.clNoOrders = clNoOrders;
    this.clNoOrdersFound = clNoOrdersFound;
    this.clOrdersAvailable = clOrdersAvailable;
    this.etSearch = etSearch;
    this.ivCancelSearchFilter = ivCancelSearchFilter;
    this.ivFilterApplied = ivFilterApplied;
    this.rvOrders = rvOrders;
    this.toolbar = toolbar;
    this.tvOrderNow = tvOrderNow;
  }
}

/*
 * Abstract data-binding class for the activity_order_placed_new layout. It holds final references
 * to the layout's views and to the included toolbar binding, plus one bindable click handler. The
 * static inflate and bind factories pass the layout id to ViewDataBinding and return the generated
 * implementation. That implementation fills the fields through the protected constructor and
 * supplies setClickHandler. Callers inflate a new view tree or wrap an existing one, then set the
 * handler so clicks have somewhere to go.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityOrderPlacedNewBinding extends ViewDataBinding {
  /**
   * A plain View, not a nested binding, so the banner's inner views cannot be reached through this
   * class.
   */
  @NonNull
  public final View inBanner;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final NewCommonToolbarBinding inToolbar;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderItem;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final View vLine;

  /**
   * Holds the handler that receives clicks; it is written only through setClickHandler and read by
   * getClickHandler and by the implementation's click callback.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The base class uses _localFieldCount to size its table of observed fields. The view arguments
   * arrive in the order the subclass reads them from its mapped bindings array, so the two orders
   * must stay in step.
   */
  protected ActivityOrderPlacedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inBanner, NewCommonToolbarBinding inToolbar, TextView orderAmount, TextView orderDate,
      TextView orderNumber, RecyclerView rvProducts, TextView tvAddress, TextView tvBackToHome,
      TextView tvOrderAmount, TextView tvOrderDate, TextView tvOrderItem, TextView tvOrderNumber,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBanner = inBanner;
    this.inToolbar = inToolbar;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.rvProducts = rvProducts;
    this.tvAddress = tvAddress;
    this.tvBackToHome = tvBackToHome;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderItem = tvOrderItem;
    this.tvOrderNumber = tvOrderNumber;
    this.vLine = vLine;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityOrderPlacedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPlacedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_placed_new into root, or only uses root for layout params
    // when attachToRoot is false, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityOrderPlacedNewBinding>inflateInternal(inflater, R.layout.activity_order_placed_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPlacedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPlacedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, so the root view gets no parent layout
    // params until it is added somewhere.
    return ViewDataBinding.<ActivityOrderPlacedNewBinding>inflateInternal(inflater, R.layout.activity_order_placed_new, null, false, component);
  }

  public static ActivityOrderPlacedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPlacedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from this same
    // layout.
    return (ActivityOrderPlacedNewBinding)bind(component, view, R.layout.activity_order_placed_new);
  }
}

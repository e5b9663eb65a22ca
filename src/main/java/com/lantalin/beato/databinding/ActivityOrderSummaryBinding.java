/*
 * Abstract binding for activity_order_summary that exposes the layout's views as final fields:
 * four dividers, a banner view, six included layout bindings and two text views. It declares no
 * bindable variables, so callers use it only to reach views and nested bindings and set their own
 * listeners on them. The static factories inflate or wrap a view through ViewDataBinding using the
 * layout id and return the generated implementation. That implementation fills the fields through
 * the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ActivityOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * A plain View, not a nested binding, so the banner's inner views are not reachable through this
   * class.
   */
  @NonNull
  public final View includeBanner;

  /**
   * Nested binding for the included deliver-to layout; its views are reached through this object.
   */
  @NonNull
  public final IncludeDeliverToBinding includeDeliveryTo;

  @NonNull
  public final IncludeOrderDetailsBinding includeOrderDetails;

  @NonNull
  public final IncludeOrderSummaryBinding includeOrderSummary;

  @NonNull
  public final IncludePayOnlineBinding includePayOnline;

  /**
   * Nested binding for the included toolbar layout, the same binding type used by the order-placed
   * and order-products layouts.
   */
  @NonNull
  public final NewCommonToolbarBinding includeToolbar;

  /**
   * Nested binding for the included upsell section.
   */
  @NonNull
  public final IncludeOrderSummaryUpsellBinding includeUpsell;

  /**
   * Exposed without any bound listener; the click behaviour has to be attached by the code that
   * owns this binding.
   */
  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvQueries;

  /**
   * The base class uses _localFieldCount to size its observed-field table. The six include
   * bindings and the plain views arrive in the order the subclass reads them from its bindings
   * array.
   */
  protected ActivityOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, View includeBanner,
      IncludeDeliverToBinding includeDeliveryTo, IncludeOrderDetailsBinding includeOrderDetails,
      IncludeOrderSummaryBinding includeOrderSummary, IncludePayOnlineBinding includePayOnline,
      NewCommonToolbarBinding includeToolbar, IncludeOrderSummaryUpsellBinding includeUpsell,
      TextView tvCancelOrder, TextView tvQueries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.includeBanner = includeBanner;
    this.includeDeliveryTo = includeDeliveryTo;
    this.includeOrderDetails = includeOrderDetails;
    this.includeOrderSummary = includeOrderSummary;
    this.includePayOnline = includePayOnline;
    this.includeToolbar = includeToolbar;
    this.includeUpsell = includeUpsell;
    this.tvCancelOrder = tvCancelOrder;
    this.tvQueries = tvQueries;
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_summary under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, so the root has no parent layout params
    // until it is added.
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, null, false, component);
  }

  public static ActivityOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from
    // activity_order_summary.
    return (ActivityOrderSummaryBinding)bind(component, view, R.layout.activity_order_summary);
  }
}

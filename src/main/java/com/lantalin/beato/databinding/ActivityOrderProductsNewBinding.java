/*
 * Abstract binding for activity_order_products_new. It holds the background view, the coordinator
 * root and three included layout bindings (bottom sheet, order strip and toolbar), plus a bindable
 * click handler. The static factories pass the layout id to ViewDataBinding and return the
 * generated implementation. That implementation fills these fields through the protected
 * constructor and supplies setClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityOrderProductsNewBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  /**
   * Nested binding for the included bottom sheet; its views are reached through this object.
   */
  @NonNull
  public final ActivitySubscriptionBottomsheetBinding inBottomSheet;

  @NonNull
  public final IncludeOrderStripBinding inOrderStrip;

  @NonNull
  public final NewCommonToolbarBinding inToolbar;

  /**
   * The layout's root view; the implementation fills it from bindings[0].
   */
  @NonNull
  public final CoordinatorLayout llMain;

  /**
   * Written only through setClickHandler and returned as-is by getClickHandler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The base class uses _localFieldCount to size its observed-field table. Argument order must
   * match the order in which the subclass reads its bindings array.
   */
  protected ActivityOrderProductsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ActivitySubscriptionBottomsheetBinding inBottomSheet,
      IncludeOrderStripBinding inOrderStrip, NewCommonToolbarBinding inToolbar,
      CoordinatorLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.inBottomSheet = inBottomSheet;
    this.inOrderStrip = inOrderStrip;
    this.inToolbar = inToolbar;
    this.llMain = llMain;
  }

  /**
   * The implementation only stores the handler and does not schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityOrderProductsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderProductsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_products_new under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOrderProductsNewBinding>inflateInternal(inflater, R.layout.activity_order_products_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderProductsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderProductsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, without parent layout params.
    return ViewDataBinding.<ActivityOrderProductsNewBinding>inflateInternal(inflater, R.layout.activity_order_products_new, null, false, component);
  }

  public static ActivityOrderProductsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderProductsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from this layout.
    return (ActivityOrderProductsNewBinding)bind(component, view, R.layout.activity_order_products_new);
  }
}

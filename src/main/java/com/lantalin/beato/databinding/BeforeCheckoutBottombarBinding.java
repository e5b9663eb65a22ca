/*
 * Typed holder for the before_checkout_bottombar layout: a RelativeLayout and two TextViews, one
 * for a count and one for checkout. The static inflate methods build the tree from the layout, and
 * bind() wraps one that is already inflated. Both go through ViewDataBinding, which returns a
 * concrete subclass that fills the three final fields. No bindable variables are declared, so the
 * fields are the only way this type exposes the views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class BeforeCheckoutBottombarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCheckout;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvCount;

  /**
   * The subclass passes the views already cast from its bindings array. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected BeforeCheckoutBottombarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCheckout, TextView tvCheckout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCheckout = rlCheckout;
    this.tvCheckout = tvCheckout;
    this.tvCount = tvCount;
  }

  /**
   * Delegates with the default DataBindingUtil component. A non-null root supplies layout params,
   * and attachToRoot decides whether the tree joins it.
   */
  @NonNull
  public static BeforeCheckoutBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeforeCheckoutBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeforeCheckoutBottombarBinding>inflateInternal(inflater, R.layout.before_checkout_bottombar, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static BeforeCheckoutBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeforeCheckoutBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeforeCheckoutBottombarBinding>inflateInternal(inflater, R.layout.before_checkout_bottombar, null, false, component);
  }

  /**
   * The view should be the root of before_checkout_bottombar, because the result is cast to this
   * type.
   */
  public static BeforeCheckoutBottombarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeforeCheckoutBottombarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BeforeCheckoutBottombarBinding)bind(component, view, R.layout.before_checkout_bottombar);
  }
}

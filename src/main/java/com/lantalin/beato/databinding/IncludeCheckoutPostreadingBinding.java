/*
 * Exposes typed, final references to the views of the include_checkout_postreading layout, which
 * include ConstraintLayout, LinearLayout, RelativeLayout, ImageView and TextView elements. A
 * concrete subclass locates the views and passes them to the protected constructor in declaration
 * order, and each reference is stored once. The inflate overloads create a new tree from
 * R.layout.include_checkout_postreading through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already inflated tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class IncludeCheckoutPostreadingBinding extends ViewDataBinding {
  /**
   * The field name Main begins with a capital letter, so it must be referenced exactly as written.
   */
  @NonNull
  public final ConstraintLayout Main;

  @NonNull
  public final ConstraintLayout clFreeShipping;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFreeShipping;

  @NonNull
  public final LinearLayout llCheckout;

  /**
   * Typed as RelativeLayout, so code that reads this field gets the RelativeLayout API.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvNofreeShipping;

  /**
   * The views must be passed in this parameter order, because each one is stored in the field at
   * the matching position.
   */
  protected IncludeCheckoutPostreadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout Main, ConstraintLayout clFreeShipping, ImageView ivCart,
      ImageView ivFreeShipping, LinearLayout llCheckout, RelativeLayout llMain,
      LinearLayout llShipping, TextView tvAmount, TextView tvFreeShipping, TextView tvItems,
      TextView tvNofreeShipping) {
    // The base class is initialized with the component, the root and the observed local field
    // count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.Main = Main;
    this.clFreeShipping = clFreeShipping;
    this.ivCart = ivCart;
    this.ivFreeShipping = ivFreeShipping;
    this.llCheckout = llCheckout;
    this.llMain = llMain;
    this.llShipping = llShipping;
    this.tvAmount = tvAmount;
    this.tvFreeShipping = tvFreeShipping;
    this.tvItems = tvItems;
    this.tvNofreeShipping = tvNofreeShipping;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static IncludeCheckoutPostreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared path for three-argument inflation: inflateInternal inflates the layout and returns
   * it as this binding type.
   */
  @Deprecated
  @NonNull
  public static IncludeCheckoutPostreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCheckoutPostreadingBinding>inflateInternal(inflater, R.layout.include_checkout_postreading, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  public static IncludeCheckoutPostreadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller is responsible for attaching the returned root view to a parent.
   */
  @Deprecated
  @NonNull
  public static IncludeCheckoutPostreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCheckoutPostreadingBinding>inflateInternal(inflater, R.layout.include_checkout_postreading, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from include_checkout_postreading.
   */
  public static IncludeCheckoutPostreadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to the base bind selects this binding, and the returned ViewDataBinding
   * is cast to this type.
   */
  @Deprecated
  public static IncludeCheckoutPostreadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCheckoutPostreadingBinding)bind(component, view, R.layout.include_checkout_postreading);
  }
}

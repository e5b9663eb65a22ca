/*
 * Declares view handles for the second product-detail layout and offers static factories that
 * inflate or bind it. There are no bindable variables, so the binding holds only references: final
 * fields set once by a subclass constructor in parameter order. Three included layouts (checkout
 * bar, product details and toolbar) arrive as their own bindings rather than as views. The
 * overloads without a component use DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with R.layout.activity_new_product_detail2.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.widget.TextViewPlus;

public abstract class ActivityNewProductDetail2Binding extends ViewDataBinding {

  public final ConstraintLayout clBuyNow;

  public final ConstraintLayout clMainQuantity;

  public final ConstraintLayout clQuantity;

  public final View divider;

  public final View dividerTwo;

  /**
   * Included layouts held as bindings, so their inner views are reached through these objects.
   */
  public final ProceedToCartLayoutBinding includeCheckout;

  public final IncludeProductDetailsBinding includeProductDetails;

  public final ImageView ivAdd;

  public final ImageView ivRemove;

  public final ImageView ivRetry;

  public final ImageView ivShare;

  public final RelativeLayout noInternetLayout;

  public final NestedScrollView nsvBody;

  public final TextViewPlus retryTextView;

  public final RecyclerView rvProduct;

  public final RecyclerView rvSimilarProduct;

  /**
   * The toolbar include uses the same binding type as the other screens, so its views are reached
   * the same way.
   */
  public final NewCommonToolbarBinding toolbar;

  public final TextView tvAdd;

  public final TextView tvAsp;

  public final TextView tvBuyNow;

  public final TextView tvMrp;

  public final TextView tvNotifyMe;

  public final TextView tvOutOfStock;

  public final TextView tvQuantity;

  public final TextView tvSimilarProduct;

  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the 26 view
   * arguments must come in exactly this order, because the subclass passes them by position.
   */
  protected ActivityNewProductDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBuyNow, ConstraintLayout clMainQuantity,
      ConstraintLayout clQuantity, View divider, View dividerTwo,
      ProceedToCartLayoutBinding includeCheckout, IncludeProductDetailsBinding includeProductDetails,
      ImageView ivAdd, ImageView ivRemove, ImageView ivRetry, ImageView ivShare,
      RelativeLayout noInternetLayout, NestedScrollView nsvBody, TextViewPlus retryTextView,
      RecyclerView rvProduct, RecyclerView rvSimilarProduct, NewCommonToolbarBinding toolbar,
      TextView tvAdd, TextView tvAsp, TextView tvBuyNow, TextView tvMrp, TextView tvNotifyMe,
      TextView tvOutOfStock, TextView tvQuantity, TextView tvSimilarProduct, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyNow = clBuyNow;
    this.clMainQuantity = clMainQuantity;
    this.clQuantity = clQuantity;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.includeCheckout = includeCheckout;
    this.includeProductDetails = includeProductDetails;
    this.ivAdd = ivAdd;
    this.ivRemove = ivRemove;
    this.ivRetry = ivRetry;
    this.ivShare = ivShare;
    this.noInternetLayout = noInternetLayout;
    this.nsvBody = nsvBody;
    this.retryTextView = retryTextView;
    this.rvProduct = rvProduct;
    this.rvSimilarProduct = rvSimilarProduct;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAsp = tvAsp;
    this.tvBuyNow = tvBuyNow;
    this.tvMrp = tvMrp;
    this.tvNotifyMe = tvNotifyMe;
    this.tvOutOfStock = tvOutOfStock;
    this.tvQuantity = tvQuantity;
    this.tvSimilarProduct = tvSimilarProduct;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewProductDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the two-argument path with a null root and no
    // attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the product-detail layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityNewProductDetail2Binding>inflateInternal(inflater, R.layout.activity_new_product_detail2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityNewProductDetail2Binding>inflateInternal(inflater, R.layout.activity_new_product_detail2, null, false, component);
  }

  @NonNull
  public static ActivityNewProductDetail2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the matching binding can be built; the view should be the root of
    // activity_new_product_detail2.
    return (ActivityNewProductDetail2Binding)bind(component, view, R.layout.activity_new_product_detail2);
  }
}

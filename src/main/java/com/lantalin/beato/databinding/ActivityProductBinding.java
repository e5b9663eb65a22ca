/*
 * Exposes typed references to the views of the activity_product layout, including two nested
 * bindings for the included toolbar and checkout layouts, with static factories that inflate that
 * layout or bind a view already inflated from it. Overloads without a component forward to their
 * counterparts with DataBindingUtil.getDefaultComponent(), which pass the layout id to
 * ViewDataBinding to obtain the instance. Every field is final and assigned once in the
 * constructor, so a binding's view references never change after creation.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.widget.TextViewPlus;

import me.relex.circleindicator.CircleIndicator2;

public abstract class ActivityProductBinding extends ViewDataBinding {
  /**
   * Despite its name, appbar is typed CoordinatorLayout, so only CoordinatorLayout methods are
   * available on it.
   */
  @NonNull
  public final CoordinatorLayout appbar;

  @NonNull
  public final CircleIndicator2 circleIndicator;

  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final View divider;

  /**
   * Nested binding for an included layout rather than a View; the included layout's views are
   * reached through this object.
   */
  @NonNull
  public final ProceedToCartLayoutBinding includeCheckout;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final NestedScrollView nsvBody;

  /**
   * Typed as the app's TextViewPlus widget, so its own methods are callable without a cast.
   */
  @NonNull
  public final TextViewPlus retryTextView;

  /**
   * The five RecyclerViews are held as bare references; this binding attaches no adapter or layout
   * manager to any of them.
   */
  @NonNull
  public final RecyclerView rvAllProducts;

  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvSubcategory;

  /**
   * The same NewCommonToolbarBinding type that ActivityProcessResultMonitorBinding holds as
   * includeToolbar, named toolbar here.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvAllProducts;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvTopSellerProducts;

  /**
   * Stores twenty-one views with no null checks; the five RecyclerViews share a type, as do the
   * five TextViews, so a misordered argument compiles but wires the wrong field.
   */
  protected ActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout appbar, CircleIndicator2 circleIndicator, ConstraintLayout clOffers,
      CollapsingToolbarLayout collapsingLayout, View divider,
      ProceedToCartLayoutBinding includeCheckout, ImageView ivRetry,
      RelativeLayout noInternetLayout, NestedScrollView nsvBody, TextViewPlus retryTextView,
      RecyclerView rvAllProducts, RecyclerView rvBestSeller, RecyclerView rvCategories,
      RecyclerView rvOffers, RecyclerView rvSubcategory, NewCommonToolbarBinding toolbar,
      TextView tvAllCount, TextView tvAllProducts, TextView tvIndicator, TextView tvProductCount,
      TextView tvTopSellerProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.circleIndicator = circleIndicator;
    this.clOffers = clOffers;
    this.collapsingLayout = collapsingLayout;
    this.divider = divider;
    this.includeCheckout = includeCheckout;
    this.ivRetry = ivRetry;
    this.noInternetLayout = noInternetLayout;
    this.nsvBody = nsvBody;
    this.retryTextView = retryTextView;
    this.rvAllProducts = rvAllProducts;
    this.rvBestSeller = rvBestSeller;
    this.rvCategories = rvCategories;
    this.rvOffers = rvOffers;
    this.rvSubcategory = rvSubcategory;
    this.toolbar = toolbar;
    this.tvAllCount = tvAllCount;
    this.tvAllProducts = tvAllProducts;
    this.tvIndicator = tvIndicator;
    this.tvProductCount = tvProductCount;
    this.tvTopSellerProducts = tvTopSellerProducts;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component matches what DataBindingUtil.inflate uses when none is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflation unchanged; the layout id decides which
    // binding comes back.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityProductBinding>inflateInternal(inflater, R.layout.activity_product, null, false, component);
  }

  public static ActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_product; the cast narrows the general
    // ViewDataBinding returned.
    return (ActivityProductBinding)bind(component, view, R.layout.activity_product);
  }
}

/*
 * Holds typed references to the twelve views of the recommended product layout, each set once by
 * the constructor and read directly by callers. The static inflate method inflates that layout
 * with the default binding component and returns the subclass instance, which fills these fields
 * from the view tree.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.recommended_products, written from the fields and variables its callers use.
 */
public abstract class RecommendedProductsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRatings;

  /**
   * Typed as plain View, so callers get only View methods on it; the same holds for viewMoreView.
   */
  @NonNull
  public final View layoutProduct;

  @NonNull
  public final LinearLayout llShimmerEffect;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView shimmerTv;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final View viewMoreView;

  /**
   * Argument order must match the slot order the subclass passes in; swapping two arguments of the
   * same type would still compile but bind the wrong view to a field.
   */
  protected RecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRatings, View layoutProduct, LinearLayout llShimmerEffect, TextView newPrice, TextView oldPrice, ImageView productImage, TextView productName, TextView shimmerTv, TextView tvOutOfStock, TextView tvRatingCount, TextView tvRatingStar, View viewMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRatings = clRatings;
    this.layoutProduct = layoutProduct;
    this.llShimmerEffect = llShimmerEffect;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.productImage = productImage;
    this.productName = productName;
    this.shimmerTv = shimmerTv;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingStar = tvRatingStar;
    this.viewMoreView = viewMoreView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static RecommendedProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecommendedProductsBinding>inflateInternal(inflater, R.layout.recommended_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

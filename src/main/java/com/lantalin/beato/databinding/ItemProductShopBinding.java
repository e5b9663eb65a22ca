/*
 * Exposes the fourteen views of the item_product_shop row as typed final fields and inflates the
 * layout through the data binding library. The views are a ConstraintLayout, a CardView, three
 * ImageViews, two LinearLayouts and seven TextViews. An adapter can fill, show or hide each one
 * without ID lookups.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_product_shop, written from the fields and variables its callers use.
 */
public abstract class ItemProductShopBinding extends ViewDataBinding {
  /**
   * btnActive is typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvTag;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llQyt;

  @NonNull
  public final TextView ProductName;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameter order must match the subclass's casts of slots 1 to 14. Swapping two views of the
   * same type would compile but bind the wrong view.
   */
  protected ItemProductShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnActive, ConstraintLayout clMain, CardView cvTag, ImageView ivDecrease, ImageView ivIncrease, ImageView ivProduct, LinearLayout llNotify, LinearLayout llQyt, TextView ProductName, TextView tvAsp, TextView tvMrp, TextView tvNumber, TextView tvOutOfStock, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.clMain = clMain;
    this.cvTag = cvTag;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.ivProduct = ivProduct;
    this.llNotify = llNotify;
    this.llQyt = llQyt;
    this.ProductName = ProductName;
    this.tvAsp = tvAsp;
    this.tvMrp = tvMrp;
    this.tvNumber = tvNumber;
    this.tvOutOfStock = tvOutOfStock;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemProductShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return ViewDataBinding.<ItemProductShopBinding>inflateInternal(inflater, R.layout.item_product_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

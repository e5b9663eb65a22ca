/*
 * Declares public final references to the seventeen views of the list_combos layout, mixing
 * constraint, coordinator and linear containers with image and text views. A static inflate method
 * builds the concrete binding. A subclass looks the views up and passes them to the protected
 * constructor, which stores each in its field, so callers read and change the views directly
 * through these fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.list_combos, written from the fields and variables its callers use.
 */
public abstract class ListCombosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRatings;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Declared as CoordinatorLayout; the subclass's cast of its slot throws ClassCastException if
   * the view at ll_main in the layout is another type.
   */
  @NonNull
  public final CoordinatorLayout llMain;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llQyt;

  @NonNull
  public final LinearLayout llShimmerEffect;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final TextView tvSavePrice;

  /**
   * Parameter order is fixed because subclasses pass views by position. Inserting or reordering a
   * parameter here means changing every super call to match.
   */
  protected ListCombosBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRatings, ImageView ivDecrease, ImageView ivIncrease, ImageView ivProduct, LinearLayout llAdd, CoordinatorLayout llMain, LinearLayout llNotify, LinearLayout llQyt, LinearLayout llShimmerEffect, TextView tvAsp, TextView tvMrp, TextView tvName, TextView tvNumber, TextView tvOutOfStock, TextView tvRatingCount, TextView tvRatingStar, TextView tvSavePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRatings = clRatings;
    this.ivDecrease = ivDecrease;
    this.ivIncrease = ivIncrease;
    this.ivProduct = ivProduct;
    this.llAdd = llAdd;
    this.llMain = llMain;
    this.llNotify = llNotify;
    this.llQyt = llQyt;
    this.llShimmerEffect = llShimmerEffect;
    this.tvAsp = tvAsp;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOutOfStock = tvOutOfStock;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingStar = tvRatingStar;
    this.tvSavePrice = tvSavePrice;
  }

  @NonNull
  public static ListCombosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one.
    return ViewDataBinding.<ListCombosBinding>inflateInternal(inflater, R.layout.list_combos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

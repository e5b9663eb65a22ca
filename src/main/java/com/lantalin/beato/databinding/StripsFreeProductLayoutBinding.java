/*
 * Holds eleven final references into the free product layout: two ConstraintLayouts, one
 * ImageView, one LinearLayout and seven TextViews. Callers read these fields to change the views
 * directly, because nothing here binds data. The fields are set only by the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.strips_free_product_layout, written from the fields and variables its callers use.
 */
public abstract class StripsFreeProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocked;

  @NonNull
  public final ConstraintLayout clUnlocked;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llClaimed;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLockedDesc;

  @NonNull
  public final TextView tvLockedTitle;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvProductAdd;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReward;

  /**
   * Arguments arrive in a fixed order that a subclass must keep, from clLocked first to tvReward
   * last. Swapping two views of the same type would compile but point each field at the other's
   * view.
   */
  protected StripsFreeProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLocked, ConstraintLayout clUnlocked, ImageView ivProduct, LinearLayout llClaimed, TextView tvDiscount, TextView tvLockedDesc, TextView tvLockedTitle, TextView tvMrp, TextView tvProductAdd, TextView tvProductTitle, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocked = clLocked;
    this.clUnlocked = clUnlocked;
    this.ivProduct = ivProduct;
    this.llClaimed = llClaimed;
    this.tvDiscount = tvDiscount;
    this.tvLockedDesc = tvLockedDesc;
    this.tvLockedTitle = tvLockedTitle;
    this.tvMrp = tvMrp;
    this.tvProductAdd = tvProductAdd;
    this.tvProductTitle = tvProductTitle;
    this.tvReward = tvReward;
  }
}

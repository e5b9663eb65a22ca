/*
 * Gives callers typed access to five views of the one-tap journey layout: one ConstraintLayout,
 * two ImageViews and two TextViews. The fields are final and filled once, in argument order, by
 * the protected constructor, which a concrete subclass calls after finding the views.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.strips_one_tap_journey, written from the fields and variables its callers use.
 */
public abstract class StripsOneTapJourneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final ImageView ivCallSupport;

  @NonNull
  public final ImageView ivWhatsappSupport;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvPrice;

  protected StripsOneTapJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAddToCart, ImageView ivCallSupport, ImageView ivWhatsappSupport, TextView tvBuyNow, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddToCart = clAddToCart;
    this.ivCallSupport = ivCallSupport;
    this.ivWhatsappSupport = ivWhatsappSupport;
    this.tvBuyNow = tvBuyNow;
    this.tvPrice = tvPrice;
  }
}

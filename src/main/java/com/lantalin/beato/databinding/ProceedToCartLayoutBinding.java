/*
 * Keeps final references to a ConstraintLayout and three text views of the proceed_to_cart_layout
 * layout. A subclass assigns them once through the protected constructor after finding them in the
 * tree.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.proceed_to_cart_layout, written from the fields and variables its callers use.
 */
public abstract class ProceedToCartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final TextView tvCartDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvProceed;

  /**
   * Each parameter is stored in the field of the same name, so subclasses must pass the views in
   * this declared order.
   */
  protected ProceedToCartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDiscount, TextView tvCartDesc, TextView tvDiscount, TextView tvProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscount = clDiscount;
    this.tvCartDesc = tvCartDesc;
    this.tvDiscount = tvDiscount;
    this.tvProceed = tvProceed;
  }
}

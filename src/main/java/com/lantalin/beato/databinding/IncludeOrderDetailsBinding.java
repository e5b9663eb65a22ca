/*
 * Holds the order details layout's two constraint layouts and five text views. A subclass finds
 * them in the inflated tree and passes them in already cast, and the base keeps them in final
 * public fields so callers can reach them directly.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_order_details, written from the fields and variables its callers use.
 */
public abstract class IncludeOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderCancelled;

  @NonNull
  public final ConstraintLayout clOrderSuccess;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Each view is stored as given, and because the fields are final, the same view objects stay in
   * place for the life of this binding.
   */
  protected IncludeOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOrderCancelled, ConstraintLayout clOrderSuccess, TextView tvDeliveryCharges, TextView tvOrderAmount, TextView tvOrderDate, TextView tvOrderNumber, TextView tvPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderCancelled = clOrderCancelled;
    this.clOrderSuccess = clOrderSuccess;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentType = tvPaymentType;
  }
}

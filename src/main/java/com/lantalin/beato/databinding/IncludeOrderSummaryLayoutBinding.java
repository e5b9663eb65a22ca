/*
 * Holds typed references to the twenty-three views with ids in include_order_summary_layout (one
 * ConstraintLayout, one plain View, two ImageViews and nineteen TextViews), plus the inflate and
 * bind factories for that layout. The protected constructor takes all of them as positional
 * arguments, in alphabetical order of field name, and stores each into a final public field.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * variants, which resolve R.layout.include_order_summary_layout through the base class.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class IncludeOrderSummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactUs;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDoubt;

  @NonNull
  public final TextView tvInclusive;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOrderItems;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvPayableAmt;

  @NonNull
  public final TextView tvPaymentBy;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingCharges;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalMrp;

  /**
   * Arguments are matched purely by position, in alphabetical order of field name; the subclass
   * call must follow the same order, because nineteen adjacent TextView parameters would accept a
   * swapped pair without a compile error.
   */
  protected IncludeOrderSummaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContactUs, View divider, ImageView ivChat,
      ImageView ivNext, TextView tvAddress, TextView tvAsp, TextView tvChange,
      TextView tvDeliveryAddress, TextView tvDiscount, TextView tvDoubt, TextView tvInclusive,
      TextView tvMrp, TextView tvOrderItems, TextView tvOrderSummary, TextView tvPayableAmt,
      TextView tvPaymentBy, TextView tvPaymentMode, TextView tvPrice, TextView tvPromise,
      TextView tvShipping, TextView tvShippingCharges, TextView tvTotalDiscount,
      TextView tvTotalMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContactUs = clContactUs;
    this.divider = divider;
    this.ivChat = ivChat;
    this.ivNext = ivNext;
    this.tvAddress = tvAddress;
    this.tvAsp = tvAsp;
    this.tvChange = tvChange;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDiscount = tvDiscount;
    this.tvDoubt = tvDoubt;
    this.tvInclusive = tvInclusive;
    this.tvMrp = tvMrp;
    this.tvOrderItems = tvOrderItems;
    this.tvOrderSummary = tvOrderSummary;
    this.tvPayableAmt = tvPayableAmt;
    this.tvPaymentBy = tvPaymentBy;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPrice = tvPrice;
    this.tvPromise = tvPromise;
    this.tvShipping = tvShipping;
    this.tvShippingCharges = tvShippingCharges;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalMrp = tvTotalMrp;
  }

  @NonNull
  public static IncludeOrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form behaves like the four-argument one given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<IncludeOrderSummaryLayoutBinding>inflateInternal(inflater, R.layout.include_order_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<IncludeOrderSummaryLayoutBinding>inflateInternal(inflater, R.layout.include_order_summary_layout, null, false, component);
  }

  @NonNull
  public static IncludeOrderSummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderSummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.include_order_summary_layout, so view should be that
    // layout's root; the result is cast to this type.
    return (IncludeOrderSummaryLayoutBinding)bind(component, view, R.layout.include_order_summary_layout);
  }
}

/*
 * Typed holder for the activity_checkout layout: one final field per view with an id, nested
 * bindings for the included checkout strip, bottom sheet and toolbar, and one bindable variable, a
 * ClickHandler. Instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_checkout to ViewDataBinding so it can resolve the concrete subclass.
 * setClickHandler is left to that subclass. getClickHandler only reads mClickHandler, so it
 * returns null until something assigns it.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;
import com.lantalin.beato.ui.widget.TextViewPlus;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @Bindable
  protected ClickHandler mClickHandler;

  @NonNull
  public final View bg;

  /**
   * An included layout exposed as its own binding; its views are reached through this field, not
   * directly.
   */
  @NonNull
  public final CellStripCheckoutBinding checkout;

  @NonNull
  public final ConstraintLayout clAddToast;

  @NonNull
  public final ConstraintLayout clBestCoupon;

  @NonNull
  public final ConstraintLayout clCharges;

  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clDividerOne;

  @NonNull
  public final ConstraintLayout clDividerTwo;

  @NonNull
  public final ConstraintLayout clMrp;

  @NonNull
  public final ConstraintLayout clToast;

  @NonNull
  public final ConstraintLayout clplan;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout cvPrepaid;

  @NonNull
  public final ConstraintLayout cvReward;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Also an included layout held as a nested binding, so its views are reached through it.
   */
  @NonNull
  public final ActivitySubscriptionBottomsheetBinding inBottomSheet;

  /**
   * Typed as a plain View, not a binding, so no typed access to its children is offered here.
   */
  @NonNull
  public final View inNoCart;

  @NonNull
  public final ImageView ivCouponImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivOfferGreen;

  @NonNull
  public final ImageView ivPlanBottom;

  @NonNull
  public final ImageView ivPrepaid;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llSavingCorner;

  @NonNull
  public final RelativeLayout noInternetLayout;

  /**
   * Declared as the app's own TextViewPlus, so code using its extra methods depends on the layout
   * keeping that widget type.
   */
  @NonNull
  public final TextViewPlus retryTextView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The toolbar include shares the NewCommonToolbarBinding type with other layouts, so toolbar
   * code can take that binding no matter which screen owns it.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddBox;

  @NonNull
  public final TextView tvAllCoupon;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyBtn;

  @NonNull
  public final TextView tvApplyBtnPrepaid;

  @NonNull
  public final TextView tvApplyBtnReward;

  @NonNull
  public final TextView tvAsp;

  @NonNull
  public final TextView tvBillDetail;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvChargesPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrp1;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOr2;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrepaid;

  @NonNull
  public final TextView tvPointReward;

  @NonNull
  public final TextView tvPrepaid;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStripTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleSaving;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvinc;

  /**
   * Parameter order must match the field list exactly: many parameters share a type, such as the
   * ConstraintLayouts and TextViews, so a swapped argument compiles but wires the wrong view into
   * a field.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, CellStripCheckoutBinding checkout, ConstraintLayout clAddToast,
      ConstraintLayout clBestCoupon, ConstraintLayout clCharges, ConstraintLayout clCoupons,
      ConstraintLayout clDiscount, ConstraintLayout clDividerOne, ConstraintLayout clDividerTwo,
      ConstraintLayout clMrp, ConstraintLayout clToast, ConstraintLayout clplan,
      ConstraintLayout constraintLayout2, ConstraintLayout cvPrepaid, ConstraintLayout cvReward,
      View divider1, View divider2, View divider3, View divider4,
      ActivitySubscriptionBottomsheetBinding inBottomSheet, View inNoCart, ImageView ivCouponImage,
      ImageView ivNext, ImageView ivOffer, ImageView ivOfferGreen, ImageView ivPlanBottom,
      ImageView ivPrepaid, ImageView ivReward, View line, View line2, LinearLayout llSavingCorner,
      RelativeLayout noInternetLayout, TextViewPlus retryTextView, RecyclerView rvData,
      RecyclerView rvPlan, RecyclerView rvRecommended, NestedScrollView scrollView,
      NewCommonToolbarBinding toolbar, TextView tvAdd, TextView tvAddBox, TextView tvAllCoupon,
      TextView tvApply, TextView tvApplyBtn, TextView tvApplyBtnPrepaid, TextView tvApplyBtnReward,
      TextView tvAsp, TextView tvBillDetail, TextView tvCharges, TextView tvChargesPrice,
      TextView tvDiscount, TextView tvDiscountPrice, TextView tvItem, TextView tvMrp,
      TextView tvMrp1, TextView tvMrpPrice, TextView tvOr, TextView tvOr2, TextView tvPlan,
      TextView tvPoint, TextView tvPointPrepaid, TextView tvPointReward, TextView tvPrepaid,
      TextView tvReward, TextView tvStripTitle, TextView tvTitle, TextView tvTitle1,
      TextView tvTitleSaving, TextView tvToast, TextView tvTotal, TextView tvTotalPrice,
      TextView tvinc) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks; the
    // views passed after it are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.checkout = checkout;
    this.clAddToast = clAddToast;
    this.clBestCoupon = clBestCoupon;
    this.clCharges = clCharges;
    this.clCoupons = clCoupons;
    this.clDiscount = clDiscount;
    this.clDividerOne = clDividerOne;
    this.clDividerTwo = clDividerTwo;
    this.clMrp = clMrp;
    this.clToast = clToast;
    this.clplan = clplan;
    this.constraintLayout2 = constraintLayout2;
    this.cvPrepaid = cvPrepaid;
    this.cvReward = cvReward;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.inBottomSheet = inBottomSheet;
    this.inNoCart = inNoCart;
    this.ivCouponImage = ivCouponImage;
    this.ivNext = ivNext;
    this.ivOffer = ivOffer;
    this.ivOfferGreen = ivOfferGreen;
    this.ivPlanBottom = ivPlanBottom;
    this.ivPrepaid = ivPrepaid;
    this.ivReward = ivReward;
    this.line = line;
    this.line2 = line2;
    this.llSavingCorner = llSavingCorner;
    this.noInternetLayout = noInternetLayout;
    this.retryTextView = retryTextView;
    this.rvData = rvData;
    this.rvPlan = rvPlan;
    this.rvRecommended = rvRecommended;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddBox = tvAddBox;
    this.tvAllCoupon = tvAllCoupon;
    this.tvApply = tvApply;
    this.tvApplyBtn = tvApplyBtn;
    this.tvApplyBtnPrepaid = tvApplyBtnPrepaid;
    this.tvApplyBtnReward = tvApplyBtnReward;
    this.tvAsp = tvAsp;
    this.tvBillDetail = tvBillDetail;
    this.tvCharges = tvCharges;
    this.tvChargesPrice = tvChargesPrice;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvItem = tvItem;
    this.tvMrp = tvMrp;
    this.tvMrp1 = tvMrp1;
    this.tvMrpPrice = tvMrpPrice;
    this.tvOr = tvOr;
    this.tvOr2 = tvOr2;
    this.tvPlan = tvPlan;
    this.tvPoint = tvPoint;
    this.tvPointPrepaid = tvPointPrepaid;
    this.tvPointReward = tvPointReward;
    this.tvPrepaid = tvPrepaid;
    this.tvReward = tvReward;
    this.tvStripTitle = tvStripTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleSaving = tvTitleSaving;
    this.tvToast = tvToast;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.tvinc = tvinc;
  }

  /**
   * Abstract because storing the handler and scheduling a rebind are left to the concrete
   * subclass; null is accepted.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Returns whatever was last assigned, or null if no handler was set.
    return mClickHandler;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root now or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, naming R.layout.activity_checkout as
    // the layout to inflate.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // For a view already inflated from activity_checkout; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_checkout; a view from another layout
    // does not produce this binding type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}

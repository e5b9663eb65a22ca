/*
 * Gives typed, final references to each view with an id in the activity_subscription_bottomsheet
 * layout, so callers reach them as fields instead of looking them up. The inflate overloads build
 * a new view tree from that layout, and bind wraps a tree that already exists. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with the same layout resource, and passes
 * DataBindingUtil's default component when none is given. A concrete subclass finds the views and
 * hands them to the protected constructor, which stores each one once.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ActivitySubscriptionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPlanName;

  @NonNull
  public final TextView tvAddToCart;

  /**
   * Though named like the text views, this field is a WebView, so callers must use WebView methods
   * on it, not TextView ones such as setText.
   */
  @NonNull
  public final WebView tvDescription;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanName2;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSalestrip;

  @NonNull
  public final TextView tvStaticIncluded;

  @NonNull
  public final TextView tvStaticMember;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStrip;

  /**
   * Each argument is stored as received, so the subclass must pass the view it found for the
   * matching id; the local field count goes to the superclass unchanged, which sizes its observer
   * slots from it.
   */
  protected ActivitySubscriptionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheet, ImageView ivClose,
      RelativeLayout rlPlanName, TextView tvAddToCart, WebView tvDescription, TextView tvKnowMore,
      TextView tvPlanName, TextView tvPlanName2, TextView tvPlanPrice, TextView tvSalestrip,
      TextView tvStaticIncluded, TextView tvStaticMember, View vLine, View vStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheet = clBottomSheet;
    this.ivClose = ivClose;
    this.rlPlanName = rlPlanName;
    this.tvAddToCart = tvAddToCart;
    this.tvDescription = tvDescription;
    this.tvKnowMore = tvKnowMore;
    this.tvPlanName = tvPlanName;
    this.tvPlanName2 = tvPlanName2;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSalestrip = tvSalestrip;
    this.tvStaticIncluded = tvStaticIncluded;
    this.tvStaticMember = tvStaticMember;
    this.vLine = vLine;
    this.vStrip = vStrip;
  }

  @NonNull
  public static ActivitySubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_subscription_bottomsheet and returns the binding for its root
    // view.
    return ViewDataBinding.<ActivitySubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.activity_subscription_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false gives a detached tree whose root has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySubscriptionBottomsheetBinding>inflateInternal(inflater, R.layout.activity_subscription_bottomsheet, null, false, component);
  }

  public static ActivitySubscriptionBottomsheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from
    // activity_subscription_bottomsheet.
    return (ActivitySubscriptionBottomsheetBinding)bind(component, view, R.layout.activity_subscription_bottomsheet);
  }
}

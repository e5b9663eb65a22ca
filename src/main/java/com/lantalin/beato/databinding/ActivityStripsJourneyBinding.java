/*
 * Declares the binding for the strips journey screen. It holds one public final field per exposed
 * view or included layout, each filled once by the constructor, plus static inflate and bind
 * factories. Each factory without a component argument delegates to its deprecated twin using
 * DataBindingUtil's default component. The twins pass R.layout.activity_strips_journey to
 * ViewDataBinding, so the library builds the binding registered for that layout.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lantalin.beato.R;

public abstract class ActivityStripsJourneyBinding extends ViewDataBinding {

  public final CoordinatorLayout appbar;

  public final View bg;

  /**
   * The three bottom-sheet fields hold bindings of included layouts, not views; the sheet contents
   * are reached through their own fields.
   */
  public final BottomsheetOrderSummaryBinding bsOrderSummary;

  public final BottomsheetStripUtilizationBinding bsStripUtilization;

  public final BottomsheetStripsSubscriptionBinding bsSubscription;

  public final ConstraintLayout clPlan;

  public final ConstraintLayout clPlanDetails;

  public final ConstraintLayout clStripsTab;

  public final ConstraintLayout clSubscribed;

  public final CollapsingToolbarLayout collapsingLayout;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final ProceedToCartLayoutBinding includeCheckout;

  /**
   * includeChooseYourPack, includeFaq and includePreviousOrders are three separate instances of
   * the same StripsJourneyIncludeLayoutsBinding type, one for each include of that layout, so
   * setting up one leaves the other two untouched.
   */
  public final StripsJourneyIncludeLayoutsBinding includeChooseYourPack;

  public final StripsJourneyConfusedCardBinding includeConfusedLayout;

  public final StripsJourneyIncludeLayoutsBinding includeFaq;

  public final StripsJourneyIncludeLayoutsBinding includePreviousOrders;

  public final ImageView ivOpen;

  public final ImageView ivStrips;

  public final NestedScrollView nsvBody;

  public final RecyclerView rvNonSubscribed;

  public final ConstraintLayout tabCurv;

  public final ConstraintLayout tabSmart;

  /**
   * Binding of the included common toolbar; its views are reached through this object, not through
   * fields of this class.
   */
  public final NewCommonToolbarBinding toolbar;

  public final TextView tvActive;

  public final TextView tvCheckUsage;

  public final TextView tvDisclaimerHeader;

  public final TextView tvLegalDisclaimer;

  public final TextView tvPlanDesc;

  public final TextView tvPlanTitle;

  /**
   * _localFieldCount comes from the subclass and sizes the superclass's table of observed fields.
   * The other arguments are stored as given, matched only by position, so a subclass that passes
   * two views of the same type in swapped order gets swapped fields without any error.
   */
  protected ActivityStripsJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout appbar, View bg, BottomsheetOrderSummaryBinding bsOrderSummary,
      BottomsheetStripUtilizationBinding bsStripUtilization,
      BottomsheetStripsSubscriptionBinding bsSubscription, ConstraintLayout clPlan,
      ConstraintLayout clPlanDetails, ConstraintLayout clStripsTab,
      ConstraintLayout clSubscribed, CollapsingToolbarLayout collapsingLayout, View divider1,
      View divider2, View divider3, ProceedToCartLayoutBinding includeCheckout,
      StripsJourneyIncludeLayoutsBinding includeChooseYourPack,
      StripsJourneyConfusedCardBinding includeConfusedLayout,
      StripsJourneyIncludeLayoutsBinding includeFaq,
      StripsJourneyIncludeLayoutsBinding includePreviousOrders, ImageView ivOpen,
      ImageView ivStrips, NestedScrollView nsvBody, RecyclerView rvNonSubscribed,
      ConstraintLayout tabCurv, ConstraintLayout tabSmart, NewCommonToolbarBinding toolbar,
      TextView tvActive, TextView tvCheckUsage, TextView tvDisclaimerHeader,
      TextView tvLegalDisclaimer, TextView tvPlanDesc, TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bg = bg;
    this.bsOrderSummary = bsOrderSummary;
    this.bsStripUtilization = bsStripUtilization;
    this.bsSubscription = bsSubscription;
    this.clPlan = clPlan;
    this.clPlanDetails = clPlanDetails;
    this.clStripsTab = clStripsTab;
    this.clSubscribed = clSubscribed;
    this.collapsingLayout = collapsingLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.includeCheckout = includeCheckout;
    this.includeChooseYourPack = includeChooseYourPack;
    this.includeConfusedLayout = includeConfusedLayout;
    this.includeFaq = includeFaq;
    this.includePreviousOrders = includePreviousOrders;
    this.ivOpen = ivOpen;
    this.ivStrips = ivStrips;
    this.nsvBody = nsvBody;
    this.rvNonSubscribed = rvNonSubscribed;
    this.tabCurv = tabCurv;
    this.tabSmart = tabSmart;
    this.toolbar = toolbar;
    this.tvActive = tvActive;
    this.tvCheckUsage = tvCheckUsage;
    this.tvDisclaimerHeader = tvDisclaimerHeader;
    this.tvLegalDisclaimer = tvLegalDisclaimer;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanTitle = tvPlanTitle;
  }

  /**
   * Inflates the layout with root as parent, attaching to it only when attachToRoot is true, and
   * uses the default binding component.
   */
  public static ActivityStripsJourneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripsJourneyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_strips_journey and returns the binding built for
    // it; the explicit type argument gives the return type without a cast.
    return ViewDataBinding.<ActivityStripsJourneyBinding>inflateInternal(inflater, R.layout.activity_strips_journey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  public static ActivityStripsJourneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripsJourneyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityStripsJourneyBinding>inflateInternal(inflater, R.layout.activity_strips_journey, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated, using the default component.
   */
  public static ActivityStripsJourneyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStripsJourneyBinding bind(View view, Object component) {
    // The cast assumes view is the root of an activity_strips_journey layout.
    return (ActivityStripsJourneyBinding)bind(component, view, R.layout.activity_strips_journey);
  }
}

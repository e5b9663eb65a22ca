/*
 * Declares the typed holder for the home_fragment layout, with final fields for its included
 * sub-bindings and id-bearing views and a click handler that can be set and read back. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding for
 * R.layout.home_fragment. Each method returns the binding mapped to that layout, whose constructor
 * hands every located view to the protected constructor here.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCareSubscription;

  @NonNull
  public final ConstraintLayout clSnackbar;

  @NonNull
  public final CustomBannerSliderBinding inBanner;

  @NonNull
  public final IncludeLifestyleScoreBinding inBpWeight;

  @NonNull
  public final IncludeNewCareCardBinding inCareProgram;

  @NonNull
  public final CellDeliveryBinding inDelivered;

  @NonNull
  public final InDiabetesBinding inDiabetes;

  @NonNull
  public final BeatoIncludeHebanner1Binding inHe1;

  @NonNull
  public final BeatoIncludeHebanner2Binding inHe2;

  @NonNull
  public final BeatoIncludeHebanner3Binding inHe3;

  @NonNull
  public final BeatoIncludeHebanner4Binding inHe4;

  @NonNull
  public final NewBannerBinding inHe5;

  @NonNull
  public final BeatoIncludeHebanner6Binding inHe6;

  @NonNull
  public final HealthTrekGoalBinding inHealthTrekGoalCard;

  @NonNull
  public final HealthTrekNoGoalBinding inHealthTrekNoGoalCard;

  @NonNull
  public final BeatoIncludeBannerBinding inHome1;

  @NonNull
  public final FirstTimeBloodGlucoseCardBinding inHowToUse;

  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final BeatoRecommendedProductBinding inProducts;

  @NonNull
  public final BloodGlucoseCardBinding inReadingExist;

  @NonNull
  public final ReferearnlayoutBinding inReferEarn;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final ImageView ivCancelMsg;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final RecyclerView rvCare;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameters come in the order the subclass reads them from its bindings array, not in field
   * declaration order. For example, btnCareSubscription is declared first but passed last, so a
   * new view must be added in the same position on both sides.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSnackbar, CustomBannerSliderBinding inBanner,
      IncludeLifestyleScoreBinding inBpWeight, IncludeNewCareCardBinding inCareProgram,
      CellDeliveryBinding inDelivered, InDiabetesBinding inDiabetes,
      BeatoIncludeHebanner1Binding inHe1, BeatoIncludeHebanner2Binding inHe2,
      BeatoIncludeHebanner3Binding inHe3, BeatoIncludeHebanner4Binding inHe4,
      NewBannerBinding inHe5, BeatoIncludeHebanner6Binding inHe6,
      HealthTrekGoalBinding inHealthTrekGoalCard, HealthTrekNoGoalBinding inHealthTrekNoGoalCard,
      BeatoIncludeBannerBinding inHome1, FirstTimeBloodGlucoseCardBinding inHowToUse,
      CellNoInternetConnectionBinding inNoInternet, BeatoRecommendedProductBinding inProducts,
      BloodGlucoseCardBinding inReadingExist, ReferearnlayoutBinding inReferEarn,
      ImageView ivBanner1, ImageView ivBanner2, ImageView ivCancelMsg, NestedScrollView mainLayout,
      RecyclerView rvCare, TextView tvMsg, Button btnCareSubscription) {
    // The base class keeps the root and sizes its table of observed local fields from
    // _localFieldCount. The subclass passes 19, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSnackbar = clSnackbar;
    this.inBanner = inBanner;
    this.inBpWeight = inBpWeight;
    this.inCareProgram = inCareProgram;
    this.inDelivered = inDelivered;
    this.inDiabetes = inDiabetes;
    this.inHe1 = inHe1;
    this.inHe2 = inHe2;
    this.inHe3 = inHe3;
    this.inHe4 = inHe4;
    this.inHe5 = inHe5;
    this.inHe6 = inHe6;
    this.inHealthTrekGoalCard = inHealthTrekGoalCard;
    this.inHealthTrekNoGoalCard = inHealthTrekNoGoalCard;
    this.inHome1 = inHome1;
    this.inHowToUse = inHowToUse;
    this.inNoInternet = inNoInternet;
    this.inProducts = inProducts;
    this.inReadingExist = inReadingExist;
    this.inReferEarn = inReferEarn;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.ivCancelMsg = ivCancelMsg;
    this.mainLayout = mainLayout;
    this.rvCare = rvCare;
    this.tvMsg = tvMsg;
    this.btnCareSubscription = btnCareSubscription;
  }

  /**
   * This is abstract so that the generated subclass decides what storing a new handler does.
   * getClickHandler below only returns the stored field.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment into root, attaching only when attachToRoot
    // is true. It returns the binding created for that layout.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root without a parent, so the
    // caller must add it to a container. No container layout params are applied to it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // The view should be the root of an inflated home_fragment tree, because the lookup is done
    // for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}

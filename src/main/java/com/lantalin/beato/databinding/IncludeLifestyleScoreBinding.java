/*
 * Declares the typed view holder for the include_lifestyle_score layout: final card, image, text
 * and plain view fields, plus one bindable ClickHandler read through getClickHandler and written
 * through setClickHandler, which each subclass must define. The protected constructor takes every
 * view in the same order as the fields and stores it. The static inflate and bind overloads are
 * how callers get an instance: the shorter ones supply DataBindingUtil's default component, and
 * the longer ones have ViewDataBinding inflate or bind the layout and cast the result.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class IncludeLifestyleScoreBinding extends ViewDataBinding {
  /**
   * The ten CardView fields start here. Like every view field in this class, each is final and
   * assigned once in the constructor, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final CardView cvBloodPressure;

  @NonNull
  public final CardView cvBp;

  @NonNull
  public final CardView cvHeightWeight;

  @NonNull
  public final CardView cvLifeStyle;

  @NonNull
  public final CardView cvLifeStyleValue;

  @NonNull
  public final CardView cvTracker;

  @NonNull
  public final CardView cvTrackerValue;

  @NonNull
  public final CardView cvWeightValue;

  @NonNull
  public final CardView cvWellfy;

  @NonNull
  public final CardView cvWellfyValue;

  /**
   * The fifteen ImageView fields, in alphabetical order like every group here. They let callers
   * change images without a findViewById lookup or a cast.
   */
  @NonNull
  public final ImageView imgBp;

  @NonNull
  public final ImageView imgCals;

  @NonNull
  public final ImageView imgDiastolic;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgHeight;

  @NonNull
  public final ImageView imgHeightWeight;

  @NonNull
  public final ImageView imgLifeStyle;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgSteps;

  @NonNull
  public final ImageView imgStress;

  @NonNull
  public final ImageView imgSystolic;

  @NonNull
  public final ImageView imgTracker;

  @NonNull
  public final ImageView imgWeight;

  @NonNull
  public final ImageView imgWellfy;

  /**
   * The 52 TextView fields. Names that differ only by a suffix such as Unit, Value or Title sit
   * next to each other, for example tvHeart, tvHeartUnit and tvHeartValue, because of the
   * alphabetical order.
   */
  @NonNull
  public final TextView tvBloodPressureTitle;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvBpUpgrade;

  @NonNull
  public final TextView tvCals;

  @NonNull
  public final TextView tvCalsUnit;

  @NonNull
  public final TextView tvCalsValue;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvDiastolicUnit;

  @NonNull
  public final TextView tvDiastolicValue;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvHeartUnit;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvLifeStyle;

  @NonNull
  public final TextView tvLifeStyleCalculate;

  @NonNull
  public final TextView tvLifeStyleTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsUnit;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final TextView tvStress;

  @NonNull
  public final TextView tvStressValue;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvSystolicUnit;

  @NonNull
  public final TextView tvSystolicValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBp;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitleTracker;

  @NonNull
  public final TextView tvTitleWellfy;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvTrackerTitle;

  @NonNull
  public final TextView tvTrackerUpgrade;

  @NonNull
  public final TextView tvUpgradeBp;

  @NonNull
  public final TextView tvUpgradeHeight;

  @NonNull
  public final TextView tvUpgradeTracker;

  @NonNull
  public final TextView tvUpgradeWellfy;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightCalculate;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView tvWellfy;

  @NonNull
  public final TextView tvWellfyTitle;

  @NonNull
  public final TextView tvWellfyUpgrade;

  /**
   * These fifteen fields are typed as plain View, so callers get only View methods (visibility,
   * background, click listeners) unless they cast.
   */
  @NonNull
  public final View viewBp;

  @NonNull
  public final View viewBpCalculate;

  @NonNull
  public final View viewBpVertical;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewLifeStatus;

  @NonNull
  public final View viewLifeStatusCalculate;

  @NonNull
  public final View viewLifeStatusVertical;

  @NonNull
  public final View viewTracker;

  @NonNull
  public final View viewTrackerCalculate;

  @NonNull
  public final View viewTrackerVertical;

  @NonNull
  public final View viewWeightCalculate;

  @NonNull
  public final View viewWeightVertical;

  @NonNull
  public final View viewWellfy;

  @NonNull
  public final View viewWellfyCalculate;

  @NonNull
  public final View viewWellfyVertical;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Takes all 92 views in field order: 10 CardViews, 15 ImageViews, 52 TextViews, then 15 plain
   * Views. Neighbouring parameters of one type can be swapped without a compile error, which would
   * point a field at the wrong view, so a caller must keep this exact order, and adding a view
   * means inserting it at the matching place in the fields, this list and the subclass call.
   */
  protected IncludeLifestyleScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBloodPressure, CardView cvBp, CardView cvHeightWeight, CardView cvLifeStyle,
      CardView cvLifeStyleValue, CardView cvTracker, CardView cvTrackerValue,
      CardView cvWeightValue, CardView cvWellfy, CardView cvWellfyValue, ImageView imgBp,
      ImageView imgCals, ImageView imgDiastolic, ImageView imgHeart, ImageView imgHeight,
      ImageView imgHeightWeight, ImageView imgLifeStyle, ImageView imgScore, ImageView imgStatus,
      ImageView imgSteps, ImageView imgStress, ImageView imgSystolic, ImageView imgTracker,
      ImageView imgWeight, ImageView imgWellfy, TextView tvBloodPressureTitle, TextView tvBp,
      TextView tvBpUpgrade, TextView tvCals, TextView tvCalsUnit, TextView tvCalsValue,
      TextView tvDiastolic, TextView tvDiastolicUnit, TextView tvDiastolicValue, TextView tvHealth,
      TextView tvHeart, TextView tvHeartUnit, TextView tvHeartValue, TextView tvHeight,
      TextView tvHeightUnit, TextView tvHeightValue, TextView tvHeightWeight, TextView tvLifeStyle,
      TextView tvLifeStyleCalculate, TextView tvLifeStyleTitle, TextView tvScore,
      TextView tvScoreValue, TextView tvStatus, TextView tvStatusValue, TextView tvSteps,
      TextView tvStepsUnit, TextView tvStepsValue, TextView tvStress, TextView tvStressValue,
      TextView tvSystolic, TextView tvSystolicUnit, TextView tvSystolicValue, TextView tvTitle,
      TextView tvTitleBp, TextView tvTitleHeight, TextView tvTitleTracker, TextView tvTitleWellfy,
      TextView tvTracker, TextView tvTrackerTitle, TextView tvTrackerUpgrade, TextView tvUpgradeBp,
      TextView tvUpgradeHeight, TextView tvUpgradeTracker, TextView tvUpgradeWellfy,
      TextView tvWeight, TextView tvWeightCalculate, TextView tvWeightTitle, TextView tvWeightUnit,
      TextView tvWeightValue, TextView tvWellfy, TextView tvWellfyTitle, TextView tvWellfyUpgrade,
      View viewBp, View viewBpCalculate, View viewBpVertical, View viewHeight, View viewLifeStatus,
      View viewLifeStatusCalculate, View viewLifeStatusVertical, View viewTracker,
      View viewTrackerCalculate, View viewTrackerVertical, View viewWeightCalculate,
      View viewWeightVertical, View viewWellfy, View viewWellfyCalculate, View viewWellfyVertical) {
    // The count of observable local fields goes on to ViewDataBinding unchanged, before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied into the final field of the same name. Nothing here enforces the
    // @NonNull annotations, so the caller must supply a real view for each one.
    this.cvBloodPressure = cvBloodPressure;
    this.cvBp = cvBp;
    this.cvHeightWeight = cvHeightWeight;
    this.cvLifeStyle = cvLifeStyle;
    this.cvLifeStyleValue = cvLifeStyleValue;
    this.cvTracker = cvTracker;
    this.cvTrackerValue = cvTrackerValue;
    this.cvWeightValue = cvWeightValue;
    this.cvWellfy = cvWellfy;
    this.cvWellfyValue = cvWellfyValue;
    this.imgBp = imgBp;
    this.imgCals = imgCals;
    this.imgDiastolic = imgDiastolic;
    this.imgHeart = imgHeart;
    this.imgHeight = imgHeight;
    this.imgHeightWeight = imgHeightWeight;
    this.imgLifeStyle = imgLifeStyle;
    this.imgScore = imgScore;
    this.imgStatus = imgStatus;
    this.imgSteps = imgSteps;
    this.imgStress = imgStress;
    this.imgSystolic = imgSystolic;
    this.imgTracker = imgTracker;
    this.imgWeight = imgWeight;
    this.imgWellfy = imgWellfy;
    // The TextView assignments follow, in the same order as their parameters.
    this.tvBloodPressureTitle = tvBloodPressureTitle;
    this.tvBp = tvBp;
    this.tvBpUpgrade = tvBpUpgrade;
    this.tvCals = tvCals;
    this.tvCalsUnit = tvCalsUnit;
    this.tvCalsValue = tvCalsValue;
    this.tvDiastolic = tvDiastolic;
    this.tvDiastolicUnit = tvDiastolicUnit;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvHealth = tvHealth;
    this.tvHeart = tvHeart;
    this.tvHeartUnit = tvHeartUnit;
    this.tvHeartValue = tvHeartValue;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHeightValue = tvHeightValue;
    this.tvHeightWeight = tvHeightWeight;
    this.tvLifeStyle = tvLifeStyle;
    this.tvLifeStyleCalculate = tvLifeStyleCalculate;
    this.tvLifeStyleTitle = tvLifeStyleTitle;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvSteps = tvSteps;
    this.tvStepsUnit = tvStepsUnit;
    this.tvStepsValue = tvStepsValue;
    this.tvStress = tvStress;
    this.tvStressValue = tvStressValue;
    this.tvSystolic = tvSystolic;
    this.tvSystolicUnit = tvSystolicUnit;
    this.tvSystolicValue = tvSystolicValue;
    this.tvTitle = tvTitle;
    this.tvTitleBp = tvTitleBp;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitleTracker = tvTitleTracker;
    this.tvTitleWellfy = tvTitleWellfy;
    this.tvTracker = tvTracker;
    this.tvTrackerTitle = tvTrackerTitle;
    this.tvTrackerUpgrade = tvTrackerUpgrade;
    this.tvUpgradeBp = tvUpgradeBp;
    this.tvUpgradeHeight = tvUpgradeHeight;
    this.tvUpgradeTracker = tvUpgradeTracker;
    this.tvUpgradeWellfy = tvUpgradeWellfy;
    this.tvWeight = tvWeight;
    this.tvWeightCalculate = tvWeightCalculate;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
    this.tvWellfy = tvWellfy;
    this.tvWellfyTitle = tvWellfyTitle;
    this.tvWellfyUpgrade = tvWellfyUpgrade;
    // The plain View fields are assigned last, matching the last group of parameters.
    this.viewBp = viewBp;
    this.viewBpCalculate = viewBpCalculate;
    this.viewBpVertical = viewBpVertical;
    this.viewHeight = viewHeight;
    this.viewLifeStatus = viewLifeStatus;
    this.viewLifeStatusCalculate = viewLifeStatusCalculate;
    this.viewLifeStatusVertical = viewLifeStatusVertical;
    this.viewTracker = viewTracker;
    this.viewTrackerCalculate = viewTrackerCalculate;
    this.viewTrackerVertical = viewTrackerVertical;
    this.viewWeightCalculate = viewWeightCalculate;
    this.viewWeightVertical = viewWeightVertical;
    this.viewWellfy = viewWellfy;
    this.viewWellfyCalculate = viewWellfyCalculate;
    this.viewWellfyVertical = viewWellfyVertical;
  }

  /**
   * Each subclass decides how the handler is stored and what follows the change; this class only
   * fixes the signature and allows null.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Returns the field as it stands, which is null until a handler has been set.
    return mClickHandler;
  }

  @NonNull
  public static IncludeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static IncludeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_lifestyle_score. The cast throws
    // ClassCastException if the binding made for that layout is not this type.
    return (IncludeLifestyleScoreBinding)ViewDataBinding.<IncludeLifestyleScoreBinding>inflateInternal(inflater, R.layout.include_lifestyle_score, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static IncludeLifestyleScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is detached and gets no layout parameters
    // from a container; the caller must add it to a view hierarchy itself.
    return (IncludeLifestyleScoreBinding)ViewDataBinding.<IncludeLifestyleScoreBinding>inflateInternal(inflater, R.layout.include_lifestyle_score, null, false, component);
  }

  public static IncludeLifestyleScoreBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeLifestyleScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built for the view, so the view should be
    // the root of include_lifestyle_score. Unlike the inflate overloads, neither bind overload is
    // marked @NonNull.
    return (IncludeLifestyleScoreBinding)bind(component, view, R.layout.include_lifestyle_score);
  }
}

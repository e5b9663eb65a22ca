/*
 * Holds final references to the views of the profile_health_information_two layout: four spinners,
 * three Reward views, three RewardTv text views and the PHIDiabetesCondition view. A subclass
 * locates all eleven and passes them through the protected constructor, which stores each in its
 * same-named field.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.profile_health_information_two, written from the fields and variables its callers use.
 */
public abstract class ProfileHealthInformationTwoBinding extends ViewDataBinding {
  @NonNull
  public final Spinner PHI2ActivitySpinner;

  @NonNull
  public final Spinner PHI2BloodgroupSpinner;

  /**
   * Declared as plain View, so callers get only View methods such as setVisibility unless they
   * cast.
   */
  @NonNull
  public final View PHI2DailyActivityReward;

  @NonNull
  public final TextView PHI2DailyActivityRewardTv;

  @NonNull
  public final View PHI2DiabetesDurationReward;

  @NonNull
  public final TextView PHI2DiabetesDurationRewardTv;

  @NonNull
  public final Spinner PHI2DiabetesDurationSpinner;

  @NonNull
  public final View PHI2DiabetesTypeReward;

  @NonNull
  public final TextView PHI2DiabetesTypeRewardTv;

  @NonNull
  public final Spinner PHI2DiabetesTypeSpinner;

  /**
   * Also a plain View; its concrete type is not fixed here.
   */
  @NonNull
  public final View PHIDiabetesCondition;

  /**
   * The eleven views arrive by position, so a subclass must pass them in this parameter order.
   * Swapping two Spinner or two View arguments would still compile but fill the wrong fields.
   */
  protected ProfileHealthInformationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner PHI2ActivitySpinner, Spinner PHI2BloodgroupSpinner, View PHI2DailyActivityReward, TextView PHI2DailyActivityRewardTv, View PHI2DiabetesDurationReward, TextView PHI2DiabetesDurationRewardTv, Spinner PHI2DiabetesDurationSpinner, View PHI2DiabetesTypeReward, TextView PHI2DiabetesTypeRewardTv, Spinner PHI2DiabetesTypeSpinner, View PHIDiabetesCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PHI2ActivitySpinner = PHI2ActivitySpinner;
    this.PHI2BloodgroupSpinner = PHI2BloodgroupSpinner;
    this.PHI2DailyActivityReward = PHI2DailyActivityReward;
    this.PHI2DailyActivityRewardTv = PHI2DailyActivityRewardTv;
    this.PHI2DiabetesDurationReward = PHI2DiabetesDurationReward;
    this.PHI2DiabetesDurationRewardTv = PHI2DiabetesDurationRewardTv;
    this.PHI2DiabetesDurationSpinner = PHI2DiabetesDurationSpinner;
    this.PHI2DiabetesTypeReward = PHI2DiabetesTypeReward;
    this.PHI2DiabetesTypeRewardTv = PHI2DiabetesTypeRewardTv;
    this.PHI2DiabetesTypeSpinner = PHI2DiabetesTypeSpinner;
    this.PHIDiabetesCondition = PHIDiabetesCondition;
  }
}

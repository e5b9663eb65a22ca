/*
 * Gives typed access to the views of profile_health_information_one through twenty-two final
 * fields set once by the protected constructor. These include three Spinner fields, a gender
 * RadioGroup with two separate RadioButton fields, and paired reward ImageView and TextView
 * fields. Static factories inflate the layout or bind an existing view. Each factory that lacks a
 * component argument adds DataBindingUtil's default component and forwards to the overload that
 * takes one, and that overload calls ViewDataBinding with this layout's id.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ProfileHealthInformationOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PHI1Fixed1;

  @NonNull
  public final TextView PHI1Fixed2;

  @NonNull
  public final TextView PHI1Fixed3;

  @NonNull
  public final TextView PHI1Fixed4;

  @NonNull
  public final TextView PHI1Fixed5;

  /**
   * This field and PHI1Fixed7 are typed as plain View, so only View members are reachable without
   * a cast.
   */
  @NonNull
  public final View PHI1Fixed6;

  @NonNull
  public final View PHI1Fixed7;

  @NonNull
  public final RadioButton PHI1GenderFemale;

  @NonNull
  public final TextView PHI1GenderFixed;

  /**
   * The group and its two buttons are held as separate fields; this binding sets no checked state
   * on them.
   */
  @NonNull
  public final RadioGroup PHI1GenderGroup;

  @NonNull
  public final RadioButton PHI1GenderMale;

  @NonNull
  public final ImageView PHI1GenderReward;

  @NonNull
  public final TextView PHI1GenderRewardTv;

  @NonNull
  public final ImageView PHI1HeightReward;

  @NonNull
  public final TextView PHI1HeightRewardTv;

  /**
   * The Spinner fields get no items or selection from this binding, since its rebind step sets
   * nothing.
   */
  @NonNull
  public final Spinner PHI1HeightSpinner;

  @NonNull
  public final ImageView PHI1WeightReward;

  @NonNull
  public final TextView PHI1WeightRewardTv;

  @NonNull
  public final Spinner PHI1WeightSpinner;

  @NonNull
  public final Spinner PHI1YearSpinner;

  @NonNull
  public final ImageView PHI1YobReward;

  @NonNull
  public final TextView PHI1YobRewardTv;

  protected ProfileHealthInformationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView PHI1Fixed1, TextView PHI1Fixed2, TextView PHI1Fixed3,
      TextView PHI1Fixed4, TextView PHI1Fixed5, View PHI1Fixed6, View PHI1Fixed7,
      RadioButton PHI1GenderFemale, TextView PHI1GenderFixed, RadioGroup PHI1GenderGroup,
      RadioButton PHI1GenderMale, ImageView PHI1GenderReward, TextView PHI1GenderRewardTv,
      ImageView PHI1HeightReward, TextView PHI1HeightRewardTv, Spinner PHI1HeightSpinner,
      ImageView PHI1WeightReward, TextView PHI1WeightRewardTv, Spinner PHI1WeightSpinner,
      Spinner PHI1YearSpinner, ImageView PHI1YobReward, TextView PHI1YobRewardTv) {
    // Must come first in a constructor; it passes the root, component and observable field count
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.PHI1Fixed1 = PHI1Fixed1;
    this.PHI1Fixed2 = PHI1Fixed2;
    this.PHI1Fixed3 = PHI1Fixed3;
    this.PHI1Fixed4 = PHI1Fixed4;
    this.PHI1Fixed5 = PHI1Fixed5;
    this.PHI1Fixed6 = PHI1Fixed6;
    this.PHI1Fixed7 = PHI1Fixed7;
    this.PHI1GenderFemale = PHI1GenderFemale;
    this.PHI1GenderFixed = PHI1GenderFixed;
    this.PHI1GenderGroup = PHI1GenderGroup;
    this.PHI1GenderMale = PHI1GenderMale;
    this.PHI1GenderReward = PHI1GenderReward;
    this.PHI1GenderRewardTv = PHI1GenderRewardTv;
    this.PHI1HeightReward = PHI1HeightReward;
    this.PHI1HeightRewardTv = PHI1HeightRewardTv;
    this.PHI1HeightSpinner = PHI1HeightSpinner;
    this.PHI1WeightReward = PHI1WeightReward;
    this.PHI1WeightRewardTv = PHI1WeightRewardTv;
    this.PHI1WeightSpinner = PHI1WeightSpinner;
    this.PHI1YearSpinner = PHI1YearSpinner;
    this.PHI1YobReward = PHI1YobReward;
    this.PHI1YobRewardTv = PHI1YobRewardTv;
  }

  @NonNull
  public static ProfileHealthInformationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHealthInformationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding tied
    // to this layout id.
    return ViewDataBinding.<ProfileHealthInformationOneBinding>inflateInternal(inflater, R.layout.profile_health_information_one, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHealthInformationOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHealthInformationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHealthInformationOneBinding>inflateInternal(inflater, R.layout.profile_health_information_one, null, false, component);
  }

  public static ProfileHealthInformationOneBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, through the overload that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHealthInformationOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind on ViewDataBinding returns the base type, so the result is cast to this
    // layout's binding.
    return (ProfileHealthInformationOneBinding)bind(component, view, R.layout.profile_health_information_one);
  }
}

/*
 * Declares typed, public references to the views of the activity_new_register layout, plus static
 * factories that inflate that layout or attach to an already-inflated copy. Each factory ends in
 * ViewDataBinding's inflateInternal or bind, which look up the concrete subclass for
 * R.layout.activity_new_register. That subclass's constructor fills every field exactly once, and
 * since the fields are final the view set is fixed for the binding's life. Nothing here reads or
 * writes view content.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

/**
 * Abstract, so only a subclass that knows the slot layout can construct it; app code obtains one
 * through inflate or bind.
 */
public abstract class ActivityNewRegisterBinding extends ViewDataBinding {
  /**
   * Fields appear in alphabetical order of their names, not layout order. For example, rbFemale
   * precedes rbMale, and the constructor's parameters follow the same order.
   */
  @NonNull
  public final CheckBox checkboxCaregiver;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * Despite the cl prefix shared with the ConstraintLayouts, clFirst, clSecond and clThird are
   * NestedScrollViews, so code treating them as ConstraintLayout will not compile.
   */
  @NonNull
  public final NestedScrollView clFirst;

  @NonNull
  public final NestedScrollView clSecond;

  @NonNull
  public final NestedScrollView clThird;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etCaregiver;

  @NonNull
  public final EditText etCaregiverNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPartnerCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBeatoLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivVerifyBtn;

  @NonNull
  public final LinearLayout llGreeting;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Nothing in this binding gives the three Spinners an adapter or a selection.
   */
  @NonNull
  public final Spinner spinnerDiabetesType;

  @NonNull
  public final Spinner spinnerRelationship;

  @NonNull
  public final Spinner spinnerYob;

  @NonNull
  public final TextView tvCaregiverInfo;

  @NonNull
  public final TextView tvCaregiverMayBe;

  @NonNull
  public final TextView tvCaregiverName;

  @NonNull
  public final TextView tvCaregiverNumber;

  @NonNull
  public final TextView tvCaregiverRelationship;

  @NonNull
  public final TextView tvEnteredName;

  @NonNull
  public final TextView tvEnteredName2;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHaveCaregiver;

  @NonNull
  public final TextView tvHelpUs;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvHi2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerCode;

  @NonNull
  public final TextView tvSetup;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvYob;

  @NonNull
  public final TextView tvYourDiabetic;

  /**
   * The three progress views are typed only as View, so callers get visibility and background
   * control but no widget-specific API.
   */
  @NonNull
  public final View viewProgress1;

  @NonNull
  public final View viewProgress2;

  @NonNull
  public final View viewProgress3;

  /**
   * Stores each view as given, without checks. Passing views in a different order silently
   * mislabels them wherever types agree, such as among the many TextViews. _localFieldCount tells
   * the base class how many observed-field slots to allocate.
   */
  protected ActivityNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxCaregiver, ConstraintLayout clBottomLayout, NestedScrollView clFirst,
      NestedScrollView clSecond, NestedScrollView clThird, ConstraintLayout clTopBar,
      EditText etCaregiver, EditText etCaregiverNumber, EditText etName, EditText etPartnerCode,
      ImageView ivBack, ImageView ivBeatoLogo, ImageView ivLogo, ImageView ivLogo2,
      ImageView ivVerifyBtn, LinearLayout llGreeting, RadioButton rbFemale, RadioButton rbMale,
      RadioGroup rgGender, Spinner spinnerDiabetesType, Spinner spinnerRelationship,
      Spinner spinnerYob, TextView tvCaregiverInfo, TextView tvCaregiverMayBe,
      TextView tvCaregiverName, TextView tvCaregiverNumber, TextView tvCaregiverRelationship,
      TextView tvEnteredName, TextView tvEnteredName2, TextView tvFamily, TextView tvGender,
      TextView tvHaveCaregiver, TextView tvHelpUs, TextView tvHi, TextView tvHi2,
      TextView tvMessage, TextView tvName, TextView tvPartnerCode, TextView tvSetup, TextView tvSkip,
      TextView tvSubmit, TextView tvVerifyStatus, TextView tvWelcome, TextView tvYob,
      TextView tvYourDiabetic, View viewProgress1, View viewProgress2, View viewProgress3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCaregiver = checkboxCaregiver;
    this.clBottomLayout = clBottomLayout;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.clTopBar = clTopBar;
    this.etCaregiver = etCaregiver;
    this.etCaregiverNumber = etCaregiverNumber;
    this.etName = etName;
    this.etPartnerCode = etPartnerCode;
    this.ivBack = ivBack;
    this.ivBeatoLogo = ivBeatoLogo;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.ivVerifyBtn = ivVerifyBtn;
    this.llGreeting = llGreeting;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.spinnerDiabetesType = spinnerDiabetesType;
    this.spinnerRelationship = spinnerRelationship;
    this.spinnerYob = spinnerYob;
    this.tvCaregiverInfo = tvCaregiverInfo;
    this.tvCaregiverMayBe = tvCaregiverMayBe;
    this.tvCaregiverName = tvCaregiverName;
    this.tvCaregiverNumber = tvCaregiverNumber;
    this.tvCaregiverRelationship = tvCaregiverRelationship;
    this.tvEnteredName = tvEnteredName;
    this.tvEnteredName2 = tvEnteredName2;
    this.tvFamily = tvFamily;
    this.tvGender = tvGender;
    this.tvHaveCaregiver = tvHaveCaregiver;
    this.tvHelpUs = tvHelpUs;
    this.tvHi = tvHi;
    this.tvHi2 = tvHi2;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPartnerCode = tvPartnerCode;
    this.tvSetup = tvSetup;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvWelcome = tvWelcome;
    this.tvYob = tvYob;
    this.tvYourDiabetic = tvYourDiabetic;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
    this.viewProgress3 = viewProgress3;
  }

  /**
   * Uses DataBindingUtil's default component, so a component installed with
   * DataBindingUtil.setDefaultComponent applies here.
   */
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_new_register. When attachToRoot is false, root only supplies layout
   * parameters; a null root leaves them unset.
   */
  @Deprecated
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and lacks parent-derived layout
   * parameters until added to a container.
   */
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent-aware form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_register, using the default component.
   */
  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns the binding registered for
   * R.layout.activity_new_register, which is a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewRegisterBinding)bind(component, view, R.layout.activity_new_register);
  }
}

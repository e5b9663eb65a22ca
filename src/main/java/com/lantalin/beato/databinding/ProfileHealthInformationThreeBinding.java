/*
 * Gives typed access to the views of profile_health_information_three through seventeen final
 * fields set once in the protected constructor. These are eight CheckBox fields, an inner
 * ConstraintLayout, an EditText, a RadioGroup with two RadioButton fields, a reward ImageView and
 * TextView pair, and plain View and TextView fields. The inflate and bind factories without a
 * component argument fetch DataBindingUtil's default component. They forward to overloads that
 * call ViewDataBinding with this layout's id, and that call builds the binding from the inflated
 * or given view.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class ProfileHealthInformationThreeBinding extends ViewDataBinding {
  /**
   * The eight CheckBox fields are independent references; this binding neither groups them nor
   * sets their checked state.
   */
  @NonNull
  public final CheckBox PHI3Checkbox1;

  @NonNull
  public final CheckBox PHI3Checkbox2;

  @NonNull
  public final CheckBox PHI3Checkbox3;

  @NonNull
  public final CheckBox PHI3Checkbox4;

  @NonNull
  public final CheckBox PHI3Checkbox5;

  @NonNull
  public final CheckBox PHI3Checkbox6;

  @NonNull
  public final CheckBox PHI3Checkbox7;

  @NonNull
  public final CheckBox PHI3Checkbox8;

  /**
   * An inner ConstraintLayout found by its own id; it is a different view from the layout root.
   */
  @NonNull
  public final ConstraintLayout PHI3ConstraintLayout;

  /**
   * Its text is not set by this binding, so reads return whatever the user or other code entered.
   */
  @NonNull
  public final EditText PHI3EditText;

  @NonNull
  public final TextView PHI3Fixed1;

  /**
   * The group and both buttons are separate fields, and this binding sets no checked state on
   * them.
   */
  @NonNull
  public final RadioGroup PHI3MedicalConditionGroup;

  @NonNull
  public final ImageView PHI3MedicalConditionReward;

  @NonNull
  public final TextView PHI3MedicalConditionRewardTv;

  @NonNull
  public final RadioButton PHI3MedicalNo;

  @NonNull
  public final RadioButton PHI3MedicalYes;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View PHIHealthDeleteAll;

  protected ProfileHealthInformationThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox PHI3Checkbox1, CheckBox PHI3Checkbox2, CheckBox PHI3Checkbox3,
      CheckBox PHI3Checkbox4, CheckBox PHI3Checkbox5, CheckBox PHI3Checkbox6,
      CheckBox PHI3Checkbox7, CheckBox PHI3Checkbox8, ConstraintLayout PHI3ConstraintLayout,
      EditText PHI3EditText, TextView PHI3Fixed1, RadioGroup PHI3MedicalConditionGroup,
      ImageView PHI3MedicalConditionReward, TextView PHI3MedicalConditionRewardTv,
      RadioButton PHI3MedicalNo, RadioButton PHI3MedicalYes, View PHIHealthDeleteAll) {
    // Hands root, component and observable field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.PHI3Checkbox1 = PHI3Checkbox1;
    this.PHI3Checkbox2 = PHI3Checkbox2;
    this.PHI3Checkbox3 = PHI3Checkbox3;
    this.PHI3Checkbox4 = PHI3Checkbox4;
    this.PHI3Checkbox5 = PHI3Checkbox5;
    this.PHI3Checkbox6 = PHI3Checkbox6;
    this.PHI3Checkbox7 = PHI3Checkbox7;
    this.PHI3Checkbox8 = PHI3Checkbox8;
    this.PHI3ConstraintLayout = PHI3ConstraintLayout;
    this.PHI3EditText = PHI3EditText;
    this.PHI3Fixed1 = PHI3Fixed1;
    this.PHI3MedicalConditionGroup = PHI3MedicalConditionGroup;
    this.PHI3MedicalConditionReward = PHI3MedicalConditionReward;
    this.PHI3MedicalConditionRewardTv = PHI3MedicalConditionRewardTv;
    this.PHI3MedicalNo = PHI3MedicalNo;
    this.PHI3MedicalYes = PHI3MedicalYes;
    this.PHIHealthDeleteAll = PHIHealthDeleteAll;
  }

  @NonNull
  public static ProfileHealthInformationThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the deprecated overload that does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHealthInformationThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding for
    // this layout id.
    return ViewDataBinding.<ProfileHealthInformationThreeBinding>inflateInternal(inflater, R.layout.profile_health_information_three, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileHealthInformationThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHealthInformationThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so any parent layout parameters come from whoever adds the
    // view later.
    return ViewDataBinding.<ProfileHealthInformationThreeBinding>inflateInternal(inflater, R.layout.profile_health_information_three, null, false, component);
  }

  public static ProfileHealthInformationThreeBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; it goes through the component-taking overload with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHealthInformationThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast to this binding.
    return (ProfileHealthInformationThreeBinding)bind(component, view, R.layout.profile_health_information_three);
  }
}

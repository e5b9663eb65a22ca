/*
 * Holds final references to eighteen views of the profile_personal_information layout: three
 * EditText views, seven TextViews, seven plain Views and one AppCompatAutoCompleteTextView. A
 * subclass that has found them in the tree stores each one once through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.profile_personal_information, written from the fields and variables its callers use.
 */
public abstract class ProfilePersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText PPIDiabetesDd;

  /**
   * Typed only as View, like PPIHeight, PPIWeight and the reward views, so callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View PPIDuration;

  @NonNull
  public final EditText PPIEmailEdittext;

  @NonNull
  public final View PPIEmailReward;

  @NonNull
  public final TextView PPIEmailRewardTv;

  @NonNull
  public final TextView PPIFemale;

  @NonNull
  public final View PPIGender;

  @NonNull
  public final TextView PPIGenderlabel;

  @NonNull
  public final View PPIHeight;

  @NonNull
  public final TextView PPIMale;

  @NonNull
  public final EditText PPINameEdittext;

  @NonNull
  public final View PPINameReward;

  @NonNull
  public final TextView PPINameRewardTv;

  /**
   * Typed as an AppCompatAutoCompleteTextView, so callers can attach a suggestion adapter to it
   * directly.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView PPIOccupation;

  @NonNull
  public final View PPIOccupationReward;

  @NonNull
  public final TextView PPIOccupationRewardTv;

  @NonNull
  public final TextView PPIRelation;

  @NonNull
  public final View PPIWeight;

  /**
   * All eighteen views are positional, and seven View and seven TextView parameters sit among
   * them. A reordered call can therefore compile yet store views in the wrong fields.
   */
  protected ProfilePersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText PPIDiabetesDd, View PPIDuration, EditText PPIEmailEdittext, View PPIEmailReward, TextView PPIEmailRewardTv, TextView PPIFemale, View PPIGender, TextView PPIGenderlabel, View PPIHeight, TextView PPIMale, EditText PPINameEdittext, View PPINameReward, TextView PPINameRewardTv, AppCompatAutoCompleteTextView PPIOccupation, View PPIOccupationReward, TextView PPIOccupationRewardTv, TextView PPIRelation, View PPIWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PPIDiabetesDd = PPIDiabetesDd;
    this.PPIDuration = PPIDuration;
    this.PPIEmailEdittext = PPIEmailEdittext;
    this.PPIEmailReward = PPIEmailReward;
    this.PPIEmailRewardTv = PPIEmailRewardTv;
    this.PPIFemale = PPIFemale;
    this.PPIGender = PPIGender;
    this.PPIGenderlabel = PPIGenderlabel;
    this.PPIHeight = PPIHeight;
    this.PPIMale = PPIMale;
    this.PPINameEdittext = PPINameEdittext;
    this.PPINameReward = PPINameReward;
    this.PPINameRewardTv = PPINameRewardTv;
    this.PPIOccupation = PPIOccupation;
    this.PPIOccupationReward = PPIOccupationReward;
    this.PPIOccupationRewardTv = PPIOccupationRewardTv;
    this.PPIRelation = PPIRelation;
    this.PPIWeight = PPIWeight;
  }
}

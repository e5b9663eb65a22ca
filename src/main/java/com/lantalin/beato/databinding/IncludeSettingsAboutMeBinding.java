/*
 * Abstract binding for the settings about-me include that holds the views of six menu rows as
 * public final fields. Each row has a ConstraintLayout container, an icon, a title and a rewards
 * label, and the fields also cover dividers between rows, an about-me heading and one further
 * View. It declares no bindable variables, so the binding itself never changes these views. A
 * subclass must supply every view through the single constructor, which only assigns them.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_settings_about_me, written from the fields and variables its callers use.
 */
public abstract class IncludeSettingsAboutMeBinding extends ViewDataBinding {
  /**
   * The six cl fields are the row containers; each row's icon, title and rewards label share its
   * name after the prefix, though the rewards labels shorten two names to Logs and Profile.
   */
  @NonNull
  public final ConstraintLayout clHealthTracker;

  @NonNull
  public final ConstraintLayout clMyLogs;

  @NonNull
  public final ConstraintLayout clMyOrder;

  @NonNull
  public final ConstraintLayout clMyPrescription;

  @NonNull
  public final ConstraintLayout clMyProfile;

  @NonNull
  public final ConstraintLayout clTagYourDoctor;

  /**
   * There are five dividers for six rows and no dividerMyOrder, so code that pairs a divider with
   * every row by name will not find one for MyOrder.
   */
  @NonNull
  public final View dividerHealthTracker;

  @NonNull
  public final View dividerLogs;

  @NonNull
  public final View dividerMyPrescription;

  @NonNull
  public final View dividerProfile;

  @NonNull
  public final View dividerTagYourDoctor;

  @NonNull
  public final ImageView ivHealthTracker;

  @NonNull
  public final ImageView ivMyLogs;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final ImageView ivMyPrescription;

  @NonNull
  public final ImageView ivMyProfile;

  @NonNull
  public final ImageView ivTagYourDoctor;

  /**
   * The heading of the section, the only TextView that belongs to no row.
   */
  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvHealthTracker;

  @NonNull
  public final TextView tvMyLogs;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyPrescription;

  @NonNull
  public final TextView tvMyProfile;

  /**
   * The rewards labels use the names HealthTracker, Logs, MyOrder, MyPrescription, Profile and
   * TagYourDoctor, which do not always match the row containers' names.
   */
  @NonNull
  public final TextView tvRewardsHealthTracker;

  @NonNull
  public final TextView tvRewardsLogs;

  @NonNull
  public final TextView tvRewardsMyOrder;

  @NonNull
  public final TextView tvRewardsMyPrescription;

  @NonNull
  public final TextView tvRewardsProfile;

  @NonNull
  public final TextView tvRewardsTagYourDoctor;

  @NonNull
  public final TextView tvTagYourDoctor;

  /**
   * Declared only as View with no row prefix, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * The thirty-one view parameters follow alphabetical field order, not layout order, so a
   * subclass must pass each view in exactly this sequence; swapping two same-typed parameters,
   * such as two TextViews, compiles but binds the wrong view.
   */
  protected IncludeSettingsAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHealthTracker, ConstraintLayout clMyLogs, ConstraintLayout clMyOrder, ConstraintLayout clMyPrescription, ConstraintLayout clMyProfile, ConstraintLayout clTagYourDoctor, View dividerHealthTracker, View dividerLogs, View dividerMyPrescription, View dividerProfile, View dividerTagYourDoctor, ImageView ivHealthTracker, ImageView ivMyLogs, ImageView ivMyOrder, ImageView ivMyPrescription, ImageView ivMyProfile, ImageView ivTagYourDoctor, TextView tvAboutMe, TextView tvHealthTracker, TextView tvMyLogs, TextView tvMyOrder, TextView tvMyPrescription, TextView tvMyProfile, TextView tvRewardsHealthTracker, TextView tvRewardsLogs, TextView tvRewardsMyOrder, TextView tvRewardsMyPrescription, TextView tvRewardsProfile, TextView tvRewardsTagYourDoctor, TextView tvTagYourDoctor, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHealthTracker = clHealthTracker;
    this.clMyLogs = clMyLogs;
    this.clMyOrder = clMyOrder;
    this.clMyPrescription = clMyPrescription;
    this.clMyProfile = clMyProfile;
    this.clTagYourDoctor = clTagYourDoctor;
    this.dividerHealthTracker = dividerHealthTracker;
    this.dividerLogs = dividerLogs;
    this.dividerMyPrescription = dividerMyPrescription;
    this.dividerProfile = dividerProfile;
    this.dividerTagYourDoctor = dividerTagYourDoctor;
    this.ivHealthTracker = ivHealthTracker;
    this.ivMyLogs = ivMyLogs;
    this.ivMyOrder = ivMyOrder;
    this.ivMyPrescription = ivMyPrescription;
    this.ivMyProfile = ivMyProfile;
    this.ivTagYourDoctor = ivTagYourDoctor;
    this.tvAboutMe = tvAboutMe;
    this.tvHealthTracker = tvHealthTracker;
    this.tvMyLogs = tvMyLogs;
    this.tvMyOrder = tvMyOrder;
    this.tvMyPrescription = tvMyPrescription;
    this.tvMyProfile = tvMyProfile;
    this.tvRewardsHealthTracker = tvRewardsHealthTracker;
    this.tvRewardsLogs = tvRewardsLogs;
    this.tvRewardsMyOrder = tvRewardsMyOrder;
    this.tvRewardsMyPrescription = tvRewardsMyPrescription;
    this.tvRewardsProfile = tvRewardsProfile;
    this.tvRewardsTagYourDoctor = tvRewardsTagYourDoctor;
    this.tvTagYourDoctor = tvTagYourDoctor;
    this.view = view;
  }
}

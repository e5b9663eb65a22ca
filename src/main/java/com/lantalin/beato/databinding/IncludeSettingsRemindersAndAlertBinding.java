/*
 * Abstract binding for the reminders-and-alert settings include. It exposes three row containers,
 * for alert contact, blood glucose and medicine reminder, and the rewards label of each row as
 * public final fields. It has no bindable variables, so the binding never writes to these views. A
 * subclass supplies them through the constructor, which only stores them.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_settings_reminders_and_alert, written from the fields and variables its callers use.
 */
public abstract class IncludeSettingsRemindersAndAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlertContact;

  @NonNull
  public final ConstraintLayout clBloodGlucose;

  @NonNull
  public final ConstraintLayout clMedicineReminder;

  @NonNull
  public final TextView tvRewardsAlertContact;

  @NonNull
  public final TextView tvRewardsBloodGlucose;

  @NonNull
  public final TextView tvRewardsMedicineReminder;

  /**
   * Containers come first and labels second, each group in alphabetical order, so a subclass must
   * pass views in that order; swapping two TextViews would compile but bind the wrong label.
   */
  protected IncludeSettingsRemindersAndAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAlertContact, ConstraintLayout clBloodGlucose, ConstraintLayout clMedicineReminder, TextView tvRewardsAlertContact, TextView tvRewardsBloodGlucose, TextView tvRewardsMedicineReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlertContact = clAlertContact;
    this.clBloodGlucose = clBloodGlucose;
    this.clMedicineReminder = clMedicineReminder;
    this.tvRewardsAlertContact = tvRewardsAlertContact;
    this.tvRewardsBloodGlucose = tvRewardsBloodGlucose;
    this.tvRewardsMedicineReminder = tvRewardsMedicineReminder;
  }
}

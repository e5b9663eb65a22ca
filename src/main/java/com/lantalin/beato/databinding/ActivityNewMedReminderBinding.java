/*
 * Declares the view handles and the click-handler variable for the medication-reminder layout, and
 * offers static factories that inflate or bind that layout. Each handle is a final field set once
 * in the constructor by a concrete subclass, which passes the views in parameter order; the
 * included toolbar arrives as its own binding rather than a view. The overloads without a
 * component fall back to DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with R.layout.activity_new_med_reminder.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityNewMedReminderBinding extends ViewDataBinding {

  public final ConstraintLayout MRConstraintLayout1;

  public final TextView MRFixed1;

  public final LinearLayout MRFixed2;

  public final NestedScrollView MRNestedScrollViewData;

  public final NestedScrollView MRNestedScrollViewNoData;

  public final RecyclerView MRRecyclerView;

  public final LinearLayout MRRemindMeButton;

  /**
   * The included toolbar layout is held as its own binding object, so its views are reached
   * through it rather than directly.
   */
  public final NewCommonToolbarBinding MRToolbar;

  public final ImageView MRWalkThroughButton;

  public final View MRWalkThroughLayout;

  public final ImageView MRWalkThroughLayoutImage;

  public final TextView MRWalkThroughText1;

  public final TextView MRWalkThroughText2;

  public final ImageView ivRewards;

  public final LinearLayout llBottomBar;

  public final TextView tvRewardsBgRem;

  /**
   * Marked bindable so changes can be announced by property id; it is written only through
   * setClickHandler, and getClickHandler returns null until that has been called.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * must come in exactly this order, because the subclass matches them by position.
   */
  protected ActivityNewMedReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout MRConstraintLayout1, TextView MRFixed1, LinearLayout MRFixed2,
      NestedScrollView MRNestedScrollViewData, NestedScrollView MRNestedScrollViewNoData,
      RecyclerView MRRecyclerView, LinearLayout MRRemindMeButton,
      NewCommonToolbarBinding MRToolbar, ImageView MRWalkThroughButton, View MRWalkThroughLayout,
      ImageView MRWalkThroughLayoutImage, TextView MRWalkThroughText1, TextView MRWalkThroughText2,
      ImageView ivRewards, LinearLayout llBottomBar, TextView tvRewardsBgRem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MRConstraintLayout1 = MRConstraintLayout1;
    this.MRFixed1 = MRFixed1;
    this.MRFixed2 = MRFixed2;
    this.MRNestedScrollViewData = MRNestedScrollViewData;
    this.MRNestedScrollViewNoData = MRNestedScrollViewNoData;
    this.MRRecyclerView = MRRecyclerView;
    this.MRRemindMeButton = MRRemindMeButton;
    this.MRToolbar = MRToolbar;
    this.MRWalkThroughButton = MRWalkThroughButton;
    this.MRWalkThroughLayout = MRWalkThroughLayout;
    this.MRWalkThroughLayoutImage = MRWalkThroughLayoutImage;
    this.MRWalkThroughText1 = MRWalkThroughText1;
    this.MRWalkThroughText2 = MRWalkThroughText2;
    this.ivRewards = ivRewards;
    this.llBottomBar = llBottomBar;
    this.tvRewardsBgRem = tvRewardsBgRem;
  }

  /**
   * Abstract so the subclass can store the handler, flag it dirty and request a rebind in one
   * step.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityNewMedReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, then follows the two-argument path with a
    // null root and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the med-reminder layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityNewMedReminderBinding>inflateInternal(inflater, R.layout.activity_new_med_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewMedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityNewMedReminderBinding>inflateInternal(inflater, R.layout.activity_new_med_reminder, null, false, component);
  }

  @NonNull
  public static ActivityNewMedReminderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMedReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding can be built; the view should be the root of
    // activity_new_med_reminder.
    return (ActivityNewMedReminderBinding)bind(component, view, R.layout.activity_new_med_reminder);
  }
}

/*
 * Typed handle over the activity_bgschedule_new layout. Fifteen final fields expose the reminder
 * and no-reminder containers, the user guide area, reward views, the reminder list and the toolbar
 * binding. One bindable click handler variable is held for layout expressions. A concrete subclass
 * must implement setClickHandler, and the static inflate and bind factories resolve to the layout
 * through the data binding library.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityBgscheduleNewBinding extends ViewDataBinding {
  /**
   * Current value of the layout variable. It starts null and is read by getClickHandler;
   * subclasses write it in setClickHandler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  @NonNull
  public final ConstraintLayout clNoReminder;

  @NonNull
  public final ConstraintLayout clReminder;

  @NonNull
  public final ConstraintLayout clUserGuide;

  /**
   * Typed as a plain View, unlike inToolbar, so no nested binding fields are exposed for the views
   * inside it.
   */
  @NonNull
  public final View inRemUserGuide;

  /**
   * Nested toolbar binding; its inner views are reached through its own fields.
   */
  @NonNull
  public final NewCommonToolbarBinding inToolbar;

  @NonNull
  public final ImageView ivBgremUserGuide;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llInremUserGuide;

  @NonNull
  public final LinearLayout llNoremRewards;

  @NonNull
  public final LinearLayout llRemindMe;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final TextView tvBgRem;

  @NonNull
  public final TextView tvNoremUserGuide;

  @NonNull
  public final TextView tvRewardsBgRem;

  /**
   * Stores the views only. The click handler is not a constructor argument and stays null until
   * set.
   */
  protected ActivityBgscheduleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoReminder, ConstraintLayout clReminder,
      ConstraintLayout clUserGuide, View inRemUserGuide, NewCommonToolbarBinding inToolbar,
      ImageView ivBgremUserGuide, ImageView ivRewards, LinearLayout llBottomBar,
      LinearLayout llInremUserGuide, LinearLayout llNoremRewards, LinearLayout llRemindMe,
      RecyclerView rvReminders, TextView tvBgRem, TextView tvNoremUserGuide,
      TextView tvRewardsBgRem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoReminder = clNoReminder;
    this.clReminder = clReminder;
    this.clUserGuide = clUserGuide;
    this.inRemUserGuide = inRemUserGuide;
    this.inToolbar = inToolbar;
    this.ivBgremUserGuide = ivBgremUserGuide;
    this.ivRewards = ivRewards;
    this.llBottomBar = llBottomBar;
    this.llInremUserGuide = llInremUserGuide;
    this.llNoremRewards = llNoremRewards;
    this.llRemindMe = llRemindMe;
    this.rvReminders = rvReminders;
    this.tvBgRem = tvBgRem;
    this.tvNoremUserGuide = tvNoremUserGuide;
    this.tvRewardsBgRem = tvRewardsBgRem;
  }

  /**
   * Implemented by the subclass, which stores the handler in mClickHandler; the annotation allows
   * null.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Returns whatever was last set, or null before any call to the setter.
    return mClickHandler;
  }

  @NonNull
  public static ActivityBgscheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgscheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bgschedule_new. With attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityBgscheduleNewBinding>inflateInternal(inflater, R.layout.activity_bgschedule_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgscheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgscheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated root detached; the caller adds getRoot() where it belongs.
    return ViewDataBinding.<ActivityBgscheduleNewBinding>inflateInternal(inflater, R.layout.activity_bgschedule_new, null, false, component);
  }

  public static ActivityBgscheduleNewBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgscheduleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under this layout's id and narrows it to this type.
    return (ActivityBgscheduleNewBinding)bind(component, view, R.layout.activity_bgschedule_new);
  }
}

/*
 * Abstract binding type for the blood-glucose reminder settings layout. It exposes three included
 * bindings (days, time and toolbar), two LinearLayouts and a meals RecyclerView. It also holds one
 * bindable variable, a ClickHandler, which the layout can read. The setter is left to the concrete
 * subclass, and the static inflate and bind overloads all resolve through
 * R.layout.activity_setting_bgreminder.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivitySettingBgreminderBinding extends ViewDataBinding {
  /**
   * Nested bindings for the included reminder-days and reminder-time layouts, alongside the
   * toolbar binding below.
   */
  @NonNull
  public final ReminderDaysBinding inDays;

  @NonNull
  public final ReminderTimeBinding inTime;

  @NonNull
  public final NewCommonToolbarBinding inToolbar;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rvMeals;

  /**
   * Layout variable backing getClickHandler; it stays null until the subclass's setClickHandler
   * assigns it.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Argument order is fixed by this signature, and subclasses must pass views in this order.
   */
  protected ActivitySettingBgreminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReminderDaysBinding inDays, ReminderTimeBinding inTime,
      NewCommonToolbarBinding inToolbar, LinearLayout llBottomBar, LinearLayout llSave,
      RecyclerView rvMeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inDays = inDays;
    this.inTime = inTime;
    this.inToolbar = inToolbar;
    this.llBottomBar = llBottomBar;
    this.llSave = llSave;
    this.rvMeals = rvMeals;
  }

  /**
   * Abstract so that the concrete binding can store the handler and schedule a rebind; null is
   * accepted.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySettingBgreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBgreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBgreminderBinding>inflateInternal(inflater, R.layout.activity_setting_bgreminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBgreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBgreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivitySettingBgreminderBinding>inflateInternal(inflater, R.layout.activity_setting_bgreminder, null, false, component);
  }

  public static ActivitySettingBgreminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBgreminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_bgreminder.
    return (ActivitySettingBgreminderBinding)bind(component, view, R.layout.activity_setting_bgreminder);
  }
}

/*
 * Exposes the monitor onboarding screen's views, most of them nested bindings for included
 * layouts, along with a bindable ClickHandler variable. It also offers static inflate and bind
 * factories for activity_monitor_onboarding. The constructor only stores the ten values it
 * receives. The click handler is set through the abstract setClickHandler, which a subclass
 * implements, and is read back through getClickHandler.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityMonitorOnboardingBinding extends ViewDataBinding {
  /**
   * A plain View, the only field here that is neither a layout container nor a nested binding.
   */
  @NonNull
  public final View bg;

  /**
   * bsStep1 and bsStep2 are nested bindings for included layouts, so their inner views are reached
   * through them.
   */
  @NonNull
  public final BsMonitorAssistantBinding bsStep1;

  @NonNull
  public final BsMonitoringErrorBinding bsStep2;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final ActivityInsertGlucometerBinding inInsertGlucometer;

  @NonNull
  public final IncludeMonitorOnboardingBinding inMain;

  @NonNull
  public final ActivityPickFingerBloodBinding inPickFingerBlood;

  @NonNull
  public final ActivityInsertStripBinding insertStrip;

  @NonNull
  public final ActivityLancingPenBinding lancingPen;

  @NonNull
  public final ActivityProcessResultMonitorBinding processResultMonitor;

  /**
   * Holds whatever the subclass's setClickHandler last stored, or null if it was never set.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  protected ActivityMonitorOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, BsMonitorAssistantBinding bsStep1,
      BsMonitoringErrorBinding bsStep2, CoordinatorLayout clParent,
      ActivityInsertGlucometerBinding inInsertGlucometer, IncludeMonitorOnboardingBinding inMain,
      ActivityPickFingerBloodBinding inPickFingerBlood, ActivityInsertStripBinding insertStrip,
      ActivityLancingPenBinding lancingPen,
      ActivityProcessResultMonitorBinding processResultMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bsStep1 = bsStep1;
    this.bsStep2 = bsStep2;
    this.clParent = clParent;
    this.inInsertGlucometer = inInsertGlucometer;
    this.inMain = inMain;
    this.inPickFingerBlood = inPickFingerBlood;
    this.insertStrip = insertStrip;
    this.lancingPen = lancingPen;
    this.processResultMonitor = processResultMonitor;
  }

  /**
   * Implemented by the subclass, which stores the handler in mClickHandler; null is accepted.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // May be null when no handler has been set.
    return mClickHandler;
  }

  @NonNull
  public static ActivityMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityMonitorOnboardingBinding>inflateInternal(inflater, R.layout.activity_monitor_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters, and it also receives the root when attachToParent is
    // true.
    return ViewDataBinding.<ActivityMonitorOnboardingBinding>inflateInternal(inflater, R.layout.activity_monitor_onboarding, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMonitorOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_monitor_onboarding layout; the result is
    // cast to this type.
    return (ActivityMonitorOnboardingBinding)bind(component, view, R.layout.activity_monitor_onboarding);
  }
}

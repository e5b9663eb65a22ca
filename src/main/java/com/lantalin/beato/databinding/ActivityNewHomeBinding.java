/*
 * Holds references to the home screen's views: a frame container, two plain View fields, a tab
 * strip and two nested bindings for included layouts, the switch-user sheet and the toolbar. All
 * of them are set once by the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_new_home, written from the fields and variables its callers use.
 */
public abstract class ActivityNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final View vc;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final View divider;

  @NonNull
  public final BsSwitchUserBinding switchUser;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NewCommonToolbarBinding toolbar;

  /**
   * The subclass passes each argument already cast; switchUser and toolbar arrive as binding
   * objects, not views.
   */
  protected ActivityNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View vc, FrameLayout containerHome, View divider, BsSwitchUserBinding switchUser, TabLayout tabs, NewCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vc = vc;
    this.containerHome = containerHome;
    this.divider = divider;
    this.switchUser = switchUser;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }
}

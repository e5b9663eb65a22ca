/*
 * Holds direct references to a button, a ViewPager and a TabLayout from one inflated layout. The
 * concrete subclass finds these views and passes them to the protected constructor, and callers
 * then read the public final fields.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_monitoring, written from the fields and variables its callers use.
 */
public abstract class ActivityMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ViewPager pagerIntroSlider;

  @NonNull
  public final TabLayout tbPager;

  /**
   * Each reference is assigned once here and cannot change afterwards.
   */
  protected ActivityMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNext, ViewPager pagerIntroSlider, TabLayout tbPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.pagerIntroSlider = pagerIntroSlider;
    this.tbPager = tbPager;
  }
}

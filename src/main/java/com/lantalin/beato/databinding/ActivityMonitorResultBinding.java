/*
 * Declares the abstract binding for R.layout.activity_monitor_result: a plain View, a LinearLayout
 * and a TextView, each copied into a final field by the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_monitor_result, written from the fields and variables its callers use.
 */
public abstract class ActivityMonitorResultBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View outerBg;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView tvOuterValue;

  protected ActivityMonitorResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View outerBg, LinearLayout outerLayout, TextView tvOuterValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerBg = outerBg;
    this.outerLayout = outerLayout;
    this.tvOuterValue = tvOuterValue;
  }
}

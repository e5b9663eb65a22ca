/*
 * Wraps the item_monitor_onboarding row, exposing its ivKit image and tvKitDesc text as final
 * fields. inflate creates the views and their binding in one call, and callers fill both fields
 * directly after inflating.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_monitor_onboarding, written from the fields and variables its callers use.
 */
public abstract class ItemMonitorOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKit;

  @NonNull
  public final TextView tvKitDesc;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its list of observed
   * fields; the subclass passes 0.
   */
  protected ItemMonitorOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivKit, TextView tvKitDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKit = ivKit;
    this.tvKitDesc = tvKitDesc;
  }

  @NonNull
  public static ItemMonitorOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMonitorOnboardingBinding>inflateInternal(inflater, R.layout.item_monitor_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

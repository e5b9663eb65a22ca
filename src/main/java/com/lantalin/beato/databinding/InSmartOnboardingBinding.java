package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.in_smart_onboarding, written from the fields and variables its callers use.
 */
public abstract class InSmartOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBeatoKit;

  protected InSmartOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBeatoKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBeatoKit = rvBeatoKit;
  }
}

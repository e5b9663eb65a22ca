/*
 * Abstract binding for the past-event include that exposes no view fields and no variables; its
 * static inflate method builds the concrete binding by passing the layout id and the default
 * binding component to ViewDataBinding's internal inflater.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_past_event, written from the fields and variables its callers use.
 */
public abstract class IncludePastEventBinding extends ViewDataBinding {
  protected IncludePastEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludePastEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the inflated view is added to root only when it
    // is true.
    return ViewDataBinding.<IncludePastEventBinding>inflateInternal(inflater, R.layout.include_past_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for the pay-online include that holds three TextViews found by id; the subclass
 * passes them to the constructor, which stores them as public final fields that callers read
 * directly.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_pay_online, written from the fields and variables its callers use.
 */
public abstract class IncludePayOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaving;

  protected IncludePayOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPayNow, TextView tvPercent, TextView tvSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayNow = tvPayNow;
    this.tvPercent = tvPercent;
    this.tvSaving = tvSaving;
  }
}

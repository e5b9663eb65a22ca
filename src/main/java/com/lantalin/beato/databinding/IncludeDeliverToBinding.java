/*
 * Holds typed references to the two TextViews of the include_deliver_to layout, tvAddress and
 * tvChangeAddress, as final fields set once by the subclass constructor; no variables or inflate
 * helper are declared here.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_deliver_to, written from the fields and variables its callers use.
 */
public abstract class IncludeDeliverToBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeAddress;

  protected IncludeDeliverToBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvChangeAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
  }
}

package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.bottomsheet_order_summary, written from the fields and variables its callers use.
 */
public abstract class BottomsheetOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  protected BottomsheetOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
  }
}

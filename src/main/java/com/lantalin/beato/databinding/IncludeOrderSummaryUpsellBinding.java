/*
 * Exposes the upsell RecyclerView of the order summary include layout, passed in already found and
 * cast by the subclass.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.include_order_summary_upsell, written from the fields and variables its callers use.
 */
public abstract class IncludeOrderSummaryUpsellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUpsell;

  /**
   * Stored in a final field, so the list view stays fixed for the life of the binding.
   */
  protected IncludeOrderSummaryUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUpsell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpsell = rvUpsell;
  }
}

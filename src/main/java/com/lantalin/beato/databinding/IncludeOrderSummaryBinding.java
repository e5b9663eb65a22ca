/*
 * Gives typed access to the title text and the list view of the include_order_summary layout, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated variants,
 * which pass R.layout.include_order_summary to the base class.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class IncludeOrderSummaryBinding extends ViewDataBinding {
  /**
   * Only exposed here; this class sets no adapter or items on the list.
   */
  @NonNull
  public final RecyclerView rvOrderSummary;

  @NonNull
  public final TextView tvOrderSummary;

  /**
   * Each view is stored once here; the subclass passes them in the order list first, then title.
   */
  protected IncludeOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderSummary, TextView tvOrderSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderSummary = rvOrderSummary;
    this.tvOrderSummary = tvOrderSummary;
  }

  @NonNull
  public static IncludeOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<IncludeOrderSummaryBinding>inflateInternal(inflater, R.layout.include_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached root view; no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<IncludeOrderSummaryBinding>inflateInternal(inflater, R.layout.include_order_summary, null, false, component);
  }

  @NonNull
  public static IncludeOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_order_summary layout for the lookup keyed by that layout
    // id to yield this type.
    return (IncludeOrderSummaryBinding)bind(component, view, R.layout.include_order_summary);
  }
}

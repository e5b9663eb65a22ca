/*
 * Typed view holder for the blood_pressure_graph_card layout: a LineChart, an icon, a title and a
 * unit text, with no bindable variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. Callers then fill the chart and texts
 * through the public fields.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lantalin.beato.R;

public abstract class BloodPressureGraphCardBinding extends ViewDataBinding {
  /**
   * This binding never configures the chart, so its data and styling come from whoever holds the
   * binding.
   */
  @NonNull
  public final LineChart bpChart;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Fields are final and assigned in parameter order. The subclass passes bindings[4] first, as
   * bpChart.
   */
  protected BloodPressureGraphCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart bpChart, ImageView imgIcon, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpChart = bpChart;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static BloodPressureGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodPressureGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<BloodPressureGraphCardBinding>inflateInternal(inflater, R.layout.blood_pressure_graph_card, root, attachToRoot, component);
  }

  @NonNull
  public static BloodPressureGraphCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodPressureGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<BloodPressureGraphCardBinding>inflateInternal(inflater, R.layout.blood_pressure_graph_card, null, false, component);
  }

  public static BloodPressureGraphCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloodPressureGraphCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (BloodPressureGraphCardBinding)bind(component, view, R.layout.blood_pressure_graph_card);
  }
}

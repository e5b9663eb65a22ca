/*
 * Typed view holder for the blood_glucose_graph_card layout: three indicator views with their
 * labels, a LineChart from the MPAndroidChart library, a RecyclerView, an icon and several text
 * views, with no bindable variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass feeds each view into this
 * constructor. Callers fill the chart, the list and the labels themselves through the public
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lantalin.beato.R;

public abstract class BloodGlucoseGraphCardBinding extends ViewDataBinding {
  @NonNull
  public final View bgIndicatorControlled;

  @NonNull
  public final View bgIndicatorHigh;

  @NonNull
  public final View bgIndicatorModerate;

  @NonNull
  public final TextView bgLabelControlled;

  @NonNull
  public final TextView bgLabelHigh;

  @NonNull
  public final TextView bgLabelModerate;

  @NonNull
  public final TextView hba;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This binding never configures the chart, so its data and styling come from whoever holds the
   * binding.
   */
  @NonNull
  public final LineChart lcBloodGlucose;

  @NonNull
  public final View lineCgmView;

  /**
   * This binding sets no adapter; the holder of the binding supplies the list content.
   */
  @NonNull
  public final RecyclerView rvBgFilter;

  @NonNull
  public final TextView tvCgm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Fields are final and assigned in parameter order. The subclass must pass each view in the
   * position matching its field.
   */
  protected BloodGlucoseGraphCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgIndicatorControlled, View bgIndicatorHigh, View bgIndicatorModerate,
      TextView bgLabelControlled, TextView bgLabelHigh, TextView bgLabelModerate, TextView hba,
      ImageView imgIcon, LineChart lcBloodGlucose, View lineCgmView, RecyclerView rvBgFilter,
      TextView tvCgm, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIndicatorControlled = bgIndicatorControlled;
    this.bgIndicatorHigh = bgIndicatorHigh;
    this.bgIndicatorModerate = bgIndicatorModerate;
    this.bgLabelControlled = bgLabelControlled;
    this.bgLabelHigh = bgLabelHigh;
    this.bgLabelModerate = bgLabelModerate;
    this.hba = hba;
    this.imgIcon = imgIcon;
    this.lcBloodGlucose = lcBloodGlucose;
    this.lineCgmView = lineCgmView;
    this.rvBgFilter = rvBgFilter;
    this.tvCgm = tvCgm;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static BloodGlucoseGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<BloodGlucoseGraphCardBinding>inflateInternal(inflater, R.layout.blood_glucose_graph_card, root, attachToRoot, component);
  }

  @NonNull
  public static BloodGlucoseGraphCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BloodGlucoseGraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<BloodGlucoseGraphCardBinding>inflateInternal(inflater, R.layout.blood_glucose_graph_card, null, false, component);
  }

  public static BloodGlucoseGraphCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BloodGlucoseGraphCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (BloodGlucoseGraphCardBinding)bind(component, view, R.layout.blood_glucose_graph_card);
  }
}

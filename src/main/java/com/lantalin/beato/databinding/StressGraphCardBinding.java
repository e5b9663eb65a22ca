/*
 * Gives typed access to the stress_graph_card layout: an icon ImageView, a PieChart from the
 * MPAndroidChart library and four TextViews for date, result, title and unit. All six are final
 * fields, filled once by the constructor with views the subclass finds in the inflated tree. No
 * variables are bound, so any content must be set on these views directly.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binding for R.layout.stress_graph_card, written from the fields and variables its callers use.
 */
public abstract class StressGraphCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final PieChart stressChart;

  @NonNull
  public final TextView stressDate;

  @NonNull
  public final TextView stressResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  protected StressGraphCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, PieChart stressChart, TextView stressDate, TextView stressResult, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.stressChart = stressChart;
    this.stressDate = stressDate;
    this.stressResult = stressResult;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }
}

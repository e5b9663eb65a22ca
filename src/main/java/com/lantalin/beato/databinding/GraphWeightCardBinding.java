/*
 * Gives final references to the bar chart, icon and two text views of R.layout.graph_weight_card;
 * a subclass supplies them once through the protected constructor. No inflate method is declared
 * here, and GraphCardItemBinding exposes an instance as inWeight.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding for R.layout.graph_weight_card, written from the fields and variables its callers use.
 */
public abstract class GraphWeightCardBinding extends ViewDataBinding {
  @NonNull
  public final BarChart bcWeight;

  @NonNull
  public final ImageView imgGraphIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  protected GraphWeightCardBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart bcWeight, ImageView imgGraphIcon, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcWeight = bcWeight;
    this.imgGraphIcon = imgGraphIcon;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }
}

/*
 * Holds final references to the diet chart layout's three text views and one image view, which a
 * subclass passes in already found and cast. inflate builds the whole binding from the layout in
 * one call.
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
import com.lantalin.beato.R;

/**
 * Binding for R.layout.include_diet_chart, written from the fields and variables its callers use.
 */
public abstract class IncludeDietChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ImageView ivDietChart;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  protected IncludeDietChartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnActive, ImageView ivDietChart, TextView tvPosition, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.ivDietChart = ivDietChart;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeDietChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.include_diet_chart with the default DataBindingComponent. When
    // attachToRoot is true the new tree is added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeDietChartBinding>inflateInternal(inflater, R.layout.include_diet_chart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Provides typed, final references for the include_cgm_graph layout. Besides plain views, it holds
 * a LineChart, a calendar view, a TargetZoneCombinedChart and a nested IncludeCgmChartBinding for
 * an included chart layout. A concrete subclass resolves the views and the nested binding and
 * passes them to the protected constructor in declaration order. The inflate overloads build a new
 * tree from R.layout.include_cgm_graph, while the bind overloads attach to an existing tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lantalin.beato.R;
import com.lantalin.beato.util.TargetZoneCombinedChart;
import com.kizitonwose.calendarview.CalendarView;

public abstract class IncludeCgmGraphBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgGraph;

  @NonNull
  public final ConstraintLayout clRecycler;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final View currentMonthUnderline;

  @NonNull
  public final CalendarView currentReading;

  /**
   * This field is a child binding, not a view: it owns the views of the included include_cgm_chart
   * layout, and those views can be reached through its own fields.
   */
  @NonNull
  public final IncludeCgmChartBinding currentReadingLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View greyLine;

  @NonNull
  public final LineChart lcBloodGlucose;

  @NonNull
  public final View lineCgmView;

  @NonNull
  public final TargetZoneCombinedChart lineChart;

  @NonNull
  public final ConstraintLayout linearGlucoseChart;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The parameter order matches the field declarations; passing views in any other order would
   * store them under the wrong fields.
   */
  protected IncludeCgmGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgGraph, ConstraintLayout clRecycler, TextView currentMonth,
      View currentMonthUnderline, CalendarView currentReading,
      IncludeCgmChartBinding currentReadingLayout, View divider, View divider2, View greyLine,
      LineChart lcBloodGlucose, View lineCgmView, TargetZoneCombinedChart lineChart,
      ConstraintLayout linearGlucoseChart, View view3, View view4) {
    // The local field count passed here tells the base class how many observable fields to track;
    // the nested binding counts as one of them in the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGraph = bgGraph;
    this.clRecycler = clRecycler;
    this.currentMonth = currentMonth;
    this.currentMonthUnderline = currentMonthUnderline;
    this.currentReading = currentReading;
    this.currentReadingLayout = currentReadingLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.greyLine = greyLine;
    this.lcBloodGlucose = lcBloodGlucose;
    this.lineCgmView = lineCgmView;
    this.lineChart = lineChart;
    this.linearGlucoseChart = linearGlucoseChart;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; when it is false, root only shapes
   * the top-level layout parameters.
   */
  @NonNull
  public static IncludeCgmGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflation goes through here: inflateInternal inflates
   * R.layout.include_cgm_graph and casts the result.
   */
  @Deprecated
  @NonNull
  public static IncludeCgmGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCgmGraphBinding>inflateInternal(inflater, R.layout.include_cgm_graph, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the tree comes back without a parent.
   */
  @NonNull
  public static IncludeCgmGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because no parent is supplied, the caller must attach the returned root view to a parent
   * itself.
   */
  @Deprecated
  @NonNull
  public static IncludeCgmGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCgmGraphBinding>inflateInternal(inflater, R.layout.include_cgm_graph, null, false, component);
  }

  /**
   * Expects the root view of an already inflated include_cgm_graph tree.
   */
  public static IncludeCgmGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class; the general ViewDataBinding that comes back is cast
   * to this type.
   */
  @Deprecated
  public static IncludeCgmGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCgmGraphBinding)bind(component, view, R.layout.include_cgm_graph);
  }
}

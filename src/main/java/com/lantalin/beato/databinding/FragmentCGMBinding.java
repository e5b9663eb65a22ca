/*
 * Holds a typed reference to each view of the fragment_c_g_m layout, so callers reach views
 * without looking them up by id. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each in a final field once. The static inflate and bind
 * overloads create or attach an instance through ViewDataBinding helpers, always using this
 * layout's id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Two of the fields, bsCgm and bsTir, hold nested bindings
 * for included layouts rather than plain views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.util.TargetZoneCombinedChart;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Abstract, so instances come only from a subclass, reached through inflate or bind. Every field
 * is final, so the set of views is fixed for the life of the binding.
 */
public abstract class FragmentCGMBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout atGlance;

  @NonNull
  public final View bg;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final BsCgmBinding bsCgm;

  /**
   * A nested binding of the included TIR formula layout, used the same way as bsCgm.
   */
  @NonNull
  public final BsTirFormulaBinding bsTir;

  @NonNull
  public final ConstraintLayout clBelowRange;

  @NonNull
  public final ConstraintLayout clConnected;

  @NonNull
  public final ConstraintLayout clInRange;

  @NonNull
  public final ConstraintLayout clLegend;

  @NonNull
  public final ConstraintLayout clNotConnected;

  @NonNull
  public final ConstraintLayout clOutRange;

  @NonNull
  public final ConstraintLayout clSensorReady;

  @NonNull
  public final ConstraintLayout clStatus;

  /**
   * Declared with the calendar library's CalendarView type. The subclass casts the mapped view to
   * this type, so the layout element must be that class, or a ClassCastException is raised while
   * the binding is built.
   */
  @NonNull
  public final CalendarView currentReading;

  @NonNull
  public final CardView cvBelowRangeValue;

  @NonNull
  public final CardView cvChart;

  @NonNull
  public final CardView cvDefault;

  @NonNull
  public final CardView cvGlance;

  @NonNull
  public final CardView cvInRangeValue;

  @NonNull
  public final CardView cvOutRangeValue;

  @NonNull
  public final CardView cvSensorStatus;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final CardView cvTarget;

  @NonNull
  public final TextView cvTvSyncNow;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View greyLine;

  @NonNull
  public final ImageView ivCancelStatus;

  @NonNull
  public final ImageView ivCgm;

  @NonNull
  public final ImageView ivSensorReady;

  /**
   * Typed as the app's TargetZoneCombinedChart, so chart-specific calls need no cast at the call
   * site.
   */
  @NonNull
  public final TargetZoneCombinedChart lineChart;

  @NonNull
  public final ConstraintLayout linearGlucoseChart;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout targetZone;

  @NonNull
  public final TextView tvAtGlance;

  @NonNull
  public final TextView tvBelowRange;

  @NonNull
  public final TextView tvBelowRangeValue;

  @NonNull
  public final TextView tvBelowRangeValueP;

  @NonNull
  public final TextView tvCgmttile;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvControlled;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDisabledBtn;

  @NonNull
  public final TextView tvDiscalimer;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInRange;

  @NonNull
  public final TextView tvInRangeC;

  @NonNull
  public final TextView tvInRangeValue;

  @NonNull
  public final TextView tvInRangeValueP;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOutRange;

  @NonNull
  public final TextView tvOutRangeValue;

  @NonNull
  public final TextView tvOutRangeValueP;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvReadingValue;

  @NonNull
  public final TextView tvSensorDesc;

  @NonNull
  public final TextView tvSensorReady;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTapToScan;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetZone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvVariability;

  @NonNull
  public final TextView tvtext;

  @NonNull
  public final View verticalDivider;

  /**
   * Arguments are matched to fields by position only. Many share a type, such as about forty
   * TextViews, so swapping two of them still compiles but silently binds the wrong view.
   * _localFieldCount is passed to the base class and must equal the number of observed local
   * fields the subclass reports in onFieldChange.
   */
  protected FragmentCGMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout atGlance, View bg, BsCgmBinding bsCgm, BsTirFormulaBinding bsTir,
      ConstraintLayout clBelowRange, ConstraintLayout clConnected, ConstraintLayout clInRange,
      ConstraintLayout clLegend, ConstraintLayout clNotConnected, ConstraintLayout clOutRange,
      ConstraintLayout clSensorReady, ConstraintLayout clStatus, CalendarView currentReading,
      CardView cvBelowRangeValue, CardView cvChart, CardView cvDefault, CardView cvGlance,
      CardView cvInRangeValue, CardView cvOutRangeValue, CardView cvSensorStatus, CardView cvStatus,
      CardView cvTarget, TextView cvTvSyncNow, View divider, View divider2, View divider3,
      View divider4, View greyLine, ImageView ivCancelStatus, ImageView ivCgm,
      ImageView ivSensorReady, TargetZoneCombinedChart lineChart,
      ConstraintLayout linearGlucoseChart, NestedScrollView nsv, ConstraintLayout targetZone,
      TextView tvAtGlance, TextView tvBelowRange, TextView tvBelowRangeValue,
      TextView tvBelowRangeValueP, TextView tvCgmttile, TextView tvChartTitle,
      TextView tvChartUnit, TextView tvControlled, TextView tvDefault, TextView tvDisabledBtn,
      TextView tvDiscalimer, TextView tvEdit, TextView tvHigh, TextView tvInRange,
      TextView tvInRangeC, TextView tvInRangeValue, TextView tvInRangeValueP, TextView tvLow,
      TextView tvOutRange, TextView tvOutRangeValue, TextView tvOutRangeValueP, TextView tvReading,
      TextView tvReadingValue, TextView tvSensorDesc, TextView tvSensorReady, TextView tvStatus,
      TextView tvTapToScan, TextView tvTarget, TextView tvTargetZone, TextView tvTime,
      TextView tvTitle, TextView tvUnits, TextView tvVariability, TextView tvtext,
      View verticalDivider) {
    // Java requires the base constructor to run before any field assignment. The base class keeps
    // the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.atGlance = atGlance;
    this.bg = bg;
    this.bsCgm = bsCgm;
    this.bsTir = bsTir;
    this.clBelowRange = clBelowRange;
    this.clConnected = clConnected;
    this.clInRange = clInRange;
    this.clLegend = clLegend;
    this.clNotConnected = clNotConnected;
    this.clOutRange = clOutRange;
    this.clSensorReady = clSensorReady;
    this.clStatus = clStatus;
    this.currentReading = currentReading;
    this.cvBelowRangeValue = cvBelowRangeValue;
    this.cvChart = cvChart;
    this.cvDefault = cvDefault;
    this.cvGlance = cvGlance;
    this.cvInRangeValue = cvInRangeValue;
    this.cvOutRangeValue = cvOutRangeValue;
    this.cvSensorStatus = cvSensorStatus;
    this.cvStatus = cvStatus;
    this.cvTarget = cvTarget;
    this.cvTvSyncNow = cvTvSyncNow;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.greyLine = greyLine;
    this.ivCancelStatus = ivCancelStatus;
    this.ivCgm = ivCgm;
    this.ivSensorReady = ivSensorReady;
    this.lineChart = lineChart;
    this.linearGlucoseChart = linearGlucoseChart;
    this.nsv = nsv;
    this.targetZone = targetZone;
    this.tvAtGlance = tvAtGlance;
    this.tvBelowRange = tvBelowRange;
    this.tvBelowRangeValue = tvBelowRangeValue;
    this.tvBelowRangeValueP = tvBelowRangeValueP;
    this.tvCgmttile = tvCgmttile;
    this.tvChartTitle = tvChartTitle;
    this.tvChartUnit = tvChartUnit;
    this.tvControlled = tvControlled;
    this.tvDefault = tvDefault;
    this.tvDisabledBtn = tvDisabledBtn;
    this.tvDiscalimer = tvDiscalimer;
    this.tvEdit = tvEdit;
    this.tvHigh = tvHigh;
    this.tvInRange = tvInRange;
    this.tvInRangeC = tvInRangeC;
    this.tvInRangeValue = tvInRangeValue;
    this.tvInRangeValueP = tvInRangeValueP;
    this.tvLow = tvLow;
    this.tvOutRange = tvOutRange;
    this.tvOutRangeValue = tvOutRangeValue;
    this.tvOutRangeValueP = tvOutRangeValueP;
    this.tvReading = tvReading;
    this.tvReadingValue = tvReadingValue;
    this.tvSensorDesc = tvSensorDesc;
    this.tvSensorReady = tvSensorReady;
    this.tvStatus = tvStatus;
    this.tvTapToScan = tvTapToScan;
    this.tvTarget = tvTarget;
    this.tvTargetZone = tvTargetZone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnits = tvUnits;
    this.tvVariability = tvVariability;
    this.tvtext = tvtext;
    this.verticalDivider = verticalDivider;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root as a child. When it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCGMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCGMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's fixed layout id to inflateInternal, so the result always wraps
    // fragment_c_g_m whatever component is given.
    return ViewDataBinding.<FragmentCGMBinding>inflateInternal(inflater, R.layout.fragment_c_g_m, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static FragmentCGMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCGMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view hierarchy that the caller must add
    // itself.
    return ViewDataBinding.<FragmentCGMBinding>inflateInternal(inflater, R.layout.fragment_c_g_m, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists, such as one inflated by a fragment, instead of
   * inflating a new one.
   */
  public static FragmentCGMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCGMBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding tied to this layout id, so the cast narrows
    // it to this type.
    return (FragmentCGMBinding)bind(component, view, R.layout.fragment_c_g_m);
  }
}

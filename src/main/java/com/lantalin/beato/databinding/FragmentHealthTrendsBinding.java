/*
 * Exposes the views of the fragment_health_trends layout as typed final fields and provides static
 * inflate and bind entry points for it. The class is abstract, and every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.fragment_health_trends. The data binding runtime
 * then returns the concrete subclass, whose constructor casts each mapped view and passes it to
 * the protected constructor here. Callers read the fields directly. Two of the fields, dateFilter
 * and trendsNoInternet, are binding objects for included layouts rather than views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.R;

/**
 * The fields are final and are set only by the constructor, so these view references stay fixed
 * for the binding's lifetime. To reach a view that has no field here, go through getRoot().
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHealthTrendsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addLogBg;

  @NonNull
  public final TextView addLogBgText;

  @NonNull
  public final FloatingActionButton addLogBpButton;

  @NonNull
  public final TextView addLogBpText;

  @NonNull
  public final FloatingActionButton addLogScan;

  @NonNull
  public final TextView addLogScanText;

  @NonNull
  public final LinearLayout addLogView;

  @NonNull
  public final FloatingActionButton addLogWeightButton;

  @NonNull
  public final TextView addLogWeightText;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView bgGraph;

  @NonNull
  public final RecyclerView bloodFilterRv;

  @NonNull
  public final LineChart bpChart;

  @NonNull
  public final ExtendedFloatingActionButton btnAddLogs;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ExtendedFloatingActionButton closeButton;

  /**
   * Binding object of the included layout_date_selection layout, not a View. Its own views are
   * reached through its fields. The subclass makes this binding its container, so it is rebound
   * together with this one.
   */
  @NonNull
  public final LayoutDateSelectionBinding dateFilter;

  @NonNull
  public final RecyclerView graphListView;

  @NonNull
  public final LineChart lcBloodGlucose;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View lineCgmView;

  @NonNull
  public final View lineCgmView2;

  @NonNull
  public final LinearLayout llTrends;

  @NonNull
  public final CardView noGraphData;

  @NonNull
  public final LinearLayout online;

  @NonNull
  public final RecyclerView rvDateTag;

  @NonNull
  public final ViewPager2 rvHealthBanner;

  @NonNull
  public final BarChart stepGraph;

  @NonNull
  public final PieChart stressChart;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding for the included cell_no_internet_connection layout. Like dateFilter, it is a nested
   * binding that is run when this binding executes.
   */
  @NonNull
  public final CellNoInternetConnectionBinding trendsNoInternet;

  /**
   * Parameters follow the field order, and the subclass passes views from its slot array in
   * exactly this order, so adding or reordering a field means changing both. _localFieldCount sets
   * how many observed objects the base class tracks. The subclass passes 2, one per included
   * binding.
   */
  protected FragmentHealthTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addLogBg, TextView addLogBgText,
      FloatingActionButton addLogBpButton, TextView addLogBpText, FloatingActionButton addLogScan,
      TextView addLogScanText, LinearLayout addLogView, FloatingActionButton addLogWeightButton,
      TextView addLogWeightText, BarChart barChart, CardView bgGraph, RecyclerView bloodFilterRv,
      LineChart bpChart, ExtendedFloatingActionButton btnAddLogs, LineChart chart1,
      ExtendedFloatingActionButton closeButton, LayoutDateSelectionBinding dateFilter,
      RecyclerView graphListView, LineChart lcBloodGlucose, View lineCgmView, View lineCgmView2,
      LinearLayout llTrends, CardView noGraphData, LinearLayout online, RecyclerView rvDateTag,
      ViewPager2 rvHealthBanner, BarChart stepGraph, PieChart stressChart, TabLayout tabLayout,
      CellNoInternetConnectionBinding trendsNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLogBg = addLogBg;
    this.addLogBgText = addLogBgText;
    this.addLogBpButton = addLogBpButton;
    this.addLogBpText = addLogBpText;
    this.addLogScan = addLogScan;
    this.addLogScanText = addLogScanText;
    this.addLogView = addLogView;
    this.addLogWeightButton = addLogWeightButton;
    this.addLogWeightText = addLogWeightText;
    this.barChart = barChart;
    this.bgGraph = bgGraph;
    this.bloodFilterRv = bloodFilterRv;
    this.bpChart = bpChart;
    this.btnAddLogs = btnAddLogs;
    this.chart1 = chart1;
    this.closeButton = closeButton;
    this.dateFilter = dateFilter;
    this.graphListView = graphListView;
    this.lcBloodGlucose = lcBloodGlucose;
    this.lineCgmView = lineCgmView;
    this.lineCgmView2 = lineCgmView2;
    this.llTrends = llTrends;
    this.noGraphData = noGraphData;
    this.online = online;
    this.rvDateTag = rvDateTag;
    this.rvHealthBanner = rvHealthBanner;
    this.stepGraph = stepGraph;
    this.stressChart = stressChart;
    this.tabLayout = tabLayout;
    this.trendsNoInternet = trendsNoInternet;
  }

  @NonNull
  public static FragmentHealthTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add getRoot()
    // to a parent. With true, the inflated view is added to root.
    return ViewDataBinding.<FragmentHealthTrendsBinding>inflateInternal(inflater, R.layout.fragment_health_trends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentHealthTrendsBinding>inflateInternal(inflater, R.layout.fragment_health_trends, null, false, component);
  }

  public static FragmentHealthTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_health_trends layout, because the cast
    // assumes the binding found for that layout id is of this type.
    return (FragmentHealthTrendsBinding)bind(component, view, R.layout.fragment_health_trends);
  }
}

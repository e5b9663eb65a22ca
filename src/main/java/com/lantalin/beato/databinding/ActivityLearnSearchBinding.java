/*
 * Declares the abstract binding for R.layout.activity_learn_search. It holds five RecyclerViews,
 * two TextViews, a ProgressBar, a NestedScrollView, a LinearLayout and two nested bindings for
 * included layouts, all copied into final fields by the protected constructor. Callers get a
 * concrete instance through inflate and then work with the fields directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.activity_learn_search, written from the fields and variables its callers use.
 */
public abstract class ActivityLearnSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A child binding, not a view; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final IncludeLearnSearchBinding learnSearch;

  @NonNull
  public final RecyclerView llLearnSearchRv;

  @NonNull
  public final NestedScrollView nsLearnSearch;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvLearnSearchTag;

  @NonNull
  public final RecyclerView rvSuggestion;

  /**
   * The second child binding, for the included toolbar layout; the subclass keeps both children in
   * step with this binding.
   */
  @NonNull
  public final NewCommonToolbarBinding searchToolBar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHistory;

  /**
   * Parameters are positional, so the subclass's super call must list its slots in exactly this
   * order.
   */
  protected ActivityLearnSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, IncludeLearnSearchBinding learnSearch, RecyclerView llLearnSearchRv, NestedScrollView nsLearnSearch, ProgressBar pbLoader, RecyclerView rvActivities, RecyclerView rvHistory, RecyclerView rvLearnSearchTag, RecyclerView rvSuggestion, NewCommonToolbarBinding searchToolBar, TextView tvHeading, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.learnSearch = learnSearch;
    this.llLearnSearchRv = llLearnSearchRv;
    this.nsLearnSearch = nsLearnSearch;
    this.pbLoader = pbLoader;
    this.rvActivities = rvActivities;
    this.rvHistory = rvHistory;
    this.rvLearnSearchTag = rvLearnSearchTag;
    this.rvSuggestion = rvSuggestion;
    this.searchToolBar = searchToolBar;
    this.tvHeading = tvHeading;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static ActivityLearnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attach is false, so the root comes back detached and the caller must
    // add it.
    return ViewDataBinding.<ActivityLearnSearchBinding>inflateInternal(inflater, R.layout.activity_learn_search, null, false, DataBindingUtil.getDefaultComponent());
  }
}

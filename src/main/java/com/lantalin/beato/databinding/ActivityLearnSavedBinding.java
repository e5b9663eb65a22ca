/*
 * Declares the abstract binding for R.layout.activity_learn_saved. It holds four LinearLayouts,
 * three RecyclerViews, a ProgressBar, a NestedScrollView and the nested binding of an included
 * toolbar layout, all copied into final fields by the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_learn_saved, written from the fields and variables its callers use.
 */
public abstract class ActivityLearnSavedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llBlogs;

  @NonNull
  public final LinearLayout llShorts;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final NestedScrollView nsLearnSearch;

  @NonNull
  public final ProgressBar prgLearnSaved;

  @NonNull
  public final RecyclerView rvBlogs;

  @NonNull
  public final RecyclerView rvShorts;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * A child binding rather than a view: the toolbar's own views are reached through its fields,
   * and the subclass invalidates it, binds it and gives it a lifecycle together with this binding.
   */
  @NonNull
  public final NewCommonToolbarBinding savedToolBar;

  /**
   * Parameters are positional, so reordering them needs the same change in the subclass's super
   * call.
   */
  protected ActivityLearnSavedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, LinearLayout llBlogs, LinearLayout llShorts, LinearLayout llVideo, NestedScrollView nsLearnSearch, ProgressBar prgLearnSaved, RecyclerView rvBlogs, RecyclerView rvShorts, RecyclerView rvVideo, NewCommonToolbarBinding savedToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llBlogs = llBlogs;
    this.llShorts = llShorts;
    this.llVideo = llVideo;
    this.nsLearnSearch = nsLearnSearch;
    this.prgLearnSaved = prgLearnSaved;
    this.rvBlogs = rvBlogs;
    this.rvShorts = rvShorts;
    this.rvVideo = rvVideo;
    this.savedToolBar = savedToolBar;
  }
}

/*
 * Declares the fragment_webinar layout's views for callers: two ConstraintLayouts, three
 * RecyclerViews, two TextViews and the binding of the included cell_no_internet_connection layout.
 * The subclass maps them and passes them to the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_webinar, written from the fields and variables its callers use.
 */
public abstract class FragmentWebinarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoWebinar;

  @NonNull
  public final ConstraintLayout clWebinarRoot;

  /**
   * A whole binding rather than a View, because the layout includes another layout; the subclass
   * forwards lifecycle, invalidation and rebinding to it.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final RecyclerView rvPast;

  @NonNull
  public final RecyclerView rvUpcoming;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvUpcoming;

  protected FragmentWebinarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoWebinar, ConstraintLayout clWebinarRoot, CellNoInternetConnectionBinding inNoInternet, RecyclerView rvBanners, RecyclerView rvPast, RecyclerView rvUpcoming, TextView tvPast, TextView tvUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoWebinar = clNoWebinar;
    this.clWebinarRoot = clWebinarRoot;
    this.inNoInternet = inNoInternet;
    this.rvBanners = rvBanners;
    this.rvPast = rvPast;
    this.rvUpcoming = rvUpcoming;
    this.tvPast = tvPast;
    this.tvUpcoming = tvUpcoming;
  }
}

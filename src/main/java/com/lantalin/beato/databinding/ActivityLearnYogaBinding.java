/*
 * Declares the abstract binding for R.layout.activity_learn_yoga. It holds two RecyclerViews, a
 * TabLayout, three TextViews, an ImageView, a ConstraintLayout, a plain View and two nested
 * bindings for included layouts, all copied into final fields by the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_learn_yoga, written from the fields and variables its callers use.
 */
public abstract class ActivityLearnYogaBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ImageView ivRating;

  /**
   * A child binding for the included bs_learn_rate layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final BsLearnRateBinding rateBottomSheet;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvRatingDesc;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Parameters are positional; the subclass passes its slots in this order, with the two child
   * bindings fourth and eighth.
   */
  protected ActivityLearnYogaBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ConstraintLayout clRating, ImageView ivRating, BsLearnRateBinding rateBottomSheet, RecyclerView rvDetails, RecyclerView rvFilters, TabLayout tlTabs, NewCommonToolbarBinding toolbar, TextView tvCta, TextView tvRatingDesc, TextView tvRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clRating = clRating;
    this.ivRating = ivRating;
    this.rateBottomSheet = rateBottomSheet;
    this.rvDetails = rvDetails;
    this.rvFilters = rvFilters;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvCta = tvCta;
    this.tvRatingDesc = tvRatingDesc;
    this.tvRatingTitle = tvRatingTitle;
  }
}

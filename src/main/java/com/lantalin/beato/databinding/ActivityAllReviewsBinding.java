/*
 * Typed handle over the all-reviews layout. Fourteen final fields give direct access to the
 * toolbar and no-connection nested bindings, the rating summary views, the scroll container and
 * the review list. The static inflate and bind factories all resolve to activity_all_reviews
 * through the data binding library. The concrete subclass maps the views and calls the protected
 * constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.util.ratingbar.RatingReviews;

public abstract class ActivityAllReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  /**
   * This included layout is exposed as its own binding, so its inner views are reached through
   * this field's members rather than directly.
   */
  @NonNull
  public final CellNoInternetConnectionBinding noInternetLayout;

  /**
   * A custom view type from the app's rating bar package. The concrete subclass casts slot 10 to
   * it, so the layout must declare this exact class at that position.
   */
  @NonNull
  public final RatingReviews ratingReviews;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns fields. The subclass passes 2 as _localFieldCount, one for each nested binding.
   */
  protected ActivityAllReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clTop, ImageView ivStar,
      NestedScrollView nestedScrollView3, CellNoInternetConnectionBinding noInternetLayout,
      RatingReviews ratingReviews, RecyclerView rvReview, TextView seeAll,
      NewCommonToolbarBinding toolbar, TextView tvAll, TextView tvCount, TextView tvRating,
      TextView tvRatingCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clTop = clTop;
    this.ivStar = ivStar;
    this.nestedScrollView3 = nestedScrollView3;
    this.noInternetLayout = noInternetLayout;
    this.ratingReviews = ratingReviews;
    this.rvReview = rvReview;
    this.seeAll = seeAll;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component; equivalent to calling the four-argument
    // form with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete instance typed as this abstract class. With attachToRoot true, the
    // inflated tree is added to root immediately.
    return ViewDataBinding.<ActivityAllReviewsBinding>inflateInternal(inflater, R.layout.activity_all_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityAllReviewsBinding>inflateInternal(inflater, R.layout.activity_all_reviews, null, false, component);
  }

  public static ActivityAllReviewsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under activity_all_reviews' layout id and narrows it to this type.
    return (ActivityAllReviewsBinding)bind(component, view, R.layout.activity_all_reviews);
  }
}

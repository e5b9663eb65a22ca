/*
 * Holds typed references to every view of the activity_rating_and_review layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. The views include
 * five star ImageViews and five star TextViews as separate fields, five divider views, two
 * EditTexts, a photo RecyclerView and a nested toolbar binding. The binding sets no text,
 * listeners or adapters itself; it only stores the references the constructor receives. The
 * factories without a component forward to their component-taking counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityRatingAndReviewBinding extends ViewDataBinding {
  /**
   * The five dividers are typed as plain View, so only generic View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * This binding attaches no TextWatcher or listener, so edits to either EditText are seen only by
   * reading them or through watchers the caller adds.
   */
  @NonNull
  public final EditText etOneLine;

  @NonNull
  public final EditText etReview;

  /**
   * Typed as HorizontalScrollView, so it holds a single direct child that scrolls sideways.
   */
  @NonNull
  public final HorizontalScrollView hrScrollView;

  @NonNull
  public final ConstraintLayout inMain;

  /**
   * Nested binding of the shared toolbar include; its views are reached through it.
   */
  @NonNull
  public final NewCommonToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * The five star images are separate fields rather than an array, so code working over all of
   * them has to name each one.
   */
  @NonNull
  public final ImageView ivStarFive;

  @NonNull
  public final ImageView ivStarFour;

  @NonNull
  public final ImageView ivStarOne;

  @NonNull
  public final ImageView ivStarThree;

  @NonNull
  public final ImageView ivStarTwo;

  /**
   * Held without an adapter or layout manager; whatever fills it is set up outside this binding.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvAddOneLine;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvClearRating;

  @NonNull
  public final TextView tvCustomerReview;

  @NonNull
  public final TextView tvMaxSize;

  @NonNull
  public final TextView tvMinReviewCondition;

  @NonNull
  public final TextView tvMinTitleCondition;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewCondition;

  @NonNull
  public final TextView tvStarCondition;

  @NonNull
  public final TextView tvStarFive;

  @NonNull
  public final TextView tvStarFour;

  @NonNull
  public final TextView tvStarOne;

  @NonNull
  public final TextView tvStarThree;

  @NonNull
  public final TextView tvStarTwo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleCondition;

  @NonNull
  public final TextView tvWritingDirection;

  protected ActivityRatingAndReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerFive, View dividerFour, View dividerOne, View dividerThree,
      View dividerTwo, EditText etOneLine, EditText etReview, HorizontalScrollView hrScrollView,
      ConstraintLayout inMain, NewCommonToolbarBinding includeToolbar, ImageView ivAddPhoto,
      ImageView ivProductImage, ImageView ivStarFive, ImageView ivStarFour, ImageView ivStarOne,
      ImageView ivStarThree, ImageView ivStarTwo, RecyclerView rvPhotos, TextView tvAddImage,
      TextView tvAddOneLine, TextView tvAddTitle, TextView tvClearRating, TextView tvCustomerReview,
      TextView tvMaxSize, TextView tvMinReviewCondition, TextView tvMinTitleCondition,
      TextView tvOptional, TextView tvPhoto, TextView tvProductTitle, TextView tvRatingCount,
      TextView tvRatingStar, TextView tvRatings, TextView tvReview, TextView tvReviewCondition,
      TextView tvStarCondition, TextView tvStarFive, TextView tvStarFour, TextView tvStarOne,
      TextView tvStarThree, TextView tvStarTwo, TextView tvSubmit, TextView tvTitleCondition,
      TextView tvWritingDirection) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFive = dividerFive;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.etOneLine = etOneLine;
    this.etReview = etReview;
    this.hrScrollView = hrScrollView;
    this.inMain = inMain;
    this.includeToolbar = includeToolbar;
    this.ivAddPhoto = ivAddPhoto;
    this.ivProductImage = ivProductImage;
    this.ivStarFive = ivStarFive;
    this.ivStarFour = ivStarFour;
    this.ivStarOne = ivStarOne;
    this.ivStarThree = ivStarThree;
    this.ivStarTwo = ivStarTwo;
    this.rvPhotos = rvPhotos;
    this.tvAddImage = tvAddImage;
    this.tvAddOneLine = tvAddOneLine;
    this.tvAddTitle = tvAddTitle;
    this.tvClearRating = tvClearRating;
    this.tvCustomerReview = tvCustomerReview;
    this.tvMaxSize = tvMaxSize;
    this.tvMinReviewCondition = tvMinReviewCondition;
    this.tvMinTitleCondition = tvMinTitleCondition;
    this.tvOptional = tvOptional;
    this.tvPhoto = tvPhoto;
    this.tvProductTitle = tvProductTitle;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingStar = tvRatingStar;
    this.tvRatings = tvRatings;
    this.tvReview = tvReview;
    this.tvReviewCondition = tvReviewCondition;
    this.tvStarCondition = tvStarCondition;
    this.tvStarFive = tvStarFive;
    this.tvStarFour = tvStarFour;
    this.tvStarOne = tvStarOne;
    this.tvStarThree = tvStarThree;
    this.tvStarTwo = tvStarTwo;
    this.tvSubmit = tvSubmit;
    this.tvTitleCondition = tvTitleCondition;
    this.tvWritingDirection = tvWritingDirection;
  }

  @NonNull
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same one DataBindingUtil applies when given none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rating_and_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation untouched; the layout id selects which binding
    // is created.
    return ViewDataBinding.<ActivityRatingAndReviewBinding>inflateInternal(inflater, R.layout.activity_rating_and_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_rating_and_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is inflated detached, and its root view still has to
    // be added to a window or container.
    return ViewDataBinding.<ActivityRatingAndReviewBinding>inflateInternal(inflater, R.layout.activity_rating_and_review, null, false, component);
  }

  public static ActivityRatingAndReviewBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated without one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRatingAndReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast narrows the
    // general ViewDataBinding it returns.
    return (ActivityRatingAndReviewBinding)bind(component, view, R.layout.activity_rating_and_review);
  }
}

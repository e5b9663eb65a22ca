/*
 * Declares typed handles for the eight views of the item_review_rating layout and a static inflate
 * entry point. Callers get a binding from inflate, which passes the work to
 * ViewDataBinding.inflateInternal with the default binding component, and then read the final view
 * fields directly. The concrete subclass supplies those views through the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_review_rating, written from the fields and variables its callers use.
 */
public abstract class ItemReviewRatingBinding extends ViewDataBinding {
  @NonNull
  public final View helpful;

  @NonNull
  public final View helpfulSelect;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final TextView tvReview;

  /**
   * Only subclasses call this, and each view must already be found in the inflated tree. The
   * fields are final and non-null, so they are set once here and never reassigned.
   */
  protected ItemReviewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, View helpful, View helpfulSelect, RecyclerView rvImage, TextView tvDate, TextView tvHeading, TextView tvName, TextView tvRatingStar, TextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpful = helpful;
    this.helpfulSelect = helpfulSelect;
    this.rvImage = rvImage;
    this.tvDate = tvDate;
    this.tvHeading = tvHeading;
    this.tvName = tvName;
    this.tvRatingStar = tvRatingStar;
    this.tvReview = tvReview;
  }

  @NonNull
  public static ItemReviewRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater. The
    // annotation allows a null root.
    return ViewDataBinding.<ItemReviewRatingBinding>inflateInternal(inflater, R.layout.item_review_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

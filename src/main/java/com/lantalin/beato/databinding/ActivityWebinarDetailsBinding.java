/*
 * Declares two image views and six text views of a webinar details screen for callers to read and
 * fill in. The subclass locates the views and passes them to the constructor, which keeps them in
 * final fields, so each field points at the same view for the life of the binding.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_webinar_details, written from the fields and variables its callers use.
 */
public abstract class ActivityWebinarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the subclass's super call, which passes array slots 1 to 8 in this
   * order.
   */
  protected ActivityWebinarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner, ImageView ivProfile, TextView tvCta, TextView tvDescription, TextView tvDesignation, TextView tvName, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivProfile = ivProfile;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvDesignation = tvDesignation;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }
}

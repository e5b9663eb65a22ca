/*
 * Exposes the nine views of the new_common_toolbar layout, seven image views and two text views,
 * as public final fields. Each is assigned once in the protected constructor.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.new_common_toolbar, written from the fields and variables its callers use.
 */
public abstract class NewCommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTrailingBack;

  @NonNull
  public final TextView tvCartQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each argument is
   * assigned to the field in the same position.
   */
  protected NewCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBookmark, ImageView ivCall, ImageView ivCart, ImageView ivProfile, ImageView ivSearch, ImageView ivTrailingBack, TextView tvCartQuantity, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivCall = ivCall;
    this.ivCart = ivCart;
    this.ivProfile = ivProfile;
    this.ivSearch = ivSearch;
    this.ivTrailingBack = ivTrailingBack;
    this.tvCartQuantity = tvCartQuantity;
    this.tvTitle = tvTitle;
  }
}

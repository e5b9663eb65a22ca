/*
 * Exposes the feedback cell's icon view and a static inflate helper that builds the layout and its
 * binding in one call.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.feedback_cell, written from the fields and variables its callers use.
 */
public abstract class FeedbackCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedbackIcon;

  protected FeedbackCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFeedbackIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackIcon = ivFeedbackIcon;
  }

  /**
   * inflateInternal inflates R.layout.feedback_cell through the given inflater with the default
   * binding component; root and attachToRoot behave as in LayoutInflater.inflate, so a null root
   * yields a detached view.
   */
  @NonNull
  public static FeedbackCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FeedbackCellBinding>inflateInternal(inflater, R.layout.feedback_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Declares the binding for cell_yoga_feed and exposes eight views of a feed card as public final
 * fields: a ConstraintLayout, an ImageView and six TextViews. The subclass supplies them once
 * through the protected constructor in declaration order. inflate sends R.layout.cell_yoga_feed
 * with the default component to ViewDataBinding.inflateInternal, which returns the concrete
 * binding for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.cell_yoga_feed, written from the fields and variables its callers use.
 */
public abstract class CellYogaFeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImageTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvViews;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts observable fields, not views; the
   * subclass passes 0 for it.
   */
  protected CellYogaFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCard, ImageView ivBookmark, TextView tvCta, TextView tvDesc, TextView tvImageTag, TextView tvTitle, TextView tvVideos, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivBookmark = ivBookmark;
    this.tvCta = tvCta;
    this.tvDesc = tvDesc;
    this.tvImageTag = tvImageTag;
    this.tvTitle = tvTitle;
    this.tvVideos = tvVideos;
    this.tvViews = tvViews;
  }

  @NonNull
  public static CellYogaFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellYogaFeedBinding>inflateInternal(inflater, R.layout.cell_yoga_feed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

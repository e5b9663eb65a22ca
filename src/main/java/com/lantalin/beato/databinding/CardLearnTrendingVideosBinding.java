/*
 * Typed holder for the card_learn_trending_videos layout. It exposes a ConstraintLayout, a card,
 * play and thumbnail images, a bookmark icon, and tag and description text views, plus one
 * bindable ClickHandler variable. Callers get an instance from the static inflate or bind
 * factories, which pass R.layout.card_learn_trending_videos to ViewDataBinding. They may then
 * assign the handler through the abstract setter.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CardLearnTrendingVideosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShorts;

  @NonNull
  public final CardView cvTrendingVideos;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgTrendingVideo;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTags;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Stores the seven views found by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected CardLearnTrendingVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShorts, CardView cvTrendingVideos, ImageView imgPlay,
      ImageView imgTrendingVideo, ImageView ivBookmark, TextView tvDescription, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShorts = clShorts;
    this.cvTrendingVideos = cvTrendingVideos;
    this.imgPlay = imgPlay;
    this.imgTrendingVideo = imgTrendingVideo;
    this.ivBookmark = ivBookmark;
    this.tvDescription = tvDescription;
    this.tvTags = tvTags;
  }

  /**
   * The subclass decides whether assigning a handler also triggers a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CardLearnTrendingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLearnTrendingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_learn_trending_videos under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<CardLearnTrendingVideosBinding>inflateInternal(inflater, R.layout.card_learn_trending_videos, root, attachToRoot, component);
  }

  @NonNull
  public static CardLearnTrendingVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLearnTrendingVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<CardLearnTrendingVideosBinding>inflateInternal(inflater, R.layout.card_learn_trending_videos, null, false, component);
  }

  public static CardLearnTrendingVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLearnTrendingVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from card_learn_trending_videos for this cast to hold.
    return (CardLearnTrendingVideosBinding)bind(component, view, R.layout.card_learn_trending_videos);
  }
}

/*
 * Exposes the views of the item_article_video layout: an inner ConstraintLayout, an animation
 * view, a play button and three texts. Inflate goes through the data binding runtime, which
 * returns the concrete subclass with all six views filled.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_article_video, written from the fields and variables its callers use.
 */
public abstract class ItemArticleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as a LottieAnimationView, not an ImageView, so animation and image calls go through the
   * Lottie API.
   */
  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six views are fixed here, in an order that matches the slots the subclass maps.
   */
  protected ItemArticleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, LottieAnimationView ivImage, Button playButton, TextView tvArticle, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivImage = ivImage;
    this.playButton = playButton;
    this.tvArticle = tvArticle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root.
    return ViewDataBinding.<ItemArticleVideoBinding>inflateInternal(inflater, R.layout.item_article_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

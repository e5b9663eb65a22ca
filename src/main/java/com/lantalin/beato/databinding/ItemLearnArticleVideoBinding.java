/*
 * Exposes the views of the item_learn_article_video layout as typed final fields: the video
 * player, the pause and thumbnail images, the title and description texts, and the nested
 * doctor-tip binding. Callers start at the static inflate method, which hands the layout id to
 * ViewDataBinding.inflateInternal. The concrete subclass then passes the views it has found into
 * the protected constructor, which only stores them.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_learn_article_video, written from the fields and variables its callers use.
 */
public abstract class ItemLearnArticleVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exVideoView;

  @NonNull
  public final ImageView imgArticleVideoPause;

  @NonNull
  public final ImageView imgVideoThumbnail;

  /**
   * Holds a nested binding for the included doctor-tip layout rather than a plain View. The
   * subclass registers it as a contained binding, so rebinds and invalidations reach it through
   * this binding.
   */
  @NonNull
  public final IncludeDoctorTipBinding includeTip;

  @NonNull
  public final TextView txtArticleDescription;

  @NonNull
  public final TextView txtArticleTitle;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is the number of
   * observable fields the binding watches, and it goes unchanged to ViewDataBinding.
   */
  protected ItemLearnArticleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView exVideoView, ImageView imgArticleVideoPause, ImageView imgVideoThumbnail, IncludeDoctorTipBinding includeTip, TextView txtArticleDescription, TextView txtArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exVideoView = exVideoView;
    this.imgArticleVideoPause = imgArticleVideoPause;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.includeTip = includeTip;
    this.txtArticleDescription = txtArticleDescription;
    this.txtArticleTitle = txtArticleTitle;
  }

  @NonNull
  public static ItemLearnArticleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component because callers supply none. With attachToRoot true the inflated
    // view is added to root; with false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<ItemLearnArticleVideoBinding>inflateInternal(inflater, R.layout.item_learn_article_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds typed, final references to twenty views of the item_learn_search_content layout: four
 * cards, a video player, six images, four linear layouts and five texts. Nothing is bound from
 * expressions. The protected constructor sets the fields once, called by the concrete subclass
 * after it has located every view. Callers create instances through inflate, which hands the
 * layout id and the default component to ViewDataBinding.inflateInternal.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_learn_search_content, written from the fields and variables its callers use.
 */
public abstract class ItemLearnSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBlogs;

  @NonNull
  public final CardView cvShorts;

  @NonNull
  public final CardView cvTrendingVideos;

  @NonNull
  public final CardView cvUnbeatables;

  /**
   * The binding only holds this player view and never configures it, so any player setup or
   * teardown is left to callers.
   */
  @NonNull
  public final PlayerView exVideoView;

  @NonNull
  public final ImageView imgArticales;

  @NonNull
  public final ImageView imgTrendingVideo;

  @NonNull
  public final ImageView imgUnbeatables;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivTrendingBookmark;

  @NonNull
  public final LinearLayout llBlogsBookmark;

  @NonNull
  public final LinearLayout llBlogsMain;

  @NonNull
  public final LinearLayout llShorts;

  @NonNull
  public final LinearLayout llVideoBookmark;

  @NonNull
  public final TextView tvBlogsTag;

  @NonNull
  public final TextView tvBlogsTitle;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvVideoDecription;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The twenty view arguments must come in exactly this order, which is sorted by field name from
   * cvBlogs to tvVideoTitle. The subclass relies on that order when it casts its slots, so adding
   * or renaming a view means updating both sides.
   */
  protected ItemLearnSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvBlogs, CardView cvShorts, CardView cvTrendingVideos, CardView cvUnbeatables, PlayerView exVideoView, ImageView imgArticales, ImageView imgTrendingVideo, ImageView imgUnbeatables, ImageView ivBookmark, ImageView ivFilter, ImageView ivTrendingBookmark, LinearLayout llBlogsBookmark, LinearLayout llBlogsMain, LinearLayout llShorts, LinearLayout llVideoBookmark, TextView tvBlogsTag, TextView tvBlogsTitle, TextView tvShortTitle, TextView tvVideoDecription, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBlogs = cvBlogs;
    this.cvShorts = cvShorts;
    this.cvTrendingVideos = cvTrendingVideos;
    this.cvUnbeatables = cvUnbeatables;
    this.exVideoView = exVideoView;
    this.imgArticales = imgArticales;
    this.imgTrendingVideo = imgTrendingVideo;
    this.imgUnbeatables = imgUnbeatables;
    this.ivBookmark = ivBookmark;
    this.ivFilter = ivFilter;
    this.ivTrendingBookmark = ivTrendingBookmark;
    this.llBlogsBookmark = llBlogsBookmark;
    this.llBlogsMain = llBlogsMain;
    this.llShorts = llShorts;
    this.llVideoBookmark = llVideoBookmark;
    this.tvBlogsTag = tvBlogsTag;
    this.tvBlogsTitle = tvBlogsTitle;
    this.tvShortTitle = tvShortTitle;
    this.tvVideoDecription = tvVideoDecription;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ItemLearnSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the item the parent's layout parameters
    // without adding it to the parent.
    return ViewDataBinding.<ItemLearnSearchContentBinding>inflateInternal(inflater, R.layout.item_learn_search_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

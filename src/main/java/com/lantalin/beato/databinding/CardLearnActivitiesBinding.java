/*
 * Typed view holder for the card_learn_activities layout. It keeps final references to that
 * layout's cards, images, video player view, linear layouts, list and text views, plus one
 * bindable ClickHandler variable. Instances come only from the static inflate and bind factories.
 * Each of them ends in ViewDataBinding with R.layout.card_learn_activities, so the concrete
 * subclass the data binding library maps to that layout does the view lookup and fills these
 * fields. Callers then assign a handler through the abstract setter, which the subclass uses to
 * route taps on its cards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CardLearnActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBlogs;

  @NonNull
  public final CardView cvShorts;

  @NonNull
  public final CardView cvTrendingVideos;

  @NonNull
  public final CardView cvUnbeatables;

  @NonNull
  public final StyledPlayerView exVideoView;

  @NonNull
  public final ImageView imgArticales;

  @NonNull
  public final ImageView imgPlay;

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
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLearnMain;

  @NonNull
  public final LinearLayout llShorts;

  @NonNull
  public final LinearLayout llVideoBookmark;

  @NonNull
  public final LinearLayout llVideoMain;

  @NonNull
  public final RecyclerView rvReadingChanges;

  @NonNull
  public final TextView tvBlogsTag;

  @NonNull
  public final TextView tvBlogsTitle;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDecription;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final TextView tvVideoTitle;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Receives every view already looked up from the inflated layout and stores it unchanged.
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  protected CardLearnActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBlogs, CardView cvShorts, CardView cvTrendingVideos, CardView cvUnbeatables,
      StyledPlayerView exVideoView, ImageView imgArticales, ImageView imgPlay,
      ImageView imgTrendingVideo, ImageView imgUnbeatables, ImageView ivBookmark,
      ImageView ivFilter, ImageView ivTrendingBookmark, LinearLayout llBlogsBookmark,
      LinearLayout llBlogsMain, LinearLayout llInfo, LinearLayout llLearnMain,
      LinearLayout llShorts, LinearLayout llVideoBookmark, LinearLayout llVideoMain,
      RecyclerView rvReadingChanges, TextView tvBlogsTag, TextView tvBlogsTitle,
      TextView tvOccupation, TextView tvShortTitle, TextView tvUserName,
      TextView tvVideoDecription, TextView tvVideoTag, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBlogs = cvBlogs;
    this.cvShorts = cvShorts;
    this.cvTrendingVideos = cvTrendingVideos;
    this.cvUnbeatables = cvUnbeatables;
    this.exVideoView = exVideoView;
    this.imgArticales = imgArticales;
    this.imgPlay = imgPlay;
    this.imgTrendingVideo = imgTrendingVideo;
    this.imgUnbeatables = imgUnbeatables;
    this.ivBookmark = ivBookmark;
    this.ivFilter = ivFilter;
    this.ivTrendingBookmark = ivTrendingBookmark;
    this.llBlogsBookmark = llBlogsBookmark;
    this.llBlogsMain = llBlogsMain;
    this.llInfo = llInfo;
    this.llLearnMain = llLearnMain;
    this.llShorts = llShorts;
    this.llVideoBookmark = llVideoBookmark;
    this.llVideoMain = llVideoMain;
    this.rvReadingChanges = rvReadingChanges;
    this.tvBlogsTag = tvBlogsTag;
    this.tvBlogsTitle = tvBlogsTitle;
    this.tvOccupation = tvOccupation;
    this.tvShortTitle = tvShortTitle;
    this.tvUserName = tvUserName;
    this.tvVideoDecription = tvVideoDecription;
    this.tvVideoTag = tvVideoTag;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * The subclass stores the handler and marks it dirty. Passing null is allowed; taps are then
   * dropped by its null check.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CardLearnActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLearnActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding the library maps to this layout id. The explicit type argument fixes
    // the return type.
    return ViewDataBinding.<CardLearnActivitiesBinding>inflateInternal(inflater, R.layout.card_learn_activities, root, attachToRoot, component);
  }

  @NonNull
  public static CardLearnActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLearnActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that takes no layout
    // params from a parent.
    return ViewDataBinding.<CardLearnActivitiesBinding>inflateInternal(inflater, R.layout.card_learn_activities, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static CardLearnActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLearnActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so view must come
    // from card_learn_activities for this cast to hold.
    return (CardLearnActivitiesBinding)bind(component, view, R.layout.card_learn_activities);
  }
}

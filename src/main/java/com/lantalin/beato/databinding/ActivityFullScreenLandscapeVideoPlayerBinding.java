/*
 * Describes the views of the full-screen landscape video layout and offers the ways to get a
 * binding for it. The four public fields hold the video player, back icon, thumbnail image and
 * title text. A concrete subclass fills them once through the constructor, and they are never
 * reassigned. Every inflate overload ends in inflateInternal with the same layout id. The bind
 * overloads resolve a view already inflated from that layout. Overloads without a component pass
 * the DataBindingUtil default component.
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

public abstract class ActivityFullScreenLandscapeVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exVideoView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txTitle;

  /**
   * Subclasses pass in views they have already located in the inflated tree. The local field count
   * tells the base class how many observed objects it will track.
   */
  protected ActivityFullScreenLandscapeVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView exVideoView, ImageView imgBack, ImageView imgThumbnail,
      TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exVideoView = exVideoView;
    this.imgBack = imgBack;
    this.imgThumbnail = imgThumbnail;
    this.txTitle = txTitle;
  }

  @NonNull
  public static ActivityFullScreenLandscapeVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rules apply: with attachToRoot true, the new tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenLandscapeVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenLandscapeVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_full_screen_landscape_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenLandscapeVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenLandscapeVideoPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give back a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityFullScreenLandscapeVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_full_screen_landscape_video_player, null, false, component);
  }

  public static ActivityFullScreenLandscapeVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenLandscapeVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolution goes through the layout id, so the view must be the root of an inflated
    // activity_full_screen_landscape_video_player layout for the cast to match.
    return (ActivityFullScreenLandscapeVideoPlayerBinding)bind(component, view, R.layout.activity_full_screen_landscape_video_player);
  }
}

/*
 * Declares the views of a video player screen that callers reach through a binding: one
 * PlayerView, two image views and one text view. A subclass finds them in the inflated layout and
 * passes them to the constructor, which only stores them in final fields.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for R.layout.activity_video_player, written from the fields and variables its callers use.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exVideoView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txTitle;

  /**
   * Arguments arrive in the order the subclass reads array slots 1 to 4.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView exVideoView, ImageView imgBack, ImageView imgThumbnail, TextView txTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exVideoView = exVideoView;
    this.imgBack = imgBack;
    this.imgThumbnail = imgThumbnail;
    this.txTitle = txTitle;
  }
}

/*
 * Declares typed references to the views of the activity_learn_details layout, along with the
 * static factories that produce them. A concrete subclass, built by the data binding library
 * during inflate or bind, passes each located view into the protected constructor, which stores it
 * in a final field. The rating sheet and toolbar are included layouts, so they appear as nested
 * binding objects. The player view, the web view and the five rating images are exposed as plain
 * views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lantalin.beato.R;

public abstract class ActivityLearnDetailsBinding extends ViewDataBinding {

  /**
   * Nested binding for the included rating layout. Its own views are reached through this object,
   * not through fields declared here.
   */
  public final BsLearnRateBinding bsRate;

  public final ConstraintLayout clMedia;

  public final View divider;

  public final View divider2;

  public final PlayerView exVideoView;

  public final ImageView imgArticleVideoPause;

  public final ImageView imgVideoThumbnail;

  public final ImageView ivRate1;

  public final ImageView ivRate2;

  public final ImageView ivRate3;

  public final ImageView ivRate4;

  public final ImageView ivRate5;

  /**
   * Nested binding for the included common toolbar, used the same way as bsRate.
   */
  public final NewCommonToolbarBinding toolbar;

  public final WebView tvArticle;

  public final TextView tvAuthor;

  public final TextView tvEnjoy;

  public final TextView tvRate;

  public final TextView tvShare;

  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's observable slots. The fields are final, so each view
   * reference stays fixed for the life of the binding.
   */
  protected ActivityLearnDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BsLearnRateBinding bsRate, ConstraintLayout clMedia, View divider, View divider2,
      PlayerView exVideoView, ImageView imgArticleVideoPause, ImageView imgVideoThumbnail,
      ImageView ivRate1, ImageView ivRate2, ImageView ivRate3, ImageView ivRate4, ImageView ivRate5,
      NewCommonToolbarBinding toolbar, WebView tvArticle, TextView tvAuthor, TextView tvEnjoy,
      TextView tvRate, TextView tvShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsRate = bsRate;
    this.clMedia = clMedia;
    this.divider = divider;
    this.divider2 = divider2;
    this.exVideoView = exVideoView;
    this.imgArticleVideoPause = imgArticleVideoPause;
    this.imgVideoThumbnail = imgVideoThumbnail;
    this.ivRate1 = ivRate1;
    this.ivRate2 = ivRate2;
    this.ivRate3 = ivRate3;
    this.ivRate4 = ivRate4;
    this.ivRate5 = ivRate5;
    this.toolbar = toolbar;
    this.tvArticle = tvArticle;
    this.tvAuthor = tvAuthor;
    this.tvEnjoy = tvEnjoy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLearnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_learn_details through the library, which returns the
    // matching concrete binding.
    return ViewDataBinding.<ActivityLearnDetailsBinding>inflateInternal(inflater, R.layout.activity_learn_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the root without layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityLearnDetailsBinding>inflateInternal(inflater, R.layout.activity_learn_details, null, false, component);
  }

  public static ActivityLearnDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view by the activity_learn_details layout id and builds the concrete
    // subclass. The cast relies on the view coming from that layout.
    return (ActivityLearnDetailsBinding)bind(component, view, R.layout.activity_learn_details);
  }
}

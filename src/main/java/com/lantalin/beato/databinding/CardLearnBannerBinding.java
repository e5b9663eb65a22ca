/*
 * Typed holder for the card_learn_banner layout that exposes its banner image and container layout
 * and declares no bindable variables. The static inflate and bind factories all reach
 * ViewDataBinding with R.layout.card_learn_banner. The concrete subclass then hands the looked-up
 * views to the constructor.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;

public abstract class CardLearnBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Stores the two views supplied by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CardLearnBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.llContainer = llContainer;
  }

  @NonNull
  public static CardLearnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLearnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_learn_banner under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CardLearnBannerBinding>inflateInternal(inflater, R.layout.card_learn_banner, root, attachToRoot, component);
  }

  @NonNull
  public static CardLearnBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLearnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<CardLearnBannerBinding>inflateInternal(inflater, R.layout.card_learn_banner, null, false, component);
  }

  public static CardLearnBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLearnBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from card_learn_banner for this cast to hold.
    return (CardLearnBannerBinding)bind(component, view, R.layout.card_learn_banner);
  }
}

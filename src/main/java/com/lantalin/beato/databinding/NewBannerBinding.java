/*
 * Typed holder for the new_banner layout, exposing an image SliderView, a CircleIndicator and the
 * ConstraintLayout around them as final fields. Instances come only from the static inflate and
 * bind methods, which all end in ViewDataBinding calls keyed on R.layout.new_banner. No bindable
 * variable is declared here, so callers set up the slider and indicator through these fields
 * directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.smarteist.autoimageslider.SliderView;

import me.relex.circleindicator.CircleIndicator;

public abstract class NewBannerBinding extends ViewDataBinding {
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Called by subclasses with views already found in the inflated tree; each field is set once.
   */
  protected NewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider, CircleIndicator indicator, ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.indicator = indicator;
    this.linearLayout = linearLayout;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds getRoot() to a
   * parent itself.
   */
  @NonNull
  public static NewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBannerBinding>inflateInternal(inflater, R.layout.new_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no parent layout params.
   */
  @NonNull
  public static NewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewBannerBinding>inflateInternal(inflater, R.layout.new_banner, null, false, component);
  }

  /**
   * Wraps an existing new_banner view; the cast assumes the view came from that layout.
   */
  public static NewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewBannerBinding)bind(component, view, R.layout.new_banner);
  }
}

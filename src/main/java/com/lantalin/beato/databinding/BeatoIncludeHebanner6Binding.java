/*
 * Gives typed access to the two views of the beato_include_hebanner6 layout: a SliderView and its
 * CircleIndicator. The static inflate methods create the tree from the layout, and bind() wraps a
 * tree that is already inflated. Both reach ViewDataBinding, which returns a concrete subclass
 * that assigns the two final fields. No bindable variables exist, so callers only read the views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.smarteist.autoimageslider.SliderView;

import me.relex.circleindicator.CircleIndicator;

public abstract class BeatoIncludeHebanner6Binding extends ViewDataBinding {
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * The subclass passes in views already cast from its bindings array. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected BeatoIncludeHebanner6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider, CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.indicator = indicator;
  }

  /**
   * Takes the default component from DataBindingUtil. A non-null root gives the inflated root its
   * layout params.
   */
  @NonNull
  public static BeatoIncludeHebanner6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatoIncludeHebanner6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeatoIncludeHebanner6Binding>inflateInternal(inflater, R.layout.beato_include_hebanner6, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @NonNull
  public static BeatoIncludeHebanner6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatoIncludeHebanner6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeatoIncludeHebanner6Binding>inflateInternal(inflater, R.layout.beato_include_hebanner6, null, false, component);
  }

  /**
   * The view should be the root of beato_include_hebanner6, since the result is cast to this type.
   */
  public static BeatoIncludeHebanner6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeatoIncludeHebanner6Binding bind(@NonNull View view, @Nullable Object component) {
    return (BeatoIncludeHebanner6Binding)bind(component, view, R.layout.beato_include_hebanner6);
  }
}

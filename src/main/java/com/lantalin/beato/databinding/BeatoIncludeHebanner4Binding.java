/*
 * Gives typed access to the views of the beato_include_hebanner4 layout: a SliderView, a
 * CircleIndicator and a ConstraintLayout stored as linearLayout. Callers get an instance through
 * the static inflate methods, which build the tree from the layout resource, or through bind(),
 * which wraps an existing tree. Either way ViewDataBinding supplies a concrete subclass whose
 * constructor sets the three final fields. No bindable variables are declared here, so the fields
 * are all that callers use.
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

public abstract class BeatoIncludeHebanner4Binding extends ViewDataBinding {
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * The subclass supplies the views already cast. _localFieldCount, the number of observable
   * fields tracked, goes straight to ViewDataBinding.
   */
  protected BeatoIncludeHebanner4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView imageSlider, CircleIndicator indicator, ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.indicator = indicator;
    this.linearLayout = linearLayout;
  }

  /**
   * Uses the default DataBindingUtil component. A non-null root supplies layout params for the
   * inflated root, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static BeatoIncludeHebanner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatoIncludeHebanner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeatoIncludeHebanner4Binding>inflateInternal(inflater, R.layout.beato_include_hebanner4, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, leaving the new root detached for the caller to
   * place.
   */
  @NonNull
  public static BeatoIncludeHebanner4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeatoIncludeHebanner4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeatoIncludeHebanner4Binding>inflateInternal(inflater, R.layout.beato_include_hebanner4, null, false, component);
  }

  /**
   * The given view should be the root of beato_include_hebanner4, because the returned binding is
   * cast to this type.
   */
  public static BeatoIncludeHebanner4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeatoIncludeHebanner4Binding bind(@NonNull View view, @Nullable Object component) {
    return (BeatoIncludeHebanner4Binding)bind(component, view, R.layout.beato_include_hebanner4);
  }
}

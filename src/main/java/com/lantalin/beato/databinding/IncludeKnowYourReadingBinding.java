/*
 * Exposes the include_know_your_reading layout's root constraint layout, a RecyclerView and a text
 * view as public final fields. It also holds one bindable variable, a ClickHandler kept in
 * mClickHandler. Subclasses must implement setClickHandler, while getClickHandler simply returns
 * the stored handler. The static factories inflate R.layout.include_know_your_reading or wrap an
 * inflated root through the data binding library, using DataBindingUtil's default component unless
 * one is given.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class IncludeKnowYourReadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clKnr;

  @NonNull
  public final RecyclerView rvKnr;

  @NonNull
  public final TextView tvKnowMore;

  /**
   * Holds whatever setClickHandler last stored, and stays null until a handler is set.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * clKnr is the root view itself, so the subclass passes it as the first view argument.
   */
  protected IncludeKnowYourReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clKnr, RecyclerView rvKnr, TextView tvKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKnr = clKnr;
    this.rvKnr = rvKnr;
    this.tvKnowMore = tvKnowMore;
  }

  /**
   * Implementations decide whether storing a handler also schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    // Returns the field directly, so it is null before any handler has been set.
    return mClickHandler;
  }

  @NonNull
  public static IncludeKnowYourReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false with a root only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKnowYourReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeKnowYourReadingBinding>inflateInternal(inflater, R.layout.include_know_your_reading, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeKnowYourReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeKnowYourReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root for the caller to add.
    return ViewDataBinding.<IncludeKnowYourReadingBinding>inflateInternal(inflater, R.layout.include_know_your_reading, null, false, component);
  }

  public static IncludeKnowYourReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeKnowYourReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_know_your_reading tree; the library's result is cast
    // to this type.
    return (IncludeKnowYourReadingBinding)bind(component, view, R.layout.include_know_your_reading);
  }
}

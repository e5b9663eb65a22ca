/*
 * Declares the typed view holder for the include_learn_search layout, exposing its
 * ConstraintLayout and its ClearableEditText as final fields that a subclass fills through the
 * protected constructor. The static inflate and bind overloads are how callers obtain one. The
 * shorter overloads add DataBindingUtil's default component and call the longer ones, which have
 * ViewDataBinding inflate or bind that layout and cast the result to this type.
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
import com.lantalin.beato.util.ClearableEditText;

public abstract class IncludeLearnSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ClearableEditText etSearch;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; IncludeLearnSearchBindingImpl passes 0
   * because it observes no fields.
   */
  protected IncludeLearnSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ClearableEditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etSearch = etSearch;
  }

  @NonNull
  public static IncludeLearnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static IncludeLearnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not an
    // IncludeLearnSearchBinding.
    return (IncludeLearnSearchBinding)ViewDataBinding.<IncludeLearnSearchBinding>inflateInternal(inflater, R.layout.include_learn_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLearnSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static IncludeLearnSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached, so the caller must add it to a hierarchy.
    return (IncludeLearnSearchBinding)ViewDataBinding.<IncludeLearnSearchBinding>inflateInternal(inflater, R.layout.include_learn_search, null, false, component);
  }

  public static IncludeLearnSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is similar to
   * {@link #bind(View)}.
   */
  @Deprecated
  public static IncludeLearnSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated; the layout id tells the library which binding to build
    // for it.
    return (IncludeLearnSearchBinding)bind(component, view, R.layout.include_learn_search);
  }
}

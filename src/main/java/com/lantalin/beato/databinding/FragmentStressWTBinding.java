/*
 * Declares the binding type for the fragment_stress_w_t layout. It exposes a start button, a frame
 * container, a view pager and a tab indicator as final view fields, plus a bindable ClickHandler.
 * Subclasses fill the fields from the mapped view tree and must implement setClickHandler. The
 * static inflate and bind overloads lead to two deprecated versions that carry the layout id; the
 * shorter overloads supply the default binding component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.ui.ClickHandler;

public abstract class FragmentStressWTBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view is set once in the constructor from the mapped views and never
   * replaced.
   */
  @NonNull
  public final MaterialButton btnStartTest;

  @NonNull
  public final FrameLayout clMainStart;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabDots;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The four views arrive already located by the subclass; this constructor only stores them once
   * the base class is set up.
   */
  protected FragmentStressWTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStartTest, FrameLayout clMainStart, ViewPager container,
      TabLayout tabDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTest = btnStartTest;
    this.clMainStart = clMainStart;
    this.container = container;
    this.tabDots = tabDots;
  }

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @NonNull
  public static FragmentStressWTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStressWTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStressWTBinding>inflateInternal(inflater, com.lantalin.beato.R.layout.fragment_stress_w_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStressWTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStressWTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStressWTBinding>inflateInternal(inflater, com.lantalin.beato.R.layout.fragment_stress_w_t, null, false, component);
  }

  public static FragmentStressWTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStressWTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_stress_w_t for the result to be of this type.
    return (FragmentStressWTBinding)bind(component, view, com.lantalin.beato.R.layout.fragment_stress_w_t);
  }
}

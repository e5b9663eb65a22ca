/*
 * Declares the binding type for the stress-test fragment layout. It exposes the two included
 * layouts as final fields and holds a bindable ClickHandler that subclasses must store through
 * setClickHandler. The static inflate and bind methods are the entry points: the shorter overloads
 * supply the default binding component and delegate to the deprecated ones, which name
 * fragment_stress_test. The constructor is protected, so instances come from a subclass reached
 * through these factories.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.ui.ClickHandler;

public abstract class FragmentStressTestBinding extends ViewDataBinding {
  @NonNull
  public final InStressCalculateBinding inStressCalculate;

  @NonNull
  public final InStressTestBinding inStressTest;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the includes are
   * stored before any subclass code runs.
   */
  protected FragmentStressTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InStressCalculateBinding inStressCalculate, InStressTestBinding inStressTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inStressCalculate = inStressCalculate;
    this.inStressTest = inStressTest;
  }

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @NonNull
  public static FragmentStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStressTestBinding>inflateInternal(inflater, com.lantalin.beato.R.layout.fragment_stress_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStressTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view takes no layout parameters from a container and is returned
    // detached.
    return ViewDataBinding.<FragmentStressTestBinding>inflateInternal(inflater, com.lantalin.beato.R.layout.fragment_stress_test, null, false, component);
  }

  public static FragmentStressTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStressTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // fragment_stress_test.
    return (FragmentStressTestBinding)bind(component, view, com.lantalin.beato.R.layout.fragment_stress_test);
  }
}

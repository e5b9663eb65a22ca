/*
 * Declares the binding for the activity_stress layout, with public references to its container,
 * main content and included toolbar, plus a bindable ClickHandler. Every inflate overload ends in
 * inflateInternal with R.layout.activity_stress, and bind attaches to a view that already exists.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class ActivityStressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final NewCommonToolbarBinding toolbar;

  /**
   * Read by getClickHandler; the concrete binding assigns it in setClickHandler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments arrive already located by the subclass.
   */
  protected ActivityStressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RelativeLayout mainContent, NewCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements this and stores the value in mClickHandler.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityStressBinding>inflateInternal(inflater, R.layout.activity_stress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated standalone with no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityStressBinding>inflateInternal(inflater, R.layout.activity_stress, null, false, component);
  }

  public static ActivityStressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityStressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_stress.
    return (ActivityStressBinding)bind(component, view, R.layout.activity_stress);
  }
}

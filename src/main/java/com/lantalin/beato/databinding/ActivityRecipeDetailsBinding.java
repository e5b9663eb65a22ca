/*
 * Abstract binding type for the recipe-details layout, exposing only the included toolbar binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * the library bind, both with R.layout.activity_recipe_details. Overloads without a component
 * argument supply DataBindingUtil's default component.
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

public abstract class ActivityRecipeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  /**
   * _localFieldCount tells the base class how many child bindings or observables to track; the
   * subclass passes 1 for the toolbar.
   */
  protected ActivityRecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeDetailsBinding>inflateInternal(inflater, R.layout.activity_recipe_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<ActivityRecipeDetailsBinding>inflateInternal(inflater, R.layout.activity_recipe_details, null, false, component);
  }

  public static ActivityRecipeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_recipe_details, the layout id passed
    // here.
    return (ActivityRecipeDetailsBinding)bind(component, view, R.layout.activity_recipe_details);
  }
}

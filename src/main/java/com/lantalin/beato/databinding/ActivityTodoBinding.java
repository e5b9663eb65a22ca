/*
 * Gives typed, final references to the views of the activity_todo layout, including a ViewPager2,
 * and two child bindings for its included toolbar and no-internet cell. The inflate overloads
 * build a new tree from that layout and bind wraps an existing one, all through ViewDataBinding
 * with the same layout resource and DataBindingUtil's default component when none is passed.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lantalin.beato.R;

public abstract class ActivityTodoBinding extends ViewDataBinding {
  /**
   * Child binding for the included toolbar, not a view; the toolbar's own views are its fields.
   */
  @NonNull
  public final NewCommonToolbarBinding healthToolbar;

  @NonNull
  public final LinearLayout identifier;

  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final LinearLayout llBtnNext;

  @NonNull
  public final TextView tvSugarLog;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Fields are set only here, from the views and child bindings the subclass has already found.
   */
  protected ActivityTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewCommonToolbarBinding healthToolbar, LinearLayout identifier,
      CellNoInternetConnectionBinding inNoInternet, LinearLayout llBtnNext, TextView tvSugarLog,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthToolbar = healthToolbar;
    this.identifier = identifier;
    this.inNoInternet = inNoInternet;
    this.llBtnNext = llBtnNext;
    this.tvSugarLog = tvSugarLog;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_todo with its two includes and returns the binding for the root.
    return ViewDataBinding.<ActivityTodoBinding>inflateInternal(inflater, R.layout.activity_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent supplies layout parameters, and the caller attaches the root
    // itself.
    return ViewDataBinding.<ActivityTodoBinding>inflateInternal(inflater, R.layout.activity_todo, null, false, component);
  }

  public static ActivityTodoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_todo tree.
    return (ActivityTodoBinding)bind(component, view, R.layout.activity_todo);
  }
}

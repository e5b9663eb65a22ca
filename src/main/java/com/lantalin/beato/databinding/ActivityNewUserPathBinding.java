/*
 * Holds typed references to six views of the activity_new_user_path layout, with static factories
 * that inflate the layout or bind an existing copy. Each factory is routed through ViewDataBinding
 * with R.layout.activity_new_user_path. The concrete subclass chosen by that lookup supplies the
 * views to the constructor once, and nothing here sets view content.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityNewUserPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeatoLogo;

  /**
   * This binding gives rvPath no adapter or layout manager; both must be set before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final TextView tvLetsGetStarted;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWhatAreLooking;

  /**
   * Views arrive in alphabetical order of the field names and are stored as given;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityNewUserPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeatoLogo, RecyclerView rvPath, TextView tvLetsGetStarted, TextView tvNext,
      TextView tvSkip, TextView tvWhatAreLooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeatoLogo = ivBeatoLogo;
    this.rvPath = rvPath;
    this.tvLetsGetStarted = tvLetsGetStarted;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvWhatAreLooking = tvWhatAreLooking;
  }

  @NonNull
  public static ActivityNewUserPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component. Root supplies layout parameters even when attachToRoot is
   * false.
   */
  @Deprecated
  @NonNull
  public static ActivityNewUserPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserPathBinding>inflateInternal(inflater, R.layout.activity_new_user_path, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root lacks parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityNewUserPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserPathBinding>inflateInternal(inflater, R.layout.activity_new_user_path, null, false, component);
  }

  @NonNull
  public static ActivityNewUserPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup for R.layout.activity_new_user_path yields a subclass of
    // this type.
    return (ActivityNewUserPathBinding)bind(component, view, R.layout.activity_new_user_path);
  }
}

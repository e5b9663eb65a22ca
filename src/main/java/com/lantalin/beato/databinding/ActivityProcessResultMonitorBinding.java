/*
 * Holds typed references to the views of the activity_process_result_monitor layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), and each sibling hands the layout id to ViewDataBinding,
 * which returns the instance. The constructor only stores the views it receives.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;

public abstract class ActivityProcessResultMonitorBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final NewCommonToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCircle;

  /**
   * ivHour and progressBar are both Lottie animation views despite their names, so they are driven
   * through the Lottie API rather than as an ImageView or ProgressBar.
   */
  @NonNull
  public final LottieAnimationView ivHour;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimerDesc;

  @NonNull
  public final TextView tvTitle;

  protected ActivityProcessResultMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewCommonToolbarBinding includeToolbar, ImageView ivCircle,
      LottieAnimationView ivHour, ImageView ivImage, LottieAnimationView progressBar,
      TextView textView5, TextView tvDesc, TextView tvTimerDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivCircle = ivCircle;
    this.ivHour = ivHour;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.tvDesc = tvDesc;
    this.tvTimerDesc = tvTimerDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityProcessResultMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_process_result_monitor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProcessResultMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to inflation unchanged, and the layout id fixes which
    // binding type comes back.
    return ViewDataBinding.<ActivityProcessResultMonitorBinding>inflateInternal(inflater, R.layout.activity_process_result_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessResultMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_process_result_monitor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProcessResultMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<ActivityProcessResultMonitorBinding>inflateInternal(inflater, R.layout.activity_process_result_monitor, null, false, component);
  }

  public static ActivityProcessResultMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProcessResultMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class find the binding for view; the cast narrows the general
    // ViewDataBinding that lookup returns.
    return (ActivityProcessResultMonitorBinding)bind(component, view, R.layout.activity_process_result_monitor);
  }
}

/*
 * Holds the bs_monitoring_error layout's views for callers: a root ConstraintLayout, the
 * ivCloseChangemeal image, the ivImageError Lottie animation view and five text views
 * (tvErrorTitle, tvErrorDescription, tvSubDescription, tvErrorNext, tvGoSetting). Every field is
 * final and set once, in the constructor, from arguments the implementing subclass pulls out of
 * its view map in the order the parameters list them.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.bs_monitoring_error, written from the fields and variables its callers use.
 */
public abstract class BsMonitoringErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMonitoringError;

  @NonNull
  public final ImageView ivCloseChangemeal;

  @NonNull
  public final LottieAnimationView ivImageError;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorNext;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * watches no observable fields.
   */
  protected BsMonitoringErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMonitoringError, ImageView ivCloseChangemeal, LottieAnimationView ivImageError, TextView tvErrorDescription, TextView tvErrorNext, TextView tvErrorTitle, TextView tvGoSetting, TextView tvSubDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonitoringError = clMonitoringError;
    this.ivCloseChangemeal = ivCloseChangemeal;
    this.ivImageError = ivImageError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorNext = tvErrorNext;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGoSetting = tvGoSetting;
    this.tvSubDescription = tvSubDescription;
  }
}

/*
 * Declares the abstract binding for the rate layout. It exposes the rate button, two
 * ConstraintLayouts, the logo and close ImageViews, and two TextViews, plus a bindable
 * ClickHandler. The constructor fixes the order in which subclasses pass their located views.
 * Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the rate layout resource. When no component is supplied, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class NpsRateBeatoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final ConstraintLayout clChild;

  /**
   * In the implementing class this is the layout's root view, taken from slot 0, so no separate
   * root field exists.
   */
  @NonNull
  public final ConstraintLayout clRatebs;

  @NonNull
  public final ImageView ivBeatoLogo;

  @NonNull
  public final ImageView ivCloseRatebs;

  @NonNull
  public final TextView tvLikeTxt;

  @NonNull
  public final TextView tvRateTxt;

  /**
   * Holds the handler last passed to setClickHandler; it starts null, and getClickHandler returns
   * it unchanged.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameters follow the field order, not the layout order: the subclass passes slot 6 first for
   * btnRate and slot 0 third for clRatebs.
   */
  protected NpsRateBeatoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRate, ConstraintLayout clChild, ConstraintLayout clRatebs,
      ImageView ivBeatoLogo, ImageView ivCloseRatebs, TextView tvLikeTxt, TextView tvRateTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.clChild = clChild;
    this.clRatebs = clRatebs;
    this.ivBeatoLogo = ivBeatoLogo;
    this.ivCloseRatebs = ivCloseRatebs;
    this.tvLikeTxt = tvLikeTxt;
    this.tvRateTxt = tvRateTxt;
  }

  /**
   * Each subclass decides whether setting the handler also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static NpsRateBeatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsRateBeatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated; the result is cast to this abstract type.
    return ViewDataBinding.<NpsRateBeatoBinding>inflateInternal(inflater, R.layout.nps_rate_beato, root, attachToRoot, component);
  }

  @NonNull
  public static NpsRateBeatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsRateBeatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root view with no parent and no parent layout parameters.
    return ViewDataBinding.<NpsRateBeatoBinding>inflateInternal(inflater, R.layout.nps_rate_beato, null, false, component);
  }

  public static NpsRateBeatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsRateBeatoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's hierarchy was inflated from the rate layout.
    return (NpsRateBeatoBinding)bind(component, view, R.layout.nps_rate_beato);
  }
}

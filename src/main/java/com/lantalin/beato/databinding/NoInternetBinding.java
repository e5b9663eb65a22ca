/*
 * Declares the abstract binding for the no_internet layout. It exposes four located views and a
 * bindable ClickHandler whose setter each subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.no_internet, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. Callers therefore receive a concrete subclass typed
 * as this class. Overloads without a component argument substitute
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class NoInternetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final TextView tvCheckTxt;

  @NonNull
  public final TextView tvConnectTxt;

  /**
   * Holds whatever the subclass's setClickHandler last stored; it starts null, and getClickHandler
   * returns it unchanged.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The view arguments arrive already found in the inflated hierarchy; _localFieldCount is the
   * number of observed fields the subclass tracks, and the subclass passes 0.
   */
  protected NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgain, ImageView ivOffline, TextView tvCheckTxt, TextView tvConnectTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.ivOffline = ivOffline;
    this.tvCheckTxt = tvCheckTxt;
    this.tvConnectTxt = tvConnectTxt;
  }

  /**
   * The subclass decides whether setting the handler also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetBinding>inflateInternal(inflater, R.layout.no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<NoInternetBinding>inflateInternal(inflater, R.layout.no_internet, null, false, component);
  }

  public static NoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's hierarchy was inflated from the no_internet layout.
    return (NoInternetBinding)bind(component, view, R.layout.no_internet);
  }
}

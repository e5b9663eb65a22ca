/*
 * Typed holder for the monitor_fragment layout. Final fields expose six ConstraintLayout
 * containers with their icons and labels, and a @Bindable ClickHandler field holds the object that
 * receives clicks on those containers. Callers get an instance through inflate or bind, both keyed
 * on R.layout.monitor_fragment, and then pass a handler to setClickHandler. The subclass decides
 * when the handler is stored and how clicks reach it; getClickHandler only reads the field back.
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

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class MonitorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cgmIconView;

  @NonNull
  public final ConstraintLayout clAmbrosia;

  @NonNull
  public final ConstraintLayout clCountor;

  @NonNull
  public final ConstraintLayout clCurv;

  @NonNull
  public final ConstraintLayout clLibre;

  @NonNull
  public final ConstraintLayout clManual;

  @NonNull
  public final ConstraintLayout clSmart;

  @NonNull
  public final ImageView ivAmbrosia;

  @NonNull
  public final ImageView ivContor;

  @NonNull
  public final ImageView ivCurv;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final ImageView ivSmart;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAmbrosia;

  @NonNull
  public final TextView tvLibre;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Subclasses pass views already found in the inflated tree; each field is assigned once.
   */
  protected MonitorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cgmIconView, ConstraintLayout clAmbrosia, ConstraintLayout clCountor,
      ConstraintLayout clCurv, ConstraintLayout clLibre, ConstraintLayout clManual,
      ConstraintLayout clSmart, ImageView ivAmbrosia, ImageView ivContor, ImageView ivCurv,
      ImageView ivManual, ImageView ivSmart, TextView textView5, TextView tvAmbrosia,
      TextView tvLibre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgmIconView = cgmIconView;
    this.clAmbrosia = clAmbrosia;
    this.clCountor = clCountor;
    this.clCurv = clCurv;
    this.clLibre = clLibre;
    this.clManual = clManual;
    this.clSmart = clSmart;
    this.ivAmbrosia = ivAmbrosia;
    this.ivContor = ivContor;
    this.ivCurv = ivCurv;
    this.ivManual = ivManual;
    this.ivSmart = ivSmart;
    this.textView5 = textView5;
    this.tvAmbrosia = tvAmbrosia;
    this.tvLibre = tvLibre;
  }

  /**
   * Subclasses store the handler and decide whether a rebind follows; null is accepted.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  /**
   * Returns the handler last stored, or null if none has been set.
   */
  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params and the caller attaches getRoot() itself.
   */
  @NonNull
  public static MonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorFragmentBinding>inflateInternal(inflater, R.layout.monitor_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static MonitorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorFragmentBinding>inflateInternal(inflater, R.layout.monitor_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated monitor_fragment view; the cast assumes the view came from that
   * layout.
   */
  public static MonitorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to ViewDataBinding.bind; the one-argument form
   * supplies DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static MonitorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorFragmentBinding)bind(component, view, R.layout.monitor_fragment);
  }
}

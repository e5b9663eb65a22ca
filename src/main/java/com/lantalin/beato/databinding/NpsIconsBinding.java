/*
 * Declares the abstract binding for the nps_icons layout: ten ImageViews, nps1 to nps10, and a
 * bindable ClickHandler. The constructor takes the views in the order nps1, nps10, then nps2 to
 * nps9, and subclasses must pass their located views in that order. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.nps_icons. When no component is given, they substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class NpsIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nps1;

  @NonNull
  public final ImageView nps10;

  @NonNull
  public final ImageView nps2;

  @NonNull
  public final ImageView nps3;

  @NonNull
  public final ImageView nps4;

  @NonNull
  public final ImageView nps5;

  @NonNull
  public final ImageView nps6;

  @NonNull
  public final ImageView nps7;

  @NonNull
  public final ImageView nps8;

  @NonNull
  public final ImageView nps9;

  /**
   * Holds whatever setClickHandler last stored; it starts null, and getClickHandler returns it
   * unchanged.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameter order is nps1, nps10, then nps2 to nps9. Passing views in plain numeric order would
   * put the second icon into nps10 and shift each later icon one field back.
   */
  protected NpsIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nps1, ImageView nps10, ImageView nps2, ImageView nps3, ImageView nps4,
      ImageView nps5, ImageView nps6, ImageView nps7, ImageView nps8, ImageView nps9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nps1 = nps1;
    this.nps10 = nps10;
    this.nps2 = nps2;
    this.nps3 = nps3;
    this.nps4 = nps4;
    this.nps5 = nps5;
    this.nps6 = nps6;
    this.nps7 = nps7;
    this.nps8 = nps8;
    this.nps9 = nps9;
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
  public static NpsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated; the result is cast to this abstract type.
    return ViewDataBinding.<NpsIconsBinding>inflateInternal(inflater, R.layout.nps_icons, root, attachToRoot, component);
  }

  @NonNull
  public static NpsIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root view with no parent and no parent layout parameters.
    return ViewDataBinding.<NpsIconsBinding>inflateInternal(inflater, R.layout.nps_icons, null, false, component);
  }

  public static NpsIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's hierarchy was inflated from the nps_icons layout.
    return (NpsIconsBinding)bind(component, view, R.layout.nps_icons);
  }
}

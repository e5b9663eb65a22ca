/*
 * Declares the abstract binding for the refer layout. It exposes the refer button, two
 * ConstraintLayouts, the logo and close ImageViews, and two TextViews, plus a bindable
 * ClickHandler. The constructor fixes the order in which subclasses pass their located views.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the refer layout resource. When no component is supplied, they use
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

public abstract class NpsReferBeatoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRefer;

  @NonNull
  public final ConstraintLayout clChild;

  /**
   * In the implementing class this is the layout's root view, taken from slot 0, so no separate
   * root field exists.
   */
  @NonNull
  public final ConstraintLayout clReferbs;

  @NonNull
  public final ImageView ivBeatoLogo;

  @NonNull
  public final ImageView ivCloseReferbs;

  @NonNull
  public final TextView tvReferEarn;

  @NonNull
  public final TextView tvReferTxt;

  /**
   * Holds the handler last passed to setClickHandler; it starts null, and getClickHandler returns
   * it unchanged.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameters follow the field order, not the layout order: the subclass passes slot 6 first for
   * btnRefer and slot 0 third for clReferbs.
   */
  protected NpsReferBeatoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRefer, ConstraintLayout clChild, ConstraintLayout clReferbs,
      ImageView ivBeatoLogo, ImageView ivCloseReferbs, TextView tvReferEarn, TextView tvReferTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefer = btnRefer;
    this.clChild = clChild;
    this.clReferbs = clReferbs;
    this.ivBeatoLogo = ivBeatoLogo;
    this.ivCloseReferbs = ivCloseReferbs;
    this.tvReferEarn = tvReferEarn;
    this.tvReferTxt = tvReferTxt;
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
  public static NpsReferBeatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsReferBeatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated; the result is cast to this abstract type.
    return ViewDataBinding.<NpsReferBeatoBinding>inflateInternal(inflater, R.layout.nps_refer_beato, root, attachToRoot, component);
  }

  @NonNull
  public static NpsReferBeatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsReferBeatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root view with no parent and no parent layout parameters.
    return ViewDataBinding.<NpsReferBeatoBinding>inflateInternal(inflater, R.layout.nps_refer_beato, null, false, component);
  }

  public static NpsReferBeatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsReferBeatoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's hierarchy was inflated from the refer layout.
    return (NpsReferBeatoBinding)bind(component, view, R.layout.nps_refer_beato);
  }
}

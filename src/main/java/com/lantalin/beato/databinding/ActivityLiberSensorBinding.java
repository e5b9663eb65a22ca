/*
 * Holds typed references to the views of the activity_liber_sensor layout and offers static
 * factories to inflate it or wrap an existing view tree. The layout has no variables and no
 * observed fields, so the class only stores the views the concrete subclass passes through its
 * protected constructor. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated forms, which hand the layout
 * id to ViewDataBinding.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.R;

public abstract class ActivityLiberSensorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTapClick;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final LinearLayout callUs;

  @NonNull
  public final LinearLayout callView;

  @NonNull
  public final TextView descriptionText;

  /**
   * A plain LinearLayout field, not a child binding, so nothing here forwards invalidation or a
   * lifecycle owner to it.
   */
  @NonNull
  public final LinearLayout includeToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listSensorGuide;

  @NonNull
  public final RelativeLayout logoview;

  @NonNull
  public final RelativeLayout myToolbar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final LinearLayout tabButton;

  @NonNull
  public final LinearLayout tabStickyButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed; every view argument is
   * annotated non-null.
   */
  protected ActivityLiberSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTapClick, AppCompatImageView callIcon, LinearLayout callUs,
      LinearLayout callView, TextView descriptionText, LinearLayout includeToolbar,
      ImageView ivBack, ImageView ivCall, View line, RecyclerView listSensorGuide,
      RelativeLayout logoview, RelativeLayout myToolbar, ImageView share, LinearLayout stepview,
      LinearLayout tabButton, LinearLayout tabStickyButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTapClick = btnTapClick;
    this.callIcon = callIcon;
    this.callUs = callUs;
    this.callView = callView;
    this.descriptionText = descriptionText;
    this.includeToolbar = includeToolbar;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.line = line;
    this.listSensorGuide = listSensorGuide;
    this.logoview = logoview;
    this.myToolbar = myToolbar;
    this.share = share;
    this.stepview = stepview;
    this.tabButton = tabButton;
    this.tabStickyButton = tabStickyButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLiberSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiberSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot reach the layout inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiberSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiberSensorBinding>inflateInternal(inflater, R.layout.activity_liber_sensor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiberSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params that depend on a parent are not applied and the
    // view is not attached.
    return ViewDataBinding.<ActivityLiberSensorBinding>inflateInternal(inflater, R.layout.activity_liber_sensor, null, false, component);
  }

  public static ActivityLiberSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiberSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree; the layout id selects the binding class for the cast.
    return (ActivityLiberSensorBinding)bind(component, view, R.layout.activity_liber_sensor);
  }
}

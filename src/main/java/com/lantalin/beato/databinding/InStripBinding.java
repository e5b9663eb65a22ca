/*
 * Holds final references to the in_strip layout's title and description TextViews, a Lottie
 * animation view and a NestedScrollView. It also holds insertItems, the binding of a nested
 * included layout, plus a ClickHandler variable. inflate builds the tree from R.layout.in_strip,
 * and bind wraps one already inflated. Both go through ViewDataBinding, and overloads without a
 * component use the default one.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class InStripBinding extends ViewDataBinding {
  /**
   * Its own binding object, not a view: calls on it reach the included layout's views and
   * variables.
   */
  @NonNull
  public final ItemInsertConnectLayoutBinding insertItems;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the concrete setClickHandler and read by getClickHandler.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The nested binding arrives already built; this constructor only stores it with the views.
   */
  protected InStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInsertConnectLayoutBinding insertItems, LottieAnimationView ivImage,
      NestedScrollView nestedScrollView5, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insertItems = insertItems;
    this.ivImage = ivImage;
    this.nestedScrollView5 = nestedScrollView5;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete class decides what storing a new handler triggers.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static InStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InStripBinding>inflateInternal(inflater, R.layout.in_strip, root, attachToRoot, component);
  }

  @NonNull
  public static InStripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InStripBinding>inflateInternal(inflater, R.layout.in_strip, null, false, component);
  }

  public static InStripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InStripBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.in_strip; the cast fits only for views from that layout.
    return (InStripBinding)bind(component, view, R.layout.in_strip);
  }
}
